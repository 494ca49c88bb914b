/*
 * Asks for the user's registration badge at an event as a PNG image: Data.registrationBadgePreview holds its URL (a
 * data: URL) or the error.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.type.Core_PngExportPayload
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * As a data class, queries for the same eventId are equal. It mirrors RegistrationBadgePdfQuery
 * but asks Core_registrationBadgePng for a PNG.
 */
public data class RegistrationBadgePreviewQuery(
  public val eventId: String,
) : Query<RegistrationBadgePreviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the single variable under the name eventId, the same name that $eventId and
    // CompiledVariable("eventId") use.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
  }

  /**
   * The wrapper from obj() begins and ends the response's data object, so DataAdapter reads only
   * the fields inside it.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Selects Core_registrationBadgePng under the alias registrationBadgePreview, passes eventId as
   * its argument, and selects url and error as nullable strings. The alias has to match the name
   * DataAdapter looks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = listOf(
    CompiledField.Builder(name = "Core_registrationBadgePng", type = Core_PngExportPayload.type)
      .alias("registrationBadgePreview")
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventId").build()).value(CompiledVariable("eventId")).build()))
      .selections(listOf("url", "error").map { CompiledField.Builder(name = it, type = GraphQLString.type).build() })
      .build()
  ))
  .build()

  public data class Data(
    public val registrationBadgePreview: RegistrationBadgePreview,
  ) : Query.Data

  public data class RegistrationBadgePreview(
    public val url: String?,
    public val error: String?,
  )

  /** Reads the response: { registrationBadgePreview: { url, error } }. */
  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var payload: RegistrationBadgePreview? = null
      // Each pass reads one registrationBadgePreview object; the loop stops as soon as selectName
      // no longer returns 0.
      while (reader.selectName(listOf("registrationBadgePreview")) == 0) {
        reader.beginObject()
        // Two slots hold url at index 0 and error at index 1, in the order given to selectName;
        // fields that are missing or null stay null.
        val values = arrayOfNulls<String>(2)
        while (true) {
          val index = reader.selectName(listOf("url", "error"))
          // A negative index from selectName means the payload object has no more fields.
          if (index < 0) break
          values[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Closing the payload here returns the reader to the data level, where the outer
        // selectName looks for the next name.
        reader.endObject()
        // For example, { url: u } gives RegistrationBadgePreview(u, null), and { error: e } gives
        // RegistrationBadgePreview(null, e).
        payload = RegistrationBadgePreview(values[0], values[1])
      }
      // If the alias never appeared, this throws IllegalStateException rather than returning a
      // Data without a payload. A payload where both fields are null is still returned.
      return Data(payload ?: throw IllegalStateException("missing registrationBadgePreview"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Only reading is supported; any attempt to write a Data through this adapter throws.
      throw UnsupportedOperationException("responses are only read")
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "9d2b7e4a16c03f85b2e9d1a7c4f60b38e5a2d9c7f1b4e608a3d5c2f9e7b1a485"

    public val OPERATION_DOCUMENT: String
      get() = "query RegistrationBadgePreviewQuery(\$eventId: ID!) { registrationBadgePreview: Core_registrationBadgePng(eventId: \$eventId) { url error } }"

    public const val OPERATION_NAME: String = "RegistrationBadgePreviewQuery"
  }
}
