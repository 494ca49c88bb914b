/*
 * Defines the GraphQL query that fetches an exhibitor's page at an event: the exhibitor (booths,
 * free meeting slots, the user's meetings with its staff, the exhibitors sharing its stand, the
 * user's bookmark) and the user.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorDetailsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.ExhibitorDetailsQuerySelections

/**
 * Both ids are required (ID! in the document) and are sent as plain strings. As a data class, two
 * queries with equal ids are equal.
 */
public data class ExhibitorDetailsQuery(
  public val eventId: String,
  public val exhibitorId: String,
) : Query<ExhibitorDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Written by hand, with no variables adapter. Each writer.name() must be followed by exactly
    // one value, here eventId and then exhibitorId. Both are non-null, so neither is ever skipped.
    // withDefaultValues is unused because neither variable declares a default.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, exhibitorId)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the data object with its two root
   * fields.
   */
  override fun adapter(): Adapter<Data> = ExhibitorDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The selections come from ExhibitorDetailsQuerySelections and must cover both root fields,
   * exhibitor and self, that the document selects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = ExhibitorDetailsQuerySelections.__root)
  .build()

  /**
   * The query has two root fields, so Data has two properties. Each is filled from the response
   * key named by its alias in the document.
   */
  public data class Data(
    public val exhibitor: Exhibitor,
    public val self: Self,
  ) : Query.Data

  /**
   * booths, slots, meetings and linkedExhibitors are non-null lists, so an exhibitor without them
   * is represented by an empty list, never by null. timezone sits beside the slot and meeting data
   * as a plain string, and nothing in this class converts times with it.
   */
  public data class Exhibitor(
    public val id: String,
    public val name: String,
    public val logoUrl: String?,
    public val coverUrl: String?,
    public val description: String?,
    public val timezone: String,
    public val isBookmarked: Boolean,
    public val floorPlanId: String?,
    public val booths: List<Booth>,
    public val slots: List<Slot>,
    public val meetings: List<Meeting>,
    public val linkedExhibitors: List<LinkedExhibitor>,
  )

  public data class Booth(
    public val name: String,
    public val hall: String?,
    public val floorId: String?,
    public val mapId: String?,
  )

  /**
   * startsAt and endsAt are raw strings from the server. Nothing here parses or orders them.
   */
  public data class Slot(
    public val id: String,
    public val startsAt: String,
    public val endsAt: String,
  )

  /**
   * status is a plain String, not a generated enum, so any value the server sends is kept as it
   * is.
   */
  public data class Meeting(
    public val id: String,
    public val title: String,
    public val status: String,
    public val participantId: String?,
    public val participantName: String?,
  )

  public data class LinkedExhibitor(
    public val id: String,
    public val name: String,
    public val logoUrl: String?,
    public val isBookmarked: Boolean,
  )

  /**
   * Only the user's id is selected. A screen that needs more of the user must add fields to both
   * the document and this class.
   */
  public data class Self(
    public val id: String,
  )

  public companion object {
    /**
     * id() returns this value. When persisted queries are used, Apollo sends it in place of the
     * document text, so the two must be changed together.
     */
    public const val OPERATION_ID: String =
        "4d2b7e9a1c3f5b8d0e2a4c6f8b1d3e5a7c9f2b4d6e8a0c2e4f6b8d1a3c5e7f9b"

    public val OPERATION_DOCUMENT: String
      get() = "query ExhibitorDetailsQuery(\$eventId: ID!, \$exhibitorId: ID!) { exhibitor: Core_eventExhibitorDetails(eventId: \$eventId, exhibitorId: \$exhibitorId) { id name logoUrl coverUrl description timezone isBookmarked floorPlanId booths { name hall floorId mapId } slots { id startsAt endsAt } meetings { id title status participantId participantName } linkedExhibitors { id name logoUrl isBookmarked } } self: Core_selfUserV2 { id } }"

    public const val OPERATION_NAME: String = "ExhibitorDetailsQuery"
  }
}
