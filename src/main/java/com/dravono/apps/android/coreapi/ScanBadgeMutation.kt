/*
 * Defines the GraphQL mutation that scans a badge at an event: Data.scanBadge holds the badge's
 * person (who becomes the user's contact at that event) or the scan error.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ScanBadgeMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ScanBadgeMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ScanBadgeMutationSelections
import com.dravono.apps.android.coreapi.type.Core_ScanBadgeInput
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

/**
 * The whole scan request travels as one Core_ScanBadgeInput object, sent as the single $input
 * variable.
 */
public data class ScanBadgeMutation(
  public val input: Core_ScanBadgeInput,
) : Mutation<ScanBadgeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ScanBadgeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that the surrounding JSON object braces are read and written
   * around its fields.
   */
  override fun adapter(): Adapter<Data> = ScanBadgeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = ScanBadgeMutationSelections.__root)
  .build()

  public data class Data(
    public val scanBadge: ScanBadge,
  ) : Mutation.Data

  /**
   * person and error are both nullable, so a caller has to check each one; nothing in these types
   * forces exactly one of them to be set.
   */
  public data class ScanBadge(
    public val person: Person?,
    public val error: Core_ScanCodeError?,
  )

  /**
   * id, firstName, lastName and community are always present in a parsed Person, while userId,
   * jobTitle, organization and photoUrl can each be null.
   */
  public data class Person(
    public val id: String,
    public val userId: String?,
    public val firstName: String,
    public val lastName: String,
    public val jobTitle: String?,
    public val organization: String?,
    public val photoUrl: String?,
    public val community: Community,
  )

  /**
   * Only the community id is selected, which is enough to match the person to a community the app
   * already knows.
   */
  public data class Community(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5c0b3f1e9d2a4b7c8e6f1a3d5b7c9e0f2a4c6e8b0d2f4a6c8e0b2d4f6a8c0e2b"

    /**
     * The selection set in this document has the same fields and the same nesting as Person and
     * Community, so a field added to one must also be added to the other.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ScanBadgeMutation(\$input: Core_ScanBadgeInput!) { scanBadge: Core_scanBadge(input: \$input) { person { id userId firstName lastName jobTitle organization photoUrl community { id } } error } }"

    public const val OPERATION_NAME: String = "ScanBadgeMutation"
  }
}
