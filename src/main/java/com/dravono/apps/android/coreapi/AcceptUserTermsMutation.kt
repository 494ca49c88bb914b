/*
 * Stores an event person's answers to user terms; Data.acceptUserTerms holds every answer the
 * person has given at the event, as stored.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.AcceptUserTermsMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AcceptUserTermsMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.AcceptUserTermsMutationSelections
import com.dravono.apps.android.coreapi.type.Core_UserTermInput

/**
 * Both properties feed required variables ($eventPersonId: ID!, $input: [Core_UserTermInput!]!),
 * so neither the person id nor the list of answers can be sent as null.
 */
public data class AcceptUserTermsMutation(
  public val eventPersonId: String,
  public val input: List<Core_UserTermInput>,
) : Mutation<AcceptUserTermsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables is left to AcceptUserTermsMutation_VariablesAdapter, which receives
    // withDefaultValues exactly as passed in.
    AcceptUserTermsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads and writes the enclosing JSON object of data.
   */
  override fun adapter(): Adapter<Data> = AcceptUserTermsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = AcceptUserTermsMutationSelections.__root)
  .build()

  /**
   * The document aliases Core_acceptUserTerms to acceptUserTerms, which is why this property
   * carries that name and not the server field's.
   */
  public data class Data(
    public val acceptUserTerms: AcceptUserTerms,
  ) : Mutation.Data

  /**
   * Each element of userTerms holds a term id and whether it was accepted, the only two fields the
   * document selects.
   */
  public data class AcceptUserTerms(
    public val userTerms: List<com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.UserTerm>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7a3c5e1f9b2d4a6c8e0f1b3d5a7c9e2f4b6d8a0c1e3f5a7b9d2c4e6f8a1b3c5d"

    /**
     * The \$ escapes keep literal dollar signs for the GraphQL variables instead of Kotlin string
     * templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AcceptUserTermsMutation(\$eventPersonId: ID!, \$input: [Core_UserTermInput!]!) { acceptUserTerms: Core_acceptUserTerms(eventPersonId: \$eventPersonId, input: \$input) { userTerms { userTermId accepted } } }"

    public const val OPERATION_NAME: String = "AcceptUserTermsMutation"
  }
}
