/*
 * Defines the GraphQL query of one page of a people view's online people. Written in Apollo
 * Kotlin 4's generated style: the variables go out through the variables adapter, and the
 * response is parsed by the response adapter into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.OnlinePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * As a data class, two queries with equal viewId, after and first are equal. after defaults to
 * Optional.Absent, which leaves the cursor unset for the first page; for the next page, pass the
 * endCursor read from PageInfoBis. first is required (Int!) and sets the page size.
 */
data class OnlinePeopleQuery(
  val viewId: String,
  val after: Optional<String?> = Optional.Absent,
  val first: Int,
) : com.apollographql.apollo.api.Query<OnlinePeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter receives this instance. The names it writes must match $viewId, $after
    // and $first as declared in OPERATION_DOCUMENT.
    OnlinePeopleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = OnlinePeopleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    type = Query.type,
    name = "data"
  ).selections(OnlinePeopleQuerySelections.__root)
  .build()

  data class Data(
    val view: View,
  ) : com.apollographql.apollo.api.Query.Data

  data class View(
    val onlinePeople: OnlinePeople,
  )

  /**
   * The cursor asks for first entries, so nodes holds one page, while totalCount is a separate
   * count from the server. For example, with first = 20 a response may hold 20 nodes and a
   * totalCount of 45, and pageInfo tells whether more pages remain.
   */
  data class OnlinePeople(
    val pageInfo: PageInfo,
    val nodes: List<Node>,
    val totalCount: Int,
  )

  /**
   * The page info is read through the PageInfoBis fragment, so the cursors and the hasNextPage and
   * hasPreviousPage flags sit on pageInfoBis. __typename is selected alongside because the
   * fragment is spread here.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  /**
   * Each person is read through BasicEventPersonInfo. Its nested userInfo and aggregation are
   * filled from the UserInfo and Aggregation fragments that OPERATION_DOCUMENT appends.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  companion object {
    const val OPERATION_ID: String =
        "8d2b6f4e0a1c3e5f7a9b1d3f5e7c9a0b2d4f6e8a0c2e4a6b8d0f2a4c6e8b0d2f"

    const val OPERATION_NAME: String = "OnlinePeopleQuery"

    /**
     * The \$ escapes stop Kotlin from reading the variables as string templates, so the text sent
     * holds $viewId, $after and $first. The four fragment definitions are appended because the
     * query and BasicEventPersonInfo spread them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OnlinePeopleQuery(\$viewId: ID!, \$after: String, \$first: Int!) { view: Core_eventPeopleListView(viewId: \$viewId) { onlinePeople(cursor: { after: \$after first: \$first } ) { pageInfo { __typename ...PageInfoBis } nodes { __typename ...BasicEventPersonInfo } totalCount } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }"
  }
}
