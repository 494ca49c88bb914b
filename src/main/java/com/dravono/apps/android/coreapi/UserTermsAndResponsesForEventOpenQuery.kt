/*
 * The user terms an event asks its people to accept when they open it, and the viewer's event
 * person there with their answers so far.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.UserTermsAndResponsesForEventOpenQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UserTermsAndResponsesForEventOpenQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.UserTerm
import com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse
import com.dravono.apps.android.coreapi.selections.UserTermsAndResponsesForEventOpenQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * The event id is the single variable, sent as $eventId.
 */
public data class UserTermsAndResponsesForEventOpenQuery(
  public val eventId: String,
) : com.apollographql.apollo.api.Query<UserTermsAndResponsesForEventOpenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UserTermsAndResponsesForEventOpenQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      UserTermsAndResponsesForEventOpenQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the schema's Query type, and the selections tell the response adapter to expect
   * event with its eventPerson and userTermsAndCondition.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = UserTermsAndResponsesForEventOpenQuerySelections.__root)
  .build()

  /**
   * event is non-null here, so a parsed result always has an Event to read.
   */
  public data class Data(
    public val event: Event,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * eventPerson can be null, while userTermsAndCondition is a non-null list that can still be
   * empty when the event asks for no terms.
   */
  public data class Event(
    public val eventPerson: EventPerson?,
    public val userTermsAndCondition: List<UserTermsAndCondition>,
  )

  /**
   * __typename is kept because the fragment spread needs the concrete type, and
   * userTermAndConditionsResponse holds the fragment's userTerms answers.
   */
  public data class EventPerson(
    public val __typename: String,
    public val id: String,
    public val userTermAndConditionsResponse: UserTermAndConditionsResponse,
  )

  /**
   * Each entry pairs __typename with the UserTerm fragment, which carries the term's id, title and
   * content.
   */
  public data class UserTermsAndCondition(
    public val __typename: String,
    public val userTerm: UserTerm,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4e1b7c0d9a2f3e8b6c5d4a3f2e1d0c9b8a7f6e5d4c3b2a19f8e7d6c5b4a39281"

    /**
     * The argument promptLocation: ON_EVENT_OPENING limits userTerms to the terms shown when the
     * event is opened. The two fragments follow the operation in the same string, so spreads and
     * definitions stay together.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query UserTermsAndResponsesForEventOpenQuery(\$eventId: ID) { event: Core_event(id: \$eventId) { eventPerson { __typename id ...UserTermAndConditionsResponse } userTermsAndCondition: userTerms(promptLocation: ON_EVENT_OPENING) { __typename ...UserTerm } } }  fragment UserTermAndConditionsResponse on Core_EventPerson { userTerms { userTermId accepted } }  fragment UserTerm on Core_UserTerm { id title content }"

    public const val OPERATION_NAME: String = "UserTermsAndResponsesForEventOpenQuery"
  }
}
