/*
 * Defines the GraphQL query that fetches a page of all the user's connections, with no event
 * filter. Otherwise it matches ContactsAtEventLevelQuery: the variables go out through the
 * variables adapter, and the response is parsed by the response adapter into Data, which holds
 * ContactList and the shared Contacts fragment. Both queries share one fragment set, so Contacts
 * has a single shape for either source.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ContactsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ContactsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.android.coreapi.selections.ContactsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * after is Absent by default, so the first request sends no cursor. count is required and is sent
 * as the cursor's first, which sets the page size.
 */
data class ContactsQuery(
  val after: Optional<String> = Optional.Absent,
  val count: Int,
) : com.apollographql.apollo.api.Query<ContactsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed straight through, and the adapter decides how an Absent after is
    // written.
    ContactsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ContactsQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree built here must match OPERATION_DOCUMENT field for field, or parsing with
   * adapter() will not line up with the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    type = Query.type,
    name = "data"
  ).selections(ContactsQuerySelections.__root)
  .build()

  data class Data(
    val contactList: ContactList,
  ) : com.apollographql.apollo.api.Query.Data

  data class ContactList(
    val __typename: String,
    val contacts: Contacts,
  )

  companion object {
    const val OPERATION_ID: String =
        "a78e803083d231a1c2e45bb8154855352a86ce4c6ece04a378689222162f1539"

    const val OPERATION_NAME: String = "ContactsQuery"

    /**
     * The text is the event-level query without the filter argument, so Core_listConnections takes
     * only the cursor. The fragment definitions after the query are identical in both documents.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ContactsQuery(\$after: String, \$count: Int!) { contactList: Core_listConnections(cursor: { after: \$after first: \$count } ) { __typename ...Contacts } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { personFirstName: firstName personLastName: lastName jobTitle organization personPhotoUrl: photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) personUserInfo: userInfo { __typename ...UserInfo } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Contacts on Core_ContactsUnionConnection { pageInfo { __typename ...PageInfoBis } nodes { __typename ... on Core_ConnectionContact { __typename id: _id ...BasicPersonInfo createdAt(format: ISO8601) } ... on Core_EventPerson { __typename ...BasicEventPersonInfo connectionInfo { connectedAt } withEvent { event { _id } } } } }"
  }
}
