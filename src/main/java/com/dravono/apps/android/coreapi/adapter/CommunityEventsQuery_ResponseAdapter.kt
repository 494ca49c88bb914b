/*
 * Reads and writes the JSON of CommunityEventsQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.CommunityEventsQuery
import com.dravono.apps.android.coreapi.type.Core_EventRegistrationTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.adapter.Core_EventRegistrationTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_RequestStatus_ResponseAdapter

/**
 * Data holds an optional community; Community requires events and suggestedEvents, and both of
 * those hold node lists read by the one shared Node adapter, so a change to Node affects both
 * lists.
 */
public object CommunityEventsQuery_ResponseAdapter {
  public object Data : Adapter<CommunityEventsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityEventsQuery.Data {
      var _community: CommunityEventsQuery.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent community gives Data(community = null) without error.
          0 -> _community = Community.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommunityEventsQuery.Data(
        community = _community
      )
    }

    /**
     * Data.toJson writes community through nullable(), so a null community becomes "community":
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityEventsQuery.Data,
    ) {
      writer.name("community")
      Community.obj().nullable().toJson(writer, customScalarAdapters, value.community)
    }
  }

  public object Community : Adapter<CommunityEventsQuery.Community> {
    /**
     * Each name's index in this list is the branch number in fromJson below: id is 0 and
     * suggestedEvents is 5. Reordering the list without the branches would store values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "bannerUrl", "events", "suggestedEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityEventsQuery.Community {
      // Each field starts null so that, after the loop, a required one still null shows its key
      // never came.
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _bannerUrl: String? = null
      var _events: CommunityEventsQuery.Events? = null
      var _suggestedEvents: CommunityEventsQuery.SuggestedEvents? = null

      // The loop ends when selectName returns -1, meaning the object has no more keys; unknown
      // keys are skipped inside selectName.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // description and bannerUrl accept JSON null and are not checked after the loop.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // events and suggestedEvents are read without nullable(), so each must be a JSON object.
          4 -> _events = Events.obj().fromJson(reader, customScalarAdapters)
          5 -> _suggestedEvents = SuggestedEvents.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name, events and suggestedEvents throw via missingField when their keys were absent;
      // description and bannerUrl may stay null.
      return CommunityEventsQuery.Community(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        description = _description,
        bannerUrl = _bannerUrl,
        events = _events ?: missingField(reader, "events"),
        suggestedEvents = _suggestedEvents ?: missingField(reader, "suggestedEvents")
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, null values included as JSON null, so the written
     * object has the same six keys the reader expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityEventsQuery.Community,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.name("events")
      // Mirrors the read side: obj() wraps the Events fields in their own JSON object.
      Events.obj().toJson(writer, customScalarAdapters, value.events)
      writer.name("suggestedEvents")
      SuggestedEvents.obj().toJson(writer, customScalarAdapters, value.suggestedEvents)
    }
  }

  public object Events : Adapter<CommunityEventsQuery.Events> {
    /**
     * Events and SuggestedEvents both carry only nodes, and both lists use Node, so the two lists
     * hold the same node type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityEventsQuery.Events {
      var _nodes: List<CommunityEventsQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nodes is a non-null array of non-null objects; an empty array gives an empty list,
          // while a missing nodes key throws below.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommunityEventsQuery.Events(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityEventsQuery.Events,
    ) {
      writer.name("nodes")
      // Writes nodes as a JSON array, each element as an object through Node.toJson.
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<CommunityEventsQuery.Node> {
    /**
     * Thirteen keys; the JSON uses _id here, not id as on Community. The index of each key is its
     * branch number below, e.g. selectName returns 9 for registrationRequestStatus.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "bannerUrl", "startDate", "endDate", "timezone", "format", "isRegistered", "isAdmin", "registrationRequestStatus", "registrationType", "slug", "registrationExternalUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityEventsQuery.Node {
      var __id: String? = null
      var _name: String? = null
      var _bannerUrl: String? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _timezone: String? = null
      // format, isRegistered and isAdmin start as null so a missing key can be told apart from
      // false or a real enum value.
      var _format: Core_EventTypeEnum? = null
      var _isRegistered: Boolean? = null
      var _isAdmin: Boolean? = null
      var _registrationRequestStatus: Core_RequestStatus? = null
      var _registrationType: Core_EventRegistrationTypeEnum? = null
      var _slug: String? = null
      var _registrationExternalUrl: String? = null

      // Keys may arrive in any order; each is matched by name, so "slug" arriving before "_id"
      // still goes to _slug through index 11.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _timezone = StringAdapter.fromJson(reader, customScalarAdapters)
          // format uses the enum adapter without nullable(), and after the loop missingField
          // requires it; the enums at indices 9 and 10 are wrapped in nullable() and stay
          // optional.
          6 -> _format = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isRegistered = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _registrationRequestStatus = Core_RequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _registrationType = Core_EventRegistrationTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _registrationExternalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Seven fields are required: _id, name, startDate, timezone, format, isRegistered and
      // isAdmin. If any key never came, missingField throws and the node, and with it the whole
      // list, fails; the other six may be null.
      return CommunityEventsQuery.Node(
        _id = __id ?: missingField(reader, "_id"),
        name = _name ?: missingField(reader, "name"),
        bannerUrl = _bannerUrl,
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate,
        timezone = _timezone ?: missingField(reader, "timezone"),
        format = _format ?: missingField(reader, "format"),
        isRegistered = _isRegistered ?: missingField(reader, "isRegistered"),
        isAdmin = _isAdmin ?: missingField(reader, "isAdmin"),
        registrationRequestStatus = _registrationRequestStatus,
        registrationType = _registrationType,
        slug = _slug,
        registrationExternalUrl = _registrationExternalUrl
      )
    }

    /**
     * Writes all thirteen keys in the order of RESPONSE_NAMES, with optional values written as
     * JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityEventsQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("timezone")
      StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("format")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("isRegistered")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRegistered)
      writer.name("isAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdmin)
      writer.name("registrationRequestStatus")
      // nullable() lets a null status be written as JSON null instead of passing null to the enum
      // adapter.
      Core_RequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.registrationRequestStatus)
      writer.name("registrationType")
      Core_EventRegistrationTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.registrationType)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("registrationExternalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.registrationExternalUrl)
    }
  }

  /**
   * Same shape as Events: one required nodes array of Node objects.
   */
  public object SuggestedEvents : Adapter<CommunityEventsQuery.SuggestedEvents> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityEventsQuery.SuggestedEvents {
      var _nodes: List<CommunityEventsQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same Node adapter as Events, so both lists are checked against the same seven
          // required fields.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing nodes key throws, but an empty array gives an empty list.
      return CommunityEventsQuery.SuggestedEvents(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityEventsQuery.SuggestedEvents,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
}
