/*
 * Reads CreateOcrContactMutation's response and writes its variable imageUrl.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.CreateOcrContactMutation
import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragmentImpl_ResponseAdapter

public object CreateOcrContactMutation_ResponseAdapter {
  /**
   * Reads the top-level response object; only the "contact" key is kept, and selectName skips any
   * other key.
   */
  public object Data : Adapter<CreateOcrContactMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOcrContactMutation.Data {
      var _contact: CreateOcrContactMutation.Contact? = null
      // selectName returns 0 while the next key is "contact" and -1 once the object has no more
      // keys, so the loop ends at the object's end; a repeated "contact" key overwrites the
      // earlier value.
      while (reader.selectName(listOf("contact")) == 0) {
        // nullable() turns a JSON null into a null contact, and obj() opens and closes the nested
        // object around Contact.fromJson.
        _contact = Contact.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      // contact has no missingField check, so an absent key and a JSON null both give Data with
      // contact = null.
      return CreateOcrContactMutation.Data(contact = _contact)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateOcrContactMutation.Data) {
      // Any call throws, so this adapter can only decode a response and never encode one.
      throw UnsupportedOperationException("responses are only read")
    }
  }

  public object Contact : Adapter<CreateOcrContactMutation.Contact> {
    /**
     * Contact has no fields of its own: the object that obj() has already opened goes whole to the
     * OCRPersonInfoFragment adapter, and its result is wrapped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOcrContactMutation.Contact =
        CreateOcrContactMutation.Contact(OCRPersonInfoFragmentImpl_ResponseAdapter.OCRPersonInfoFragment.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateOcrContactMutation.Contact) {
      throw UnsupportedOperationException("responses are only read")
    }
  }
}

public object CreateOcrContactMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(writer: JsonWriter, `value`: CreateOcrContactMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key is written before its value, and imageUrl is always written as a non-null string.
    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
  }
}
