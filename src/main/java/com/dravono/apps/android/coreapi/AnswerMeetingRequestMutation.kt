/*
 * Defines the GraphQL mutation that accepts or declines a received meeting request; the answer is
 * the request with its new status.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.AnswerMeetingRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.MeetingRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Mutation

/**
 * requestId names the received request and accept picks the answer: true accepts, false declines.
 */
public data class AnswerMeetingRequestMutation(
  public val requestId: String,
  public val accept: Boolean,
) : com.apollographql.apollo.api.Mutation<AnswerMeetingRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes bare name/value pairs with no beginObject, so the caller must already have opened the
    // variables object; both variables are required in the document, so both are always written
    // whatever withDefaultValues says.
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, requestId)
    writer.name("accept")
    BooleanAdapter.toJson(writer, customScalarAdapters, accept)
  }

  /**
   * obj() adds the object boundaries around the response adapter's field reading.
   */
  override fun adapter(): Adapter<Data> = AnswerMeetingRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(selections = MeetingRequestsQuerySelections.__answer)
  .build()

  /**
   * The alias request receives Core_answerMeetingRequest's result, typed as
   * MeetingRequestsQuery.Request, the same type the request list uses; the document fills it with
   * id, status, senderName and meetingTitle.
   */
  public data class Data(
    public val request: MeetingRequestsQuery.Request,
  ) : com.apollographql.apollo.api.Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "9e1c3a5f7b2d4e6a8c0f1b3d5e7a9c2f4b6d8e0a1c3f5b7d9e2a4c6f8b0d1e3a"

    /**
     * The \$ escapes keep the GraphQL variable signs literal.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AnswerMeetingRequestMutation(\$requestId: ID!, \$accept: Boolean!) { request: Core_answerMeetingRequest(requestId: \$requestId, accept: \$accept) { id status senderName meetingTitle } }"

    public const val OPERATION_NAME: String = "AnswerMeetingRequestMutation"
  }
}
