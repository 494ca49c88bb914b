/*
 * Writes ContactsQuery's variables: after only when present, then count.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.ContactsQuery

public object ContactsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ContactsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An Optional.Absent cursor omits the after key entirely rather than writing null.
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() takes the value out of Optional.Present and StringAdapter writes it as a string,
      // e.g. Present("c1") gives "after": "c1".
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    // count is always written, as a JSON number.
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
