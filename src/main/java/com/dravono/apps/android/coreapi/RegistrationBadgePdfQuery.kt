/*
 * Asks for the user's registration badge at an event as a PDF: Data.registrationBadgePdf holds its URL (a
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
import com.dravono.apps.android.coreapi.type.Core_PdfExportPayload
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * As a data class, two queries with the same eventId are equal; eventId is the only variable.
 */
public data class RegistrationBadgePdfQuery(
  public val eventId: String,
) : Query<RegistrationBadgePdfQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must stay eventId to match $eventId in OPERATION_DOCUMENT and
    // CompiledVariable("eventId") in rootField. StringAdapter writes the value as a plain JSON
    // string.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
  }

  /**
   * obj() has the wrapper open and close the outer data object, so DataAdapter's fromJson starts
   * inside it.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The selection tree is built inline rather than through a selections object. It selects
   * Core_registrationBadgePdf under the registrationBadgePdf alias, binds its eventId argument to
   * the variable, and selects url and error as strings.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = listOf(
    CompiledField.Builder(name = "Core_registrationBadgePdf", type = Core_PdfExportPayload.type)
      .alias("registrationBadgePdf")
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventId").build()).value(CompiledVariable("eventId")).build()))
      .selections(listOf("url", "error").map { CompiledField.Builder(name = it, type = GraphQLString.type).build() })
      .build()
  ))
  .build()

  public data class Data(
    public val registrationBadgePdf: RegistrationBadgePdf,
  ) : Query.Data

  public data class RegistrationBadgePdf(
    public val url: String?,
    public val error: String?,
  )

  /** Reads the response: { registrationBadgePdf: { url, error } }. */
  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var payload: RegistrationBadgePdf? = null
      // The loop runs while the next name in data is registrationBadgePdf and reads one payload
      // per pass; any other result ends it.
      while (reader.selectName(listOf("registrationBadgePdf")) == 0) {
        reader.beginObject()
        // Slot 0 holds url and slot 1 holds error, matching the indices selectName returns for
        // listOf("url", "error"). A field that was not sent stays null.
        val values = arrayOfNulls<String>(2)
        while (true) {
          val index = reader.selectName(listOf("url", "error"))
          // A negative index marks the end of the payload object.
          if (index < 0) break
          values[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        // endObject must follow the inner loop so the reader is back at the data level before the
        // outer selectName.
        reader.endObject()
        // For example, a payload with only error "x" gives RegistrationBadgePdf(null, "x"), and
        // one with only a url gives (url, null).
        payload = RegistrationBadgePdf(values[0], values[1])
      }
      // Throws when the key never appeared, so Data always holds a payload. A payload with both
      // url and error null is still accepted.
      return Data(payload ?: throw IllegalStateException("missing registrationBadgePdf"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // This adapter only parses; writing a Data throws, so it cannot serialize responses.
      throw UnsupportedOperationException("responses are only read")
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "4c1e8a2f90b7d36e5a18c4f2b09d7e63a5c8f1b2e4d907a6c3b5e8f1d2a4c690"

    public val OPERATION_DOCUMENT: String
      get() = "query RegistrationBadgePdfQuery(\$eventId: ID!) { registrationBadgePdf: Core_registrationBadgePdf(eventId: \$eventId) { url error } }"

    public const val OPERATION_NAME: String = "RegistrationBadgePdfQuery"
  }
}
