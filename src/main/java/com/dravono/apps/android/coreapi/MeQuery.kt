/*
 * Defines the GraphQL query that fetches the signed-in user (Core_selfUserV2, aliased me): the
 * name, job title, organization and photo the Me tab's header shows, and which profile fields the
 * user may edit, which the profile completion counts. It takes no variables.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.MeQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.MeQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField

public class MeQuery() : Query<MeQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = MeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = MeQuerySelections.__root)
  .build()

  public data class Data(
    public val me: Me,
  ) : Query.Data

  public data class Me(
    public val id: String,
    public val firstName: String,
    public val lastName: String,
    public val email: String?,
    public val jobTitle: String?,
    public val organization: String?,
    public val photoUrl: String?,
    public val editableProfileFields: List<Core_EditableCommunityProfileField>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5c1f4b9d0e2a7f3e8d6b1a0c9e4f7d2b3a6c8e1f0d9b7a5c3e2f1d0b9a8c7e6f"

    public val OPERATION_DOCUMENT: String
      get() = "query MeQuery { me: Core_selfUserV2 { id firstName lastName email jobTitle organization photoUrl editableProfileFields } }"

    public const val OPERATION_NAME: String = "MeQuery"
  }
}
