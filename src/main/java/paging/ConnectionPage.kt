/*
 * One page of a cursor-paged list: its items and where it sits in the whole list.
 */
package paging

data class ConnectionPage<T>(
    val items: List<T>,
    val pageInfo: PageInfo,
)
