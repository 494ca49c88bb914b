/*
 * Reads and writes the JSON of EventExhibitorRecommendationsQuery's response; each recommended
 * exhibitor is read as EventExhibitorsQuery's node.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.EventExhibitorRecommendationsQuery
import com.dravono.apps.android.coreapi.EventExhibitorsQuery

public object EventExhibitorRecommendationsQuery_ResponseAdapter {
  public object Data : Adapter<EventExhibitorRecommendationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventExhibitorRecommendationsQuery.Data {
      var _recommendations: List<EventExhibitorRecommendationsQuery.Recommendation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // recommendations is an array, so an empty array is kept as an empty list, while a
          // missing key triggers missingField below.
          0 -> _recommendations = Recommendation.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Data cannot be built without the recommendations key, even when the list would be empty.
      return EventExhibitorRecommendationsQuery.Data(
        recommendations = _recommendations ?: missingField(reader, "recommendations")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventExhibitorRecommendationsQuery.Data,
    ) {
      writer.name("recommendations")
      Recommendation.obj().list().toJson(writer, customScalarAdapters, value.recommendations)
    }
  }

  public object Recommendation : Adapter<EventExhibitorRecommendationsQuery.Recommendation> {
    /**
     * Branch 0 reads the exhibitor and branch 1 reads the stats, following this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("exhibitor", "stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventExhibitorRecommendationsQuery.Recommendation {
      // The exhibitor is typed as EventExhibitorsQuery.Node, so its shape and required fields come
      // from that query's Node adapter, not from this file.
      var _exhibitor: EventExhibitorsQuery.Node? = null
      var _stats: EventExhibitorRecommendationsQuery.Stats? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because this delegates to EventExhibitorsQuery_ResponseAdapter.Node, a field added
          // there is also read here; obj() supplies the object boundaries that Node.fromJson does
          // not handle itself.
          0 -> _exhibitor = EventExhibitorsQuery_ResponseAdapter.Node.obj().fromJson(reader, customScalarAdapters)
          1 -> _stats = Stats.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // exhibitor and stats are both required, so one recommendation lacking either makes the
      // whole response fail to decode.
      return EventExhibitorRecommendationsQuery.Recommendation(
        exhibitor = _exhibitor ?: missingField(reader, "exhibitor"),
        stats = _stats ?: missingField(reader, "stats")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventExhibitorRecommendationsQuery.Recommendation,
    ) {
      writer.name("exhibitor")
      // The shared Node adapter also writes the exhibitor, so writing stays symmetric with
      // reading.
      EventExhibitorsQuery_ResponseAdapter.Node.obj().toJson(writer, customScalarAdapters, value.exhibitor)
      writer.name("stats")
      Stats.obj().toJson(writer, customScalarAdapters, value.stats)
    }
  }

  public object Stats : Adapter<EventExhibitorRecommendationsQuery.Stats> {
    public val RESPONSE_NAMES: List<String> = listOf("score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventExhibitorRecommendationsQuery.Stats {
      // score is held as a String? and passed through without parsing.
      var _score: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Stats has no required field: {} and {"score": null} both give score = null.
      return EventExhibitorRecommendationsQuery.Stats(score = _score)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventExhibitorRecommendationsQuery.Stats,
    ) {
      writer.name("score")
      // A null score is written as JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
