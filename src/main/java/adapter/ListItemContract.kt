/*
 * A list row that shows one text, such as a section header.
 */
package adapter

interface ListItemContract {
    val text: String
}
