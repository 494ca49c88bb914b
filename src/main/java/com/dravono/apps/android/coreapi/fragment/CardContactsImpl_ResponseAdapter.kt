/*
 * Reads the JSON of the OCRPersonInfoFragment and ConnectionContact fragments.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads an OCRPersonInfoFragment from six optional string fields; writing is not supported.
 */
public object OCRPersonInfoFragmentImpl_ResponseAdapter {
  public object OCRPersonInfoFragment : Adapter<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "email", "phone", "jobTitle", "organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment {
      // One slot per name in RESPONSE_NAMES; each slot starts as null, so an absent field stays
      // null and no field is required.
      val values = arrayOfNulls<String>(RESPONSE_NAMES.size)
      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        if (index < 0) break
        // index is the field's position in RESPONSE_NAMES; for example, a key "phone" gives index
        // 3 and its value lands in values[3].
        values[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The arguments are passed by position, so the order of RESPONSE_NAMES decides which
      // constructor parameter receives which field.
      return com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment(
        values[0], values[1], values[2], values[3], values[4], values[5],
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment) {
      // Every call throws UnsupportedOperationException, so this adapter can only parse.
      throw UnsupportedOperationException("responses are only read")
    }
  }
}

public object ConnectionContactImpl_ResponseAdapter {
  public object ConnectionContact : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "firstName", "lastName", "jobTitle", "organization", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ConnectionContact {
      val values = arrayOfNulls<String>(RESPONSE_NAMES.size)
      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        if (index < 0) break
        // The first three names (_id, firstName, lastName) are read with StringAdapter and the
        // rest with NullableStringAdapter; for example, "createdAt" has index 5 and is read as
        // nullable.
        values[index] = if (index < 3) StringAdapter.fromJson(reader, customScalarAdapters)
            else NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      // values[0] to values[2] are required and throw through missingField when absent; the last
      // three may stay null.
      return com.dravono.apps.android.coreapi.fragment.ConnectionContact(
        _id = values[0] ?: missingField(reader, "_id"),
        firstName = values[1] ?: missingField(reader, "firstName"),
        lastName = values[2] ?: missingField(reader, "lastName"),
        jobTitle = values[3],
        organization = values[4],
        createdAt = values[5],
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.ConnectionContact) {
      // As with the OCR adapter, writing throws UnsupportedOperationException, so a
      // ConnectionContact can only be read.
      throw UnsupportedOperationException("responses are only read")
    }
  }
}
