/*
 * The user's registration badge as an image (imageUrl), for the event view viewId.
 */
package event

data class ExportTemplateBadgePreview(val viewId: String, val imageUrl: String)
