/*
 * Reads and writes the JSON of MyBookmarksQuery's response.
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
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.MyBookmarksQuery

public object MyBookmarksQuery_ResponseAdapter {
  /**
   * Data holds two lists, exhibitors and products; each element is read through its own adapter
   * inside obj() braces.
   */
  public object Data : Adapter<MyBookmarksQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("exhibitors", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarksQuery.Data {
      var _exhibitors: List<MyBookmarksQuery.Exhibitor>? = null
      var _products: List<MyBookmarksQuery.Product>? = null

      // The two keys may arrive in either order; each branch fills its own slot.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exhibitors = Exhibitor.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _products = Product.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both lists are required: either key missing makes missingField throw, though an empty
      // array is accepted.
      return MyBookmarksQuery.Data(
        exhibitors = _exhibitors ?: missingField(reader, "exhibitors"),
        products = _products ?: missingField(reader, "products")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyBookmarksQuery.Data,
    ) {
      writer.name("exhibitors")
      Exhibitor.obj().list().toJson(writer, customScalarAdapters, value.exhibitors)
      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Exhibitor : Adapter<MyBookmarksQuery.Exhibitor> {
    /**
     * Index 0 is id, 1 name, 2 shortDescription, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "shortDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarksQuery.Exhibitor {
      var _id: String? = null
      var _name: String? = null
      var _shortDescription: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // shortDescription may be null or absent without error; id and name may not.
          2 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"e1","name":"N"} builds an Exhibitor with shortDescription null, while
      // {"id":"e1"} throws for name.
      return MyBookmarksQuery.Exhibitor(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        shortDescription = _shortDescription
      )
    }

    /**
     * Writes the three keys in list order, with shortDescription as JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyBookmarksQuery.Exhibitor,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
    }
  }

  public object Product : Adapter<MyBookmarksQuery.Product> {
    /**
     * Same shape as Exhibitor, with exhibitorName as the nullable third field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "exhibitorName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarksQuery.Product {
      var _id: String? = null
      var _name: String? = null
      var _exhibitorName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exhibitorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and name are required and throw through missingField when never seen; exhibitorName
      // passes through as read.
      return MyBookmarksQuery.Product(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        exhibitorName = _exhibitorName
      )
    }

    /**
     * Writes id, name and exhibitorName in that order; a null exhibitorName is written as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyBookmarksQuery.Product,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("exhibitorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.exhibitorName)
    }
  }
}
