/*
 * Writes a planning filter input into a request's JSON, and refuses to read one. Both fields are
 * optional and are written only when Present: isBookmarked as a nullable boolean, and formats as a
 * nullable list whose items the planning format enum adapter writes as raw strings.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CommunityPlanningFilterInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CommunityPlanningFilterInput_InputAdapter : Adapter<Core_CommunityPlanningFilterInput>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_CommunityPlanningFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CommunityPlanningFilterInput
  ) {
    if(value.isBookmarked is Optional.Present) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.isBookmarked as Optional.Present))
    }

    if(value.formats is Optional.Present) {
      writer.name("formats")
      // Present(null) writes "formats": null, while Present of an empty list writes [].
      Core_PlanningFormatEnum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.formats as Optional.Present))
    }

  }
}
