/*
 * Where a page sits in a cursor-paged list: its first and last cursors, whether pages follow or
 * precede it, and the size of the whole list.
 */
package paging

data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val totalCount: Int,
)
