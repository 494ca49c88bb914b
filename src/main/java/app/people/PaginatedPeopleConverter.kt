/*
 * Turns one page of API person fragments into a domain page. Each node goes through
 * PersonInfoConverter, and the resulting list, page info and total count are then handed to
 * PaginationDataConverter, which builds the ConnectionPage.
 */
package app.people

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import paging.ConnectionPage
import common.PaginationDataConverter

class PaginatedPeopleConverter(
    private val paginationDataConverter: PaginationDataConverter,
    private val eventPeopleConverter: PersonInfoConverter
) {

    fun convert(
        pageInfo: PageInfoBis,
        totalSize: Int,
        nodes: List<BasicEventPersonInfo>
    ): ConnectionPage<BasicPersonInfo> = paginationDataConverter.convert(
        eventPeopleConverter.convertList(nodes),
        pageInfo,
        totalSize
    )
}
