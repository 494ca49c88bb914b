/*
 * Defines the GraphQL query that fetches the meeting requests the user received, with their status.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.MeetingRequestsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.MeetingRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.Query

/**
 * Takes no constructor parameters, since the document declares no variables.
 */
public class MeetingRequestsQuery : com.apollographql.apollo.api.Query<MeetingRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, so the variables object sent stays empty.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  /**
   * obj() wraps the generated Data adapter so it reads the requests list into Data.
   */
  override fun adapter(): Adapter<Data> = MeetingRequestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = MeetingRequestsQuerySelections.__root)
  .build()

  /**
   * The root field returns a list, so Data holds the list directly, under the alias requests.
   */
  public data class Data(
    public val requests: List<Request>,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * status is typed as the generated Core_RequestStatus from the type package, while the other
   * fields are plain strings.
   */
  public data class Request(
    public val id: String,
    public val status: Core_RequestStatus,
    public val senderName: String,
    public val meetingTitle: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4d2f6b8a1c3e5d7f9b0a2c4e6d8f1a3b5c7e9d0f2a4b6c8e1d3f5a7b9c0e2d4f"

    /**
     * Core_receivedMeetingRequests is aliased requests and takes no arguments.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MeetingRequestsQuery { requests: Core_receivedMeetingRequests { id status senderName meetingTitle } }"

    public const val OPERATION_NAME: String = "MeetingRequestsQuery"
  }
}
