/*
 * The GraphQL mutation that books a meeting at an event in a meeting slot, at a place, with the
 * invited participants; the payload holds the booked meeting or why it could not be booked.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateMeetingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason
import com.dravono.apps.android.coreapi.type.Mutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CreateMeetingParticipantInput_InputAdapter

/**
 * Each property maps to one variable of the document; only description is nullable, and
 * participants lists the invited people as Core_CreateMeetingParticipantInput objects.
 */
public data class CreateMeetingMutation(
  public val eventId: String,
  public val slotId: String,
  public val placeId: String,
  public val title: String,
  public val description: String?,
  public val participants: List<Core_CreateMeetingParticipantInput>,
) : com.apollographql.apollo.api.Mutation<CreateMeetingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes all six pairs into a variables object the caller has opened; none of the variables
   * declares a default, so withDefaultValues changes nothing here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
    writer.name("slotId")
    StringAdapter.toJson(writer, customScalarAdapters, slotId)
    writer.name("placeId")
    StringAdapter.toJson(writer, customScalarAdapters, placeId)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, title)
    writer.name("description")
    // NullableStringAdapter writes an explicit null when description is null, so the key is always
    // present.
    NullableStringAdapter.toJson(writer, customScalarAdapters, description)
    writer.name("participants")
    // obj() gives each participant its own braces and list() wraps them in a JSON array in the
    // given order; an empty list is sent as [].
    Core_CreateMeetingParticipantInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, participants)
  }

  override fun adapter(): Adapter<Data> = CreateMeetingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Mutation.type).build()

  /**
   * booking is non-null, while meeting and notBookableReason inside it are both nullable, so
   * callers check which one is set.
   */
  public data class Data(
    public val booking: Booking,
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * The booked meeting reuses UserUpcomingMeetingsQuery.UpcomingMeeting, the type of the upcoming
   * meetings list, filled from the UserMeeting fragment (id, title, times, place name,
   * description, participant names).
   */
  public data class Booking(
    public val meeting: UserUpcomingMeetingsQuery.UpcomingMeeting?,
    public val notBookableReason: Core_NotInvitableMeetingReason?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5e9a1c3f7b2d4a6c8e0f2b4d6a8c1e3f5b7d9a0c2e4f6b8d1a3c5e7f9b0d2a4c"

    /**
     * The document builds the Core_createMeeting input object inline from the six variables, so
     * the server sees one input argument although the client sends six separate variables.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateMeetingMutation(\$eventId: ID!, \$slotId: ID!, \$placeId: ID!, \$title: String!, \$description: String, \$participants: [Core_CreateMeetingParticipantInput!]!) { booking: Core_createMeeting(input: {eventId: \$eventId, slotId: \$slotId, placeId: \$placeId, title: \$title, description: \$description, participants: \$participants}) { meeting { __typename ...UserMeeting } notBookableReason } }  fragment UserMeeting on Core_UserMeeting { id title starts ends placeName description participantNames }"

    public const val OPERATION_NAME: String = "CreateMeetingMutation"
  }
}
