/*
 * Reads and writes the JSON of ContactsAtEventLevelQuery's response (one event's page of the contacts list); the page itself is read through the
 * Contacts fragment's adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ContactsAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.ContactsImpl_ResponseAdapter

/**
 * Data requires contactList; ContactList first finds __typename, then rewinds and hands the same
 * object to the Contacts fragment adapter.
 */
public object ContactsAtEventLevelQuery_ResponseAdapter {
  public object Data : Adapter<ContactsAtEventLevelQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contactList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactsAtEventLevelQuery.Data {
      var _contactList: ContactsAtEventLevelQuery.ContactList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the contactList object in memory; without it, the rewind in
          // ContactList.fromJson would have nothing to go back to on a streaming reader.
          0 -> _contactList = ContactList.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when no contactList key was seen.
      return ContactsAtEventLevelQuery.Data(
        contactList = _contactList ?: missingField(reader, "contactList")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactsAtEventLevelQuery.Data,
    ) {
      writer.name("contactList")
      // The same buffered adapter writes contactList as a JSON object around __typename and the
      // fragment fields.
      ContactList.obj(true).toJson(writer, customScalarAdapters, value.contactList)
    }
  }

  public object ContactList : Adapter<ContactsAtEventLevelQuery.ContactList> {
    /**
     * Only __typename is matched; the loop skips the other keys, which the fragment adapter reads
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactsAtEventLevelQuery.ContactList {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when __typename is absent.
      check(__typename != null) {
        "__typename was not found"
      }

      // Returns to the start of the buffered object, so __typename and all skipped keys are read
      // again by the fragment adapter.
      reader.rewind()
      val _contacts = ContactsImpl_ResponseAdapter.Contacts.fromJson(reader, customScalarAdapters)

      return ContactsAtEventLevelQuery.ContactList(
        __typename = __typename,
        contacts = _contacts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactsAtEventLevelQuery.ContactList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object right after __typename,
      // without a key of its own.
      ContactsImpl_ResponseAdapter.Contacts.toJson(writer, customScalarAdapters, value.contacts)
    }
  }
}
