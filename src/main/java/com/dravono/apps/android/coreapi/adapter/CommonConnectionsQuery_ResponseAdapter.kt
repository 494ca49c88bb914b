/*
 * Reads and writes the JSON of CommonConnectionsQuery's response; each common connection is read
 * by the CommonConnectionMinimalInfo fragment's adapter after its __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.CommonConnectionsQuery
import com.dravono.apps.android.coreapi.fragment.CommonConnectionMinimalInfoImpl_ResponseAdapter

/**
 * Each level wraps the next: Data holds a nullable person, Person a nullable connectionInfo, and
 * ConnectionInfo a nullable list whose entries may each be null.
 */
public object CommonConnectionsQuery_ResponseAdapter {
  public object Data : Adapter<CommonConnectionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery.Data {
      var _person: CommonConnectionsQuery.Person? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither a JSON null nor an absent person key raises an error; both leave person null.
          0 -> _person = Person.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommonConnectionsQuery.Data(person = _person)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CommonConnectionsQuery.Data) {
      writer.name("person")
      Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)
    }
  }

  public object Person : Adapter<CommonConnectionsQuery.Person> {
    public val RESPONSE_NAMES: List<String> = listOf("connectionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery.Person {
      var _connectionInfo: CommonConnectionsQuery.ConnectionInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _connectionInfo = ConnectionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommonConnectionsQuery.Person(connectionInfo = _connectionInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CommonConnectionsQuery.Person) {
      writer.name("connectionInfo")
      ConnectionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.connectionInfo)
    }
  }

  public object ConnectionInfo : Adapter<CommonConnectionsQuery.ConnectionInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("commonConnectionsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery.ConnectionInfo {
      var _common: List<CommonConnectionsQuery.CommonConnectionsV2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the element outward: obj(true) buffers each entry object for the rewind in
          // CommonConnectionsV2, the inner nullable admits null entries, list reads the array, and
          // the outer nullable admits a null array. For example [null, {...}] yields a two-element
          // list whose first item is null.
          0 -> _common = CommonConnectionsV2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommonConnectionsQuery.ConnectionInfo(commonConnectionsV2 = _common)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CommonConnectionsQuery.ConnectionInfo) {
      writer.name("commonConnectionsV2")
      // toJson uses the same adapter chain, so a null list is written as JSON null and null
      // entries as null items.
      CommonConnectionsV2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.commonConnectionsV2)
    }
  }

  public object CommonConnectionsV2 : Adapter<CommonConnectionsQuery.CommonConnectionsV2> {
    /**
     * Only __typename is picked out here; every other key is left for the fragment adapter after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery.CommonConnectionsV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when no __typename key was seen, before the fragment is
      // read.
      check(__typename != null) { "__typename was not found" }
      // Puts the buffered reader back at the start of this entry's object so the fragment adapter
      // reads all of its fields, which the loop above skipped past; this works only because
      // ConnectionInfo wraps the entry with obj(true).
      reader.rewind()
      val _info = CommonConnectionMinimalInfoImpl_ResponseAdapter.CommonConnectionMinimalInfo.fromJson(reader, customScalarAdapters)
      return CommonConnectionsQuery.CommonConnectionsV2(__typename = __typename, commonConnectionMinimalInfo = _info)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CommonConnectionsQuery.CommonConnectionsV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object after __typename, with no
      // key of its own, so the entry stays flat as in the response.
      CommonConnectionMinimalInfoImpl_ResponseAdapter.CommonConnectionMinimalInfo.toJson(writer, customScalarAdapters, value.commonConnectionMinimalInfo)
    }
  }
}
