/*
 * Turns the JSON of a meeting-booking options response into MeetingBookingOptionsQuery's data
 * classes and writes them back. Data reads the single options object, Options reads three lists
 * and a timezone string, and Slot, Place and Person each read one list element. obj() supplies
 * each nested object's braces and list() each array's brackets around these name-by-name readers.
 * Every field here is required, so any key never seen makes missingField throw and the whole parse
 * fails. Each toJson writes its keys in a fixed order, whatever order they were read in.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.MeetingBookingOptionsQuery

public object MeetingBookingOptionsQuery_ResponseAdapter {
  public object Data : Adapter<MeetingBookingOptionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingBookingOptionsQuery.Data {
      var _options: MeetingBookingOptionsQuery.Options? = null
      while (true) {
        // The names list is built inline here. Index 0 means options, other keys are skipped, and
        // -1 at the end of the object breaks the loop.
        when (reader.selectName(listOf("options"))) {
          0 -> _options = Options.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without an options key, missingField throws and no Data is built.
      return MeetingBookingOptionsQuery.Data(options = _options ?: missingField(reader, "options"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeetingBookingOptionsQuery.Data) {
      writer.name("options")
      Options.obj().toJson(writer, customScalarAdapters, value.options)
    }
  }

  public object Options : Adapter<MeetingBookingOptionsQuery.Options> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingBookingOptionsQuery.Options {
      var _slots: List<MeetingBookingOptionsQuery.Slot>? = null
      var _places: List<MeetingBookingOptionsQuery.Place>? = null
      var _people: List<MeetingBookingOptionsQuery.Person>? = null
      var _timezone: String? = null
      while (true) {
        // Indexes follow positions in this list: 0 slots, 1 places, 2 people, 3 timezone.
        // Reordering the list means renumbering the when branches with it.
        when (reader.selectName(listOf("slots", "places", "people", "timezone"))) {
          // Slot reads each array element inside braces supplied by obj(). An empty array gives an
          // empty list, which is non-null and so passes the required check below.
          0 -> _slots = Slot.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _places = Place.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _people = Person.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _timezone = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four are required: an empty list is accepted, but a key never seen throws through
      // missingField.
      return MeetingBookingOptionsQuery.Options(
        slots = _slots ?: missingField(reader, "slots"),
        places = _places ?: missingField(reader, "places"),
        people = _people ?: missingField(reader, "people"),
        timezone = _timezone ?: missingField(reader, "timezone")
      )
    }

    /**
     * Writes slots, places, people, then timezone, each list as a JSON array, in this order
     * whatever the input order was.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeetingBookingOptionsQuery.Options) {
      writer.name("slots")
      Slot.obj().list().toJson(writer, customScalarAdapters, value.slots)
      writer.name("places")
      Place.obj().list().toJson(writer, customScalarAdapters, value.places)
      writer.name("people")
      Person.obj().list().toJson(writer, customScalarAdapters, value.people)
      writer.name("timezone")
      StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
  }

  public object Slot : Adapter<MeetingBookingOptionsQuery.Slot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingBookingOptionsQuery.Slot {
      var _id: String? = null
      var _starts: String? = null
      var _ends: String? = null
      var _isAvailable: Boolean? = null
      while (true) {
        // starts and ends are read as plain strings; no date parsing happens here, so they keep
        // whatever text the server sent.
        when (reader.selectName(listOf("id", "starts", "ends", "isAvailable"))) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _starts = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ends = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks only for null, so isAvailable false is kept. Example:
      // {"id":"s1","starts":"a","ends":"b","isAvailable":false} gives a Slot with isAvailable
      // false, while leaving isAvailable out throws.
      return MeetingBookingOptionsQuery.Slot(
        id = _id ?: missingField(reader, "id"),
        starts = _starts ?: missingField(reader, "starts"),
        ends = _ends ?: missingField(reader, "ends"),
        isAvailable = _isAvailable ?: missingField(reader, "isAvailable")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeetingBookingOptionsQuery.Slot) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("starts")
      StringAdapter.toJson(writer, customScalarAdapters, value.starts)
      writer.name("ends")
      StringAdapter.toJson(writer, customScalarAdapters, value.ends)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
    }
  }

  public object Place : Adapter<MeetingBookingOptionsQuery.Place> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingBookingOptionsQuery.Place {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        // Index 0 is id and 1 is name; both are required.
        when (reader.selectName(listOf("id", "name"))) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either id or name was never seen, missingField throws for the first one in argument
      // order.
      return MeetingBookingOptionsQuery.Place(id = _id ?: missingField(reader, "id"), name = _name ?: missingField(reader, "name"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeetingBookingOptionsQuery.Place) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Person : Adapter<MeetingBookingOptionsQuery.Person> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingBookingOptionsQuery.Person {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        // Person reads the same two keys with the same rules as Place; the two differ only in the
        // class they build.
        when (reader.selectName(listOf("id", "name"))) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingBookingOptionsQuery.Person(id = _id ?: missingField(reader, "id"), name = _name ?: missingField(reader, "name"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeetingBookingOptionsQuery.Person) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
