/*
 * Reads and writes the JSON of EventExhibitorsQuery's response: Data, its exhibitors connection
 * and each exhibitor node.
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
import com.dravono.apps.android.coreapi.EventExhibitorsQuery

public object EventExhibitorsQuery_ResponseAdapter {
  public object Data : Adapter<EventExhibitorsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("exhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventExhibitorsQuery.Data {
      var _exhibitors: EventExhibitorsQuery.Exhibitors? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // exhibitors is a nested object, which Exhibitors.fromJson reads inside the boundaries
          // that obj() provides.
          0 -> _exhibitors = Exhibitors.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent exhibitors key makes missingField throw, so no Data is built.
      return EventExhibitorsQuery.Data(
        exhibitors = _exhibitors ?: missingField(reader, "exhibitors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventExhibitorsQuery.Data,
    ) {
      writer.name("exhibitors")
      Exhibitors.obj().toJson(writer, customScalarAdapters, value.exhibitors)
    }
  }

  public object Exhibitors : Adapter<EventExhibitorsQuery.Exhibitors> {
    /**
     * Only "nodes" is read from this object; selectName skips any other key in it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventExhibitorsQuery.Exhibitors {
      var _nodes: List<EventExhibitorsQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nodes must be present but may be an empty array, which gives an empty list.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventExhibitorsQuery.Exhibitors(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventExhibitorsQuery.Exhibitors,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * EventExhibitorRecommendationsQuery_ResponseAdapter also uses Node for each recommended
   * exhibitor, so changing its fields or required checks affects both queries.
   */
  public object Node : Adapter<EventExhibitorsQuery.Node> {
    /**
     * Branch numbers below follow this order: "id" is 0 and "isBookmarked" is 5.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("id", "name", "logoUrl", "shortDescription", "aggregation", "isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventExhibitorsQuery.Node {
      var _id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null
      var _shortDescription: String? = null
      var _aggregation: String? = null
      var _isBookmarked: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logoUrl, shortDescription and aggregation stay null when null or absent; id, name and
          // isBookmarked are required.
          2 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _aggregation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isBookmarked has no default, so a node without it is rejected by missingField rather
          // than treated as false.
          5 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"a","name":"B","isBookmarked":true} gives a Node whose three optional
      // strings are null; without "name", missingField throws.
      return EventExhibitorsQuery.Node(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl,
        shortDescription = _shortDescription,
        aggregation = _aggregation,
        isBookmarked = _isBookmarked ?: missingField(reader, "isBookmarked")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventExhibitorsQuery.Node,
    ) {
      // Keys are written in RESPONSE_NAMES order, and null optional strings appear as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("aggregation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.aggregation)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
