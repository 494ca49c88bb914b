/*
 * The GraphQL query for what a meeting at an event can be booked with: its meeting slots (each with
 * whether it is still free), its meeting places and the people who can be invited.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.MeetingBookingOptionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Query

/**
 * eventId is the only variable. As a data class, queries for the same event are equal.
 */
public data class MeetingBookingOptionsQuery(
  public val eventId: String,
) : com.apollographql.apollo.api.Query<MeetingBookingOptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single name and value pair. "eventId" must match $eventId in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the options object into Data.
   */
  override fun adapter(): Adapter<Data> = MeetingBookingOptionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).build()

  public data class Data(
    public val options: Options,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * slots can include taken slots; isAvailable tells them apart. timezone is one string for the
   * whole result, beside the slot times, and nothing here converts times with it.
   */
  public data class Options(
    public val slots: List<Slot>,
    public val places: List<Place>,
    public val people: List<Person>,
    public val timezone: String,
  )

  /**
   * starts and ends are raw strings. A slot picker that should offer only free slots must filter
   * on isAvailable itself.
   */
  public data class Slot(
    public val id: String,
    public val starts: String,
    public val ends: String,
    public val isAvailable: Boolean,
  )

  public data class Place(
    public val id: String,
    public val name: String,
  )

  /**
   * Has the same id and name shape as Place, but as a separate type, so the two lists cannot be
   * mixed up.
   */
  public data class Person(
    public val id: String,
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7c1e3a5b9d2f4c6e8a0b2d4f6a8c1e3b5d7f9a2c4e6b8d0f1a3c5e7b9d2f4a6c"

    /**
     * Core_meetingBookingOptions is aliased options, the key Data.options is read from. slots,
     * places, people and timezone are all read from that one field.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MeetingBookingOptionsQuery(\$eventId: ID!) { options: Core_meetingBookingOptions(eventId: \$eventId) { slots { id starts ends isAvailable } places { id name } people { id name } timezone } }"

    public const val OPERATION_NAME: String = "MeetingBookingOptionsQuery"
  }
}
