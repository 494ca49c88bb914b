/*
 * An ad banner a list shows above its items: its id, the image and where a click leads.
 */
package banners

data class Banner(val id: String, val imageUrl: String?, val url: String?)
