/*
 * Reads and writes the JSON of ExhibitorDetailsQuery's response.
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
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ExhibitorDetailsQuery

/**
 * Seven adapters read and write one exhibitor query. Data holds a required Exhibitor and a
 * required Self, and Exhibitor holds lists of Booth, Slot, Meeting and LinkedExhibitor objects.
 */
public object ExhibitorDetailsQuery_ResponseAdapter {
  public object Data : Adapter<ExhibitorDetailsQuery.Data> {
    /**
     * Index 0 is exhibitor and index 1 is self, matching the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("exhibitor", "self")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorDetailsQuery.Data {
      var _exhibitor: ExhibitorDetailsQuery.Exhibitor? = null
      var _self: ExhibitorDetailsQuery.Self? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both nested objects go through obj(), which opens and closes the braces that their own
          // fromJson methods do not.
          0 -> _exhibitor = Exhibitor.obj().fromJson(reader, customScalarAdapters)
          1 -> _self = Self.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data is built only when both keys were seen. Kotlin evaluates the arguments left to right,
      // so if both are missing, the throw names exhibitor.
      return ExhibitorDetailsQuery.Data(
        exhibitor = _exhibitor ?: missingField(reader, "exhibitor"),
        self = _self ?: missingField(reader, "self")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorDetailsQuery.Data) {
      // Output order is exhibitor then self, the same as RESPONSE_NAMES.
      writer.name("exhibitor")
      Exhibitor.obj().toJson(writer, customScalarAdapters, value.exhibitor)
      writer.name("self")
      Self.obj().toJson(writer, customScalarAdapters, value.self)
    }
  }

  public object Exhibitor : Adapter<ExhibitorDetailsQuery.Exhibitor> {
    /**
     * Twelve names, indexed 0 to 11, and the when below must keep the same numbering; for example
     * timezone is 5 and booths is 8.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "coverUrl", "description", "timezone", "isBookmarked", "floorPlanId", "booths", "slots", "meetings", "linkedExhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorDetailsQuery.Exhibitor {
      // Every local starts null. After the loop a null means the key was absent or, for the
      // nullable fields, explicitly null.
      var _id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null
      var _coverUrl: String? = null
      var _description: String? = null
      var _timezone: String? = null
      var _isBookmarked: Boolean? = null
      var _floorPlanId: String? = null
      var _booths: List<ExhibitorDetailsQuery.Booth>? = null
      var _slots: List<ExhibitorDetailsQuery.Slot>? = null
      var _meetings: List<ExhibitorDetailsQuery.Meeting>? = null
      var _linkedExhibitors: List<ExhibitorDetailsQuery.LinkedExhibitor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys can arrive in any order, and a key seen twice keeps its later value because each
          // branch reassigns.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logoUrl, coverUrl and description accept JSON null, unlike id, name and timezone,
          // which use StringAdapter.
          2 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _coverUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // timezone is read as a plain non-null string; nothing here parses or checks its
          // content.
          5 -> _timezone = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _floorPlanId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list is a JSON array read element by element through the object adapter. An empty
          // array yields an empty list, not a missing field.
          8 -> _booths = Booth.obj().list().fromJson(reader, customScalarAdapters)
          9 -> _slots = Slot.obj().list().fromJson(reader, customScalarAdapters)
          10 -> _meetings = Meeting.obj().list().fromJson(reader, customScalarAdapters)
          11 -> _linkedExhibitors = LinkedExhibitor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight fields are required and pass through missingField. The four nullable ones, logoUrl,
      // coverUrl, description and floorPlanId, are handed on as read.
      return ExhibitorDetailsQuery.Exhibitor(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl,
        coverUrl = _coverUrl,
        description = _description,
        timezone = _timezone ?: missingField(reader, "timezone"),
        isBookmarked = _isBookmarked ?: missingField(reader, "isBookmarked"),
        floorPlanId = _floorPlanId,
        booths = _booths ?: missingField(reader, "booths"),
        slots = _slots ?: missingField(reader, "slots"),
        meetings = _meetings ?: missingField(reader, "meetings"),
        linkedExhibitors = _linkedExhibitors ?: missingField(reader, "linkedExhibitors")
      )
    }

    /**
     * Writes all twelve keys in RESPONSE_NAMES order, with nullable ones as JSON null when unset,
     * so a written Exhibitor always has the full key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorDetailsQuery.Exhibitor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("coverUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("timezone")
      StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("floorPlanId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floorPlanId)
      writer.name("booths")
      // Lists are written with list() around obj(), producing an array of objects that fromJson
      // above reads back the same way.
      Booth.obj().list().toJson(writer, customScalarAdapters, value.booths)
      writer.name("slots")
      Slot.obj().list().toJson(writer, customScalarAdapters, value.slots)
      writer.name("meetings")
      Meeting.obj().list().toJson(writer, customScalarAdapters, value.meetings)
      writer.name("linkedExhibitors")
      LinkedExhibitor.obj().list().toJson(writer, customScalarAdapters, value.linkedExhibitors)
    }
  }

  public object Booth : Adapter<ExhibitorDetailsQuery.Booth> {
    /**
     * A booth needs a name, while hall, floorId and mapId may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "hall", "floorId", "mapId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorDetailsQuery.Booth {
      var _name: String? = null
      var _hall: String? = null
      var _floorId: String? = null
      var _mapId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The three location fields share NullableStringAdapter, so a null value and an absent
          // key are not told apart.
          1 -> _hall = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _floorId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mapId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name can make missingField throw for a booth.
      return ExhibitorDetailsQuery.Booth(
        name = _name ?: missingField(reader, "name"),
        hall = _hall,
        floorId = _floorId,
        mapId = _mapId
      )
    }

    /**
     * All four keys are written even when the optional ones are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorDetailsQuery.Booth) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("hall")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hall)
      writer.name("floorId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floorId)
      writer.name("mapId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mapId)
    }
  }

  public object Slot : Adapter<ExhibitorDetailsQuery.Slot> {
    /**
     * All three slot fields are required strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "startsAt", "endsAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorDetailsQuery.Slot {
      var _id: String? = null
      var _startsAt: String? = null
      var _endsAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt and endsAt are kept as the raw strings from the response. Nothing here parses
          // them or checks that endsAt comes after startsAt.
          1 -> _startsAt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endsAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing key among id, startsAt and endsAt throws. With several missing, the error
      // names the first in argument order, so id is checked before the times.
      return ExhibitorDetailsQuery.Slot(
        id = _id ?: missingField(reader, "id"),
        startsAt = _startsAt ?: missingField(reader, "startsAt"),
        endsAt = _endsAt ?: missingField(reader, "endsAt")
      )
    }

    /**
     * Writes the times back as the same strings that were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorDetailsQuery.Slot) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startsAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.startsAt)
      writer.name("endsAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.endsAt)
    }
  }

  public object Meeting : Adapter<ExhibitorDetailsQuery.Meeting> {
    /**
     * Five meeting fields, indexed 0 to 4 in the order the when branches use.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "status", "participantId", "participantName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorDetailsQuery.Meeting {
      var _id: String? = null
      var _title: String? = null
      var _status: String? = null
      var _participantId: String? = null
      var _participantName: String? = null
      // The loop handles keys in any order and stops when selectName gives no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is stored as whatever string arrives; no value is rejected here.
          2 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // participantId and participantName are nullable, so a meeting whose participant keys
          // are null or absent still parses.
          3 -> _participantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _participantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, title and status are required, and the participant fields are passed through, possibly
      // null.
      return ExhibitorDetailsQuery.Meeting(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        status = _status ?: missingField(reader, "status"),
        participantId = _participantId,
        participantName = _participantName
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorDetailsQuery.Meeting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("participantId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.participantId)
      writer.name("participantName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.participantName)
    }
  }

  public object LinkedExhibitor : Adapter<ExhibitorDetailsQuery.LinkedExhibitor> {
    /**
     * LinkedExhibitor requires id, name and isBookmarked; only logoUrl may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorDetailsQuery.LinkedExhibitor {
      var _id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null
      var _isBookmarked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isBookmarked uses BooleanAdapter, so it must be a JSON boolean, and without the key
          // missingField below throws.
          3 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorDetailsQuery.LinkedExhibitor(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl,
        isBookmarked = _isBookmarked ?: missingField(reader, "isBookmarked")
      )
    }

    /**
     * Writes all four keys, including logoUrl as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorDetailsQuery.LinkedExhibitor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }

  public object Self : Adapter<ExhibitorDetailsQuery.Self> {
    /**
     * Self reads only an id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorDetailsQuery.Self {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without self's id throws here, and the exception also fails the enclosing Data
      // read.
      return ExhibitorDetailsQuery.Self(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes just the id key; the braces come from the obj() call in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorDetailsQuery.Self) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
