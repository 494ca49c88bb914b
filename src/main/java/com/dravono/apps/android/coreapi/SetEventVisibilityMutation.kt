/*
 * Defines the GraphQL mutation that shows or hides the current user among an event's attendees; the server
 * answers with the visibility it now holds.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SetEventVisibilityMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetEventVisibilityMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetEventVisibilityMutationSelections

/**
 * eventId picks the event, and isVisible is the requested state; the pair is sent as $eventId and
 * $isVisible.
 */
public data class SetEventVisibilityMutation(
  public val eventId: String,
  public val isVisible: Boolean,
) : Mutation<SetEventVisibilityMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads eventId and isVisible from this instance, so renaming a property
    // means changing the matching variable in OPERATION_DOCUMENT too.
    SetEventVisibilityMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SetEventVisibilityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = SetEventVisibilityMutationSelections.__root)
  .build()

  /**
   * This Boolean is read from the response, not copied from the request, so it reflects what the
   * server stored.
   */
  public data class Data(
    public val isVisible: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "6a1465e09c27b046a3ee46fec08196af0a5780557b4988ac36c1c1cd86dfc35e"

    /**
     * The alias isVisible: gives Core_setEventVisibility's result the JSON key isVisible, which is
     * the key the response adapter reads for Data.isVisible.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetEventVisibilityMutation(\$eventId: ID!, \$isVisible: Boolean!) { isVisible: Core_setEventVisibility(eventId: \$eventId, isVisible: \$isVisible) }"

    public const val OPERATION_NAME: String = "SetEventVisibilityMutation"
  }
}
