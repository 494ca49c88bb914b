/*
 * Reads and writes the JSON of ContactsQuery's response (a page of the whole contacts list); the page itself is read through the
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
import com.dravono.apps.android.coreapi.ContactsQuery
import com.dravono.apps.android.coreapi.fragment.ContactsImpl_ResponseAdapter

/**
 * Same two-level shape as the event-level contacts adapter: Data requires contactList, and
 * ContactList reads __typename, rewinds, and passes the same object to the Contacts fragment
 * adapter.
 */
public object ContactsQuery_ResponseAdapter {
  public object Data : Adapter<ContactsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contactList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactsQuery.Data {
      var _contactList: ContactsQuery.ContactList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole contactList object into memory first, which the rewind in
          // ContactList.fromJson needs.
          0 -> _contactList = ContactList.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws through missingField if no contactList key came.
      return ContactsQuery.Data(
        contactList = _contactList ?: missingField(reader, "contactList")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactsQuery.Data,
    ) {
      writer.name("contactList")
      ContactList.obj(true).toJson(writer, customScalarAdapters, value.contactList)
    }
  }

  public object ContactList : Adapter<ContactsQuery.ContactList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactsQuery.ContactList {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stores __typename; other keys are skipped here and read later by the fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the object is rejected with IllegalStateException before any contact
      // fields are read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Moves back to the first key of the buffered object; without this the fragment adapter
      // would start at the end of the object and find none of its fields.
      reader.rewind()
      val _contacts = ContactsImpl_ResponseAdapter.Contacts.fromJson(reader, customScalarAdapters)

      return ContactsQuery.ContactList(
        __typename = __typename,
        contacts = _contacts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactsQuery.ContactList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename in the same object, written by the fragment adapter
      // without a key of their own.
      ContactsImpl_ResponseAdapter.Contacts.toJson(writer, customScalarAdapters, value.contacts)
    }
  }
}
