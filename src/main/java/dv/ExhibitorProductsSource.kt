/*
 * The name of an exhibitor's products list as a source of bookmark page info.
 */
package dv

fun exhibitorProductsSource(exhibitorId: String): String = "exhibitor-products/$exhibitorId"
