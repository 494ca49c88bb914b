/*
 * Reads CreateContactMutation's response and writes its variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.fragment.ConnectionContactImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_PersonInput_InputAdapter

/**
 * Unlike the other response adapters here, neither toJson writes anything: both throw, so these
 * responses can only be read.
 */
public object CreateContactMutation_ResponseAdapter {
  public object Data : Adapter<CreateContactMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContactMutation.Data {
      var _contact: CreateContactMutation.Contact? = null
      // Each turn calls selectName with a fresh one-name list; index 0 reads contact, and -1 at
      // the end of the object ends the loop, after unknown keys have been skipped.
      while (reader.selectName(listOf("contact")) == 0) {
        _contact = Contact.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      // No missingField check runs: an absent or JSON null contact both give Data(contact = null).
      return CreateContactMutation.Data(contact = _contact)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateContactMutation.Data) {
      throw UnsupportedOperationException("responses are only read")
    }
  }

  public object Contact : Adapter<CreateContactMutation.Contact> {
    /**
     * Contact has no fields of its own; the ConnectionContact fragment adapter reads them straight
     * from the current object, with no __typename step or rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContactMutation.Contact =
        CreateContactMutation.Contact(ConnectionContactImpl_ResponseAdapter.ConnectionContact.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateContactMutation.Contact) {
      throw UnsupportedOperationException("responses are only read")
    }
  }
}

/**
 * Always writes all four keys; imageUrl, eventId and communityId go out as JSON null when null
 * instead of being left out.
 */
public object CreateContactMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(writer: JsonWriter, `value`: CreateContactMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("person")
    // person is written as a non-null object through the person input adapter.
    Core_PersonInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.person)
    writer.name("eventId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("communityId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityId)
  }
}
