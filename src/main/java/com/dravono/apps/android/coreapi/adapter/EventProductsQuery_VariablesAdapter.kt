/*
 * Writes EventProductsQuery's variables: eventId and count always, the others only when present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.EventProductsQuery

public object EventProductsQuery_VariablesAdapter {
  /**
   * withDefaultValues is never read, which the suppression covers. The writer must already be
   * inside an object, since only names and values are written here.
   */
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EventProductsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // eventId comes first and is never skipped; StringAdapter expects a non-null value.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // The is-check skips Absent values entirely, so their key is left out. Present(null) still
    // writes the key with a JSON null, because present() unwraps the value and the nullable
    // adapter writes null. For example, after = Present(null) gives "after": null, while Absent
    // gives no after key.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.categoryIds is Optional.Present) {
      writer.name("categoryIds")
      // categoryIds is a nullable list of non-null strings: Present(null) writes null, and
      // Present(listOf("a", "b")) writes an array of two strings.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categoryIds)
    }
    if (value.recommendedOnly is Optional.Present) {
      writer.name("recommendedOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.recommendedOnly)
    }
    if (value.bookmarkedOnly is Optional.Present) {
      writer.name("bookmarkedOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bookmarkedOnly)
    }
  }
}
