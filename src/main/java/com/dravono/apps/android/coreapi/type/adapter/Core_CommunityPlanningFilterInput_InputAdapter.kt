/*
 * Writes a planning filter input into a request's JSON, and refuses to read one. Both fields are
 * optional and are written only when Present: isBookmarked as a nullable boolean, and formats as a
 * nullable list whose items the planning format enum adapter writes as raw strings.
 */
package com.dravono.apps.android.coreapi.type.adapter

import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Optional
import com.dravono.apps.android.coreapi.type.Core_CommunityPlanningFilterInput
import json.JsonReader
import json.JsonWriter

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
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          (value.isBookmarked as Optional.Present))
    }

    if(value.formats is Optional.Present) {
      writer.name("formats")
      // Present(null) writes "formats": null, while Present of an empty list writes [].
      Adapters.present(Adapters.nullable(Adapters.list(Core_PlanningFormatEnum_ResponseAdapter))).toJson(writer, customScalarAdapters, (value.formats as Optional.Present))
    }

  }
}
