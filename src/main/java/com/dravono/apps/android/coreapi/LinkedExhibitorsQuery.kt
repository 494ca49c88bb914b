/*
 * Defines the GraphQL query that fetches the exhibitors linked to an item (all, or those of one
 * contingent), with the contingent's name and the item's event.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.LinkedExhibitorsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.LinkedExhibitorsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.LinkedExhibitorsQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * itemId is required. contingentId defaults to Absent, and the document declares it as a nullable
 * ID, so leaving it out is valid against the schema.
 */
public data class LinkedExhibitorsQuery(
  public val itemId: String,
  public val contingentId: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo.api.Query<LinkedExhibitorsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter, which handles the Optional contingentId
    // alongside itemId.
    LinkedExhibitorsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the linked object into Data.
   */
  override fun adapter(): Adapter<Data> = LinkedExhibitorsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = LinkedExhibitorsQuerySelections.__root)
  .build()

  /**
   * Core_itemLinkedExhibitors is aliased linked, the key Data.linked is read from.
   */
  public data class Data(
    public val linked: Linked,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * eventId comes back with the result, so a caller holding only the itemId learns the event from
   * it. contingentName is nullable and may be null in the response.
   */
  public data class Linked(
    public val eventId: String,
    public val contingentName: String?,
    public val exhibitors: List<Exhibitor>,
  )

  /**
   * Each exhibitor carries the user's own bookmark flag, so a list can show bookmarks without a
   * second query.
   */
  public data class Exhibitor(
    public val id: String,
    public val name: String,
    public val logoUrl: String?,
    public val isBookmarked: Boolean,
  )

  public companion object {
    /**
     * id() returns this value. It must change together with OPERATION_DOCUMENT when persisted
     * queries are used.
     */
    public const val OPERATION_ID: String =
        "5a1c3e7b9d2f4a6c8e0b1d3f5a7c9e2b4d6f8a0c1e3b5d7f9a2c4e6b8d0f1a3c"

    public val OPERATION_DOCUMENT: String
      get() = "query LinkedExhibitorsQuery(\$itemId: ID!, \$contingentId: ID) { linked: Core_itemLinkedExhibitors(itemId: \$itemId, contingentId: \$contingentId) { eventId contingentName exhibitors { id name logoUrl isBookmarked } } }"

    public const val OPERATION_NAME: String = "LinkedExhibitorsQuery"
  }
}
