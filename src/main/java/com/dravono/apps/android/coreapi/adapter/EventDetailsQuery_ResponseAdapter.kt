/*
 * Reads and writes the JSON of EventDetailsQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.EventDetailsQuery
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventViewsLayout_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_RequestStatus_ResponseAdapter

public object EventDetailsQuery_ResponseAdapter {
  public object Data : Adapter<EventDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventDetailsQuery.Data {
      var _event: EventDetailsQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null event to null; an absent key also leaves it null, so
          // Data.event is null whenever no event was returned.
          0 -> _event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // event has no missingField check, unlike the required fields of the nested objects, so Data
      // is built even from an empty object.
      return EventDetailsQuery.Data(
        event = _event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventDetailsQuery.Data,
    ) {
      writer.name("event")
      // A null event is written as JSON null under the "event" key rather than being omitted.
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<EventDetailsQuery.Event> {
    /**
     * Each name's position is its branch number below: "_id" is 0 and "views" is 11.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "description", "bannerUrl", "videoUrl", "startDate", "endDate", "timezone", "format", "registrationRequestStatus", "viewsLayout", "views")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventDetailsQuery.Event {
      // The local is named __id because the field itself is _id and every local gets a leading
      // underscore.
      var __id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _bannerUrl: String? = null
      var _videoUrl: String? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _timezone: String? = null
      var _format: Core_EventTypeEnum? = null
      var _registrationRequestStatus: Core_RequestStatus? = null
      var _viewsLayout: Core_EventViewsLayout? = null
      var _views: List<EventDetailsQuery.View>? = null

      // Each pass reads one key and its value. Unknown keys are skipped, and -1 at the end of the
      // object leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // description, bannerUrl, videoUrl and endDate use NullableStringAdapter and get no
          // missingField check below, so an absent key and a JSON null both end up as null.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _videoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _timezone = StringAdapter.fromJson(reader, customScalarAdapters)
          // format and viewsLayout go through their enum adapters without nullable() and are
          // checked as required below, whereas registrationRequestStatus wraps its adapter in
          // nullable() and may stay null.
          8 -> _format = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _registrationRequestStatus = Core_RequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _viewsLayout = Core_EventViewsLayout_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // views is an array of View objects, and each element is decoded by View.fromJson inside
          // obj().
          11 -> _views = View.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked in constructor order, so the first absent one is reported; for
      // example, startDate is reported before timezone.
      return EventDetailsQuery.Event(
        _id = __id ?: missingField(reader, "_id"),
        name = _name ?: missingField(reader, "name"),
        description = _description,
        bannerUrl = _bannerUrl,
        videoUrl = _videoUrl,
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate,
        timezone = _timezone ?: missingField(reader, "timezone"),
        format = _format ?: missingField(reader, "format"),
        registrationRequestStatus = _registrationRequestStatus,
        viewsLayout = _viewsLayout ?: missingField(reader, "viewsLayout"),
        views = _views ?: missingField(reader, "views")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventDetailsQuery.Event,
    ) {
      // Every key is written, including the nullable ones, which appear as JSON null instead of
      // being left out.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.name("videoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("timezone")
      StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("format")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("registrationRequestStatus")
      // nullable() writes JSON null when the status is null and otherwise delegates to the enum
      // adapter.
      Core_RequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.registrationRequestStatus)
      writer.name("viewsLayout")
      Core_EventViewsLayout_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewsLayout)
      writer.name("views")
      View.obj().list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  public object View : Adapter<EventDetailsQuery.View> {
    /**
     * "__typename" is read here as an ordinary required string, unlike EventLocationsQuery's Node,
     * where it comes before a fragment read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "iconUrl", "imageUrl", "color", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventDetailsQuery.View {
      var _id: String? = null
      var _name: String? = null
      var _iconUrl: String? = null
      var _imageUrl: String? = null
      var _color: String? = null
      // The local has three underscores: the field's two plus the local prefix.
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // color is required and read with StringAdapter, while iconUrl and imageUrl may be null.
          4 -> _color = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a view with id, name, color and __typename but no iconUrl gets iconUrl =
      // null; dropping color instead makes missingField throw.
      return EventDetailsQuery.View(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        iconUrl = _iconUrl,
        imageUrl = _imageUrl,
        color = _color ?: missingField(reader, "color"),
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventDetailsQuery.View,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("color")
      StringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
