/*
 * Reads and writes the Aggregation fragment's JSON; the value's inline fragment is chosen by its
 * __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds one adapter per class of the Aggregation fragment; Aggregation is the entry point and
 * reaches Value, which picks the inline-fragment adapters by __typename.
 */
public object AggregationImpl_ResponseAdapter {
  public object Aggregation : Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation> {
    /**
     * Positions 0 to 2 are the numbers matched by the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("aggregationId", "size", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Aggregation {
      var _aggregationId: String? = null
      var _size: Int? = null
      var _value: com.dravono.apps.android.coreapi.fragment.Aggregation.Value? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _aggregationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the value object so that Value.fromJson can rewind and read it a
          // second time; nullable() turns a JSON null into a null value without calling Value at
          // all.
          2 -> _value = Value.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // aggregationId and size are required and throw through missingField when absent; value
      // stays null both when the key is absent and when it is null.
      return com.dravono.apps.android.coreapi.fragment.Aggregation(
        aggregationId = _aggregationId ?: missingField(reader, "aggregationId"),
        size = _size ?: missingField(reader, "size"),
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Aggregation,
    ) {
      writer.name("aggregationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.aggregationId)

      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("value")
      // The same nullable wrapper is used for writing, so a null value is written as JSON null.
      Value.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads a value in two passes: first only __typename, then, after rewinding, the fields of
   * whichever inline fragment matches that type.
   */
  public object Value : Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Aggregation.Value {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a __typename no inline fragment can be chosen, so check throws
      // IllegalStateException here.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onCore_AggregationDateValue:
          com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue? = null
      // evaluate tests __typename against the listed type name; for example
      // "Core_AggregationDateValue" runs this branch and skips the text branch below, leaving
      // onCore_AggregationTextValue null.
      if (possibleTypes("Core_AggregationDateValue").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already moved through the object, so rewind goes back to its start;
        // this works only because Aggregation wrapped Value in obj(true).
        reader.rewind()
        _onCore_AggregationDateValue = OnCore_AggregationDateValue.fromJson(reader,
            customScalarAdapters)
      }

      var _onCore_AggregationTextValue:
          com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue? = null
      // Checked on its own, not as an else of the date branch; since __typename holds a single
      // name, at most one fragment is filled, and a type matching neither leaves both null.
      if (possibleTypes("Core_AggregationTextValue").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCore_AggregationTextValue = OnCore_AggregationTextValue.fromJson(reader,
            customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.Aggregation.Value(
        __typename = __typename,
        onCore_AggregationDateValue = _onCore_AggregationDateValue,
        onCore_AggregationTextValue = _onCore_AggregationTextValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Aggregation.Value,
    ) {
      // Fragment fields are written into the same JSON object right after __typename, with no key
      // of their own, mirroring how they were read from it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only a fragment that is present is written; with both null the object holds just
      // __typename.
      if (value.onCore_AggregationDateValue != null) {
        OnCore_AggregationDateValue.toJson(writer, customScalarAdapters,
            value.onCore_AggregationDateValue)
      }

      if (value.onCore_AggregationTextValue != null) {
        OnCore_AggregationTextValue.toJson(writer, customScalarAdapters,
            value.onCore_AggregationTextValue)
      }
    }
  }

  public object OnCore_AggregationDateValue :
      Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue> {
    /**
     * The date is kept as the raw string from the response; no date parsing happens in this
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue {
      var _date: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // date may be absent or null; either way the fragment is built with date null and no
          // error is raised.
          0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue(
        date = _date
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue,
    ) {
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }

  public object OnCore_AggregationTextValue :
      Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as the date adapter: text is optional and kept as the raw string.
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue(
        text = _text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue,
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
