/*
 * Reads and writes the PageInfoBis fragment's JSON.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Holds the single adapter for PageInfoBis. It has no buffered sub-objects, so it never rewinds
 * and reads each object in one pass.
 */
public object PageInfoBisImpl_ResponseAdapter {
  public object PageInfoBis : Adapter<com.dravono.apps.android.coreapi.fragment.PageInfoBis> {
    /**
     * selectName indexes into this list: 0 and 1 are the nullable cursors, and 2 and 3 are the
     * required flags. The when branches below must keep this order.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PageInfoBis {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      // Keys may arrive in any order. Unlisted keys are skipped, such as the __typename this
      // adapter meets after Contacts.PageInfo rewinds.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The cursors stay null when absent, but a missing hasNextPage or hasPreviousPage makes
      // missingField throw. Example: an object holding only hasNextPage false fails on
      // hasPreviousPage.
      return com.dravono.apps.android.coreapi.fragment.PageInfoBis(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage")
      )
    }

    /**
     * Writes all four keys, nulls included, into an object opened by the caller. The key order
     * matches RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
