/*
 * Reads and writes the Contacts fragment's JSON: the page info through PageInfoBis, each node
 * through the inline fragment its __typename selects, and the person fields through the
 * BasicPersonInfo and BasicEventPersonInfo fragments.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds one Adapter per selection level of the Contacts fragment. Each fromJson reads the keys of
 * one JSON object into nullable locals and builds the data class once the object ends. Each toJson
 * writes keys into an object its caller has already opened. Adapters wrapped with obj(true) are
 * buffered, so their fromJson may call reader.rewind() and read the same object more than once.
 */
public object ContactsImpl_ResponseAdapter {
  public object Contacts : Adapter<com.dravono.apps.android.coreapi.fragment.Contacts> {
    /**
     * selectName returns the position of the matched key in this list, so 0 is pageInfo and 1 is
     * nodes, and keys not listed are skipped. Reordering the list without also reordering the when
     * branches would store values in the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Contacts {
      var _pageInfo: com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo? = null
      var _nodes: List<com.dravono.apps.android.coreapi.fragment.Contacts.Node>? = null

      // The loop ends when selectName reports that no listed key remains in the object. If a key
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PageInfo reads __typename and then rewinds, so its object has to be buffered, which is
          // why obj(true) is used.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Each element of the nodes array is buffered and handed to the Node adapter. An empty
          // array gives an empty list, while a missing nodes key is caught below.
          1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required. If either never appeared, missingField throws instead of a partial
      // Contacts being returned.
      return com.dravono.apps.android.coreapi.fragment.Contacts(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Contacts,
    ) {
      // Writes pageInfo before nodes. fromJson accepts the two keys in either order.
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * The wrapper adds only __typename to PageInfoBis. The cursors and flags come from a second pass
   * over the same object.
   */
  public object PageInfo : Adapter<com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo {
      var __typename: String? = null

      // This pass walks the whole object but keeps only __typename. The cursor and flag keys are
      // skipped here and read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object has no __typename, because the wrapper's
      // field is non-null.
      check(__typename != null) {
        "__typename was not found"
      }

      // Returns to the start of the buffered object so that the PageInfoBis adapter sees the
      // cursor and flag keys skipped above. That adapter in turn skips __typename, which is not in
      // its list.
      reader.rewind()
      val _pageInfoBis = com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo(
        __typename = __typename,
        pageInfoBis = _pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The PageInfoBis keys go into the same JSON object as __typename. This keeps the output
      // flat, which is the shape fromJson reads back.
      com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer,
          customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Reads a node in up to two passes: one for __typename, then one more for whichever inline
   * fragment that type name selects.
   */
  public object Node : Adapter<com.dravono.apps.android.coreapi.fragment.Contacts.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Contacts.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var _onCore_ConnectionContact:
          com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact? = null
      // This evaluates true for a node whose __typename is Core_ConnectionContact. The two checks
      // name different types, so at most one branch fills its field, and a node of any other type
      // leaves both fields null.
      if (possibleTypes("Core_ConnectionContact").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The previous pass left the reader at the end of the object, so each branch rewinds
        // before its fragment adapter reads.
        reader.rewind()
        _onCore_ConnectionContact = OnCore_ConnectionContact.fromJson(reader, customScalarAdapters)
      }

      var _onCore_EventPerson: com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson? =
          null
      // Example: __typename "Core_EventPerson" skips the branch above and fills only
      // onCore_EventPerson.
      if (possibleTypes("Core_EventPerson").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCore_EventPerson = OnCore_EventPerson.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.Contacts.Node(
        __typename = __typename,
        onCore_ConnectionContact = _onCore_ConnectionContact,
        onCore_EventPerson = _onCore_EventPerson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Contacts.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the non-null inline fragment writes its keys. A node of an unlisted type writes just
      // __typename.
      if (value.onCore_ConnectionContact != null) {
        OnCore_ConnectionContact.toJson(writer, customScalarAdapters, value.onCore_ConnectionContact)
      }

      if (value.onCore_EventPerson != null) {
        OnCore_EventPerson.toJson(writer, customScalarAdapters, value.onCore_EventPerson)
      }
    }
  }

  /**
   * Node has already rewound the reader, so this adapter starts at the beginning of the node
   * object.
   */
  public object OnCore_ConnectionContact :
      Adapter<com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact {
      var __typename: String? = null
      var _id: String? = null
      var _createdAt: String? = null

      // Keys other than __typename, id and createdAt are skipped here. They are left for
      // BasicPersonInfo to read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt may be JSON null or absent. Either case gives a null createdAt, and no
          // missingField check applies to it.
          2 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds a second time so the BasicPersonInfo adapter can read the person fields of the
      // same object.
      reader.rewind()
      val _basicPersonInfo = com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader,
          customScalarAdapters)

      // __typename and id are checked only after the fragment has been read. A missing id
      // therefore throws after the BasicPersonInfo pass has run.
      return com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        createdAt = _createdAt,
        basicPersonInfo = _basicPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      // BasicPersonInfo writes its keys into the same object, after createdAt.
      com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer,
          customScalarAdapters, value.basicPersonInfo)
    }
  }

  /**
   * Follows the same order as OnCore_ConnectionContact: its own three keys in one pass, then a
   * rewind for BasicEventPersonInfo.
   */
  public object OnCore_EventPerson :
      Adapter<com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "connectionInfo", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson {
      var __typename: String? = null
      var _connectionInfo: com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo? = null
      var _withEvent: com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // connectionInfo and withEvent are nested objects that are never rewound, so plain obj()
          // is enough. nullable() turns a JSON null into a null field.
          1 -> _connectionInfo = ConnectionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that BasicEventPersonInfo reads the person fields. It skips the nested objects
      // already read above.
      reader.rewind()
      val _basicEventPersonInfo = com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson(
        __typename = __typename ?: missingField(reader, "__typename"),
        connectionInfo = _connectionInfo,
        withEvent = _withEvent,
        basicEventPersonInfo = _basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null connectionInfo or withEvent is written as JSON null, so both keys are always
      // present in the output.
      writer.name("connectionInfo")
      ConnectionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.connectionInfo)

      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)

      com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * connectedAt is optional. An empty object gives a ConnectionInfo whose connectedAt is null.
   */
  public object ConnectionInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("connectedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo {
      var _connectedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _connectedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo(
        connectedAt = _connectedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo,
    ) {
      writer.name("connectedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectedAt)
    }
  }

  /**
   * Unlike ConnectionInfo, WithEvent requires its event key. If event is absent, missingField
   * throws.
   */
  public object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent {
      var _event: com.dravono.apps.android.coreapi.fragment.Contacts.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent(
        event = _event ?: missingField(reader, "event")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent,
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Only _id is read. An event object without it makes missingField throw.
   */
  public object Event : Adapter<com.dravono.apps.android.coreapi.fragment.Contacts.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Contacts.Event {
      var __id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Contacts.Event(
        _id = __id ?: missingField(reader, "_id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Contacts.Event,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
