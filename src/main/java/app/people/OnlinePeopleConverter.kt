/*
 * Converts the online people query result into a page. It unwraps each node to its person
 * fragment, takes the page info and total count, and delegates to PaginatedPeopleConverter.
 */
package app.people

import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import paging.ConnectionPage

class OnlinePeopleConverter(private val basicPeoplePaginatedConverter: PaginatedPeopleConverter) {

    fun convert(onlinePeople: OnlinePeopleQuery.OnlinePeople): ConnectionPage<BasicPersonInfo> = basicPeoplePaginatedConverter.convert(
        pageInfo = onlinePeople.pageInfo.pageInfoBis,
        totalSize = onlinePeople.totalCount,
        nodes = onlinePeople.nodes.map(OnlinePeopleQuery.Node::basicEventPersonInfo)
    )
}
