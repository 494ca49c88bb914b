/*
 * Defines one GraphQL query that fetches a page of the user's connections limited to one event,
 * with cursor-based paging. The class carries the query variables. serializeVariables passes them
 * to the variables adapter, and adapter() and rootField() supply the parser and the selection tree
 * that turn a response into Data. Data holds ContactList, which nests the shared Contacts
 * fragment, so its fields must stay in step with OPERATION_DOCUMENT.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ContactsAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ContactsAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.android.coreapi.selections.ContactsAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Variables: after defaults to Absent, so a first-page request omits it, and later pages pass the
 * previous page's end cursor. count becomes the cursor's first and eventId the filter's eventId.
 */
data class ContactsAtEventLevelQuery(
  val after: Optional<String> = Optional.Absent,
  val count: Int,
  val eventId: String,
) : com.apollographql.apollo.api.Query<ContactsAtEventLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is forwarded unchanged, so the adapter alone decides how variables that
    // are left out are written.
    ContactsAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      ContactsAtEventLevelQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a Query-typed field named "data", and its selections come from the generated
   * selections object, so they must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    type = Query.type,
    name = "data"
  ).selections(ContactsAtEventLevelQuerySelections.__root)
  .build()

  data class Data(
    val contactList: ContactList,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * __typename is read alongside the Contacts fragment fields, because the document selects it on
   * the aliased contactList field.
   */
  data class ContactList(
    val __typename: String,
    val contacts: Contacts,
  )

  companion object {
    const val OPERATION_ID: String =
        "671ae323dd5bc89ff6fedea62d19362c9271c6f3d257ef0d99fd49d373697d2b"

    const val OPERATION_NAME: String = "ContactsAtEventLevelQuery"

    /**
     * Core_listConnections is aliased to contactList, which is why Data has that property. The
     * nodes union is split into Core_ConnectionContact, where _id is aliased to id, and
     * Core_EventPerson, each with its own fragment fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ContactsAtEventLevelQuery(\$after: String, \$count: Int!, \$eventId: ID!) { contactList: Core_listConnections(cursor: { after: \$after first: \$count } , filter: { eventId: \$eventId } ) { __typename ...Contacts } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { personFirstName: firstName personLastName: lastName jobTitle organization personPhotoUrl: photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) personUserInfo: userInfo { __typename ...UserInfo } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Contacts on Core_ContactsUnionConnection { pageInfo { __typename ...PageInfoBis } nodes { __typename ... on Core_ConnectionContact { __typename id: _id ...BasicPersonInfo createdAt(format: ISO8601) } ... on Core_EventPerson { __typename ...BasicEventPersonInfo connectionInfo { connectedAt } withEvent { event { _id } } } } }"
  }
}
