/*
 * The GraphQL query for the user's upcoming booked meetings at an event (Core_userMeetings, filter
 * isPast false, isBooked true), each read through the UserMeeting fragment's fields.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.UserUpcomingMeetingsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.UserUpcomingMeetingsQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * eventId and userId are the only variables; the filter on past and booked meetings is fixed in
 * the document.
 */
public data class UserUpcomingMeetingsQuery(
  public val eventId: String,
  public val userId: String,
) : com.apollographql.apollo.api.Query<UserUpcomingMeetingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables are written here directly as name and value pairs, without a variables
    // adapter. eventId is written first, then userId, and withDefaultValues is not used because
    // neither variable has a default.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, userId)
  }

  /**
   * The Data adapter is wrapped with obj() so it reads the data object's braces around
   * upcomingMeetings.
   */
  override fun adapter(): Adapter<Data> = UserUpcomingMeetingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = UserUpcomingMeetingsQuerySelections.__root)
  .build()

  /**
   * upcomingMeetings is a non-null list, so having no matching meetings gives an empty list.
   */
  public data class Data(
    public val upcomingMeetings: List<UpcomingMeeting>,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * The UserMeeting fragment's fields are held flat here beside __typename. starts and ends stay
   * as strings, in the form the server sends them, and placeName and description can be null.
   */
  public data class UpcomingMeeting(
    public val __typename: String,
    public val id: String,
    public val title: String,
    public val starts: String,
    public val ends: String,
    public val placeName: String?,
    public val description: String?,
    public val participantNames: List<String>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3b7e1d9a5c2f4a6e8d0b1c3f5a7e9d2b4c6f8a0e1d3b5c7f9a2e4d6b8c0f1a3e"

    /**
     * The filter {isPast: false, isBooked: true} is a literal in the document, so changing which
     * meetings are fetched means editing this string rather than passing a variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query UserUpcomingMeetingsQuery(\$eventId: ID!, \$userId: ID!) { upcomingMeetings: Core_userMeetings(eventId: \$eventId, filter: {isPast: false, isBooked: true}, userId: \$userId) { __typename ...UserMeeting } }  fragment UserMeeting on Core_UserMeeting { id title starts ends placeName description participantNames }"

    public const val OPERATION_NAME: String = "UserUpcomingMeetingsQuery"
  }
}
