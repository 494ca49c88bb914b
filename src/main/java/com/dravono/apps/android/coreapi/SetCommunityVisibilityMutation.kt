/*
 * Defines the GraphQL mutation that shows or hides the current user among a community's members; the server
 * answers with the visibility it now holds.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SetCommunityVisibilityMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetCommunityVisibilityMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetCommunityVisibilityMutationSelections

/**
 * communityId picks the community, and isVisible is the state being requested; both are sent as
 * non-null variables.
 */
public data class SetCommunityVisibilityMutation(
  public val communityId: String,
  public val isVisible: Boolean,
) : Mutation<SetCommunityVisibilityMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both constructor properties are read from this instance by the variables adapter, so their
    // names must match $communityId and $isVisible in the document.
    SetCommunityVisibilityMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SetCommunityVisibilityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = SetCommunityVisibilityMutationSelections.__root)
  .build()

  /**
   * This isVisible comes from the response, so it is the state the server holds; a caller that
   * wants to show the stored state should read it rather than the request's isVisible.
   */
  public data class Data(
    public val isVisible: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "9ee342c2aca8113f60dd56ed1954db865b73733819aa953a3579c2e8a0e5a1c0"

    /**
     * The alias isVisible: on Core_setCommunityVisibility sets the response key to isVisible,
     * which matches Data.isVisible even though the request variable has the same name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetCommunityVisibilityMutation(\$communityId: ID!, \$isVisible: Boolean!) { isVisible: Core_setCommunityVisibility(communityId: \$communityId, isVisible: \$isVisible) }"

    public const val OPERATION_NAME: String = "SetCommunityVisibilityMutation"
  }
}
