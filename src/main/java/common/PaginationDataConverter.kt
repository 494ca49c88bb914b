/*
 * Builds a ConnectionPage from converted items and the API's page info and total count.
 */
package common

import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import paging.ConnectionPage
import paging.PageInfo

class PaginationDataConverter {
    fun <T> convert(items: List<T>, pageInfo: PageInfoBis, totalCount: Int): ConnectionPage<T> =
        ConnectionPage(
            items = items,
            pageInfo = PageInfo(
                pageInfo.startCursor,
                pageInfo.endCursor,
                pageInfo.hasNextPage,
                pageInfo.hasPreviousPage,
                totalCount,
            ),
        )
}
