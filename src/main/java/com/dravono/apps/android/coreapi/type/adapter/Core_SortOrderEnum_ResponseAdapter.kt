/*
 * Converts the sort-order enum to and from its raw JSON string, with fromJson and toJson as
 * counterparts over rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_SortOrderEnum_ResponseAdapter : Adapter<Core_SortOrderEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SortOrderEnum {
    // The !! turns a null string token into a NullPointerException before safeValueOf sees it.
    val rawValue = reader.nextString()!!
    return Core_SortOrderEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SortOrderEnum,
  ) {
    writer.value(value.rawValue)
  }
}
