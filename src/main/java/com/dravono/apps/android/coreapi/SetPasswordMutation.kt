/*
 * Sets the signed-in user's password; Data.setPassword is true once it is stored.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SetPasswordMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetPasswordMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetPasswordMutationSelections

/**
 * The new password is the only variable and is sent as a non-null String.
 */
public data class SetPasswordMutation(
  public val password: String,
) : Mutation<SetPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads password from this instance and writes it as $password.
    SetPasswordMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SetPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = SetPasswordMutationSelections.__root)
  .build()

  /**
   * setPassword is non-null, so a parsed result is always true or false.
   */
  public data class Data(
    public val setPassword: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "2b4d6f8a0c1e3a5c7e9b1d3f5a7c9e0b2d4f6a8c1e3b5d7f9a0c2e4b6d8f1a3c"

    /**
     * The alias setPassword: on Core_setPassword gives the response key setPassword, which is the
     * name that Data.setPassword is read from.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetPasswordMutation(\$password: String!) { setPassword: Core_setPassword(password: \$password) }"

    public const val OPERATION_NAME: String = "SetPasswordMutation"
  }
}
