/*
 * Reads and writes the JSON of SetProductBookmarkMutation's response; the product is read as the
 * products query reads a node.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.EventProductsQuery
import com.dravono.apps.android.coreapi.SetProductBookmarkMutation

public object SetProductBookmarkMutation_ResponseAdapter {
  public object Data : Adapter<SetProductBookmarkMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetProductBookmarkMutation.Data {
      // The product is typed as EventProductsQuery.Node, so this response shares that query's node
      // model and adapter.
      var _product: EventProductsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object and hands its fields to
          // EventProductsQuery_ResponseAdapter.Node, so the product is parsed by the same rules as
          // that query's nodes.
          0 -> _product = EventProductsQuery_ResponseAdapter.Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No nullable() wrapper is used, and a missing product key throws through missingField.
      return SetProductBookmarkMutation.Data(product = _product ?: missingField(reader, "product"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SetProductBookmarkMutation.Data) {
      writer.name("product")
      // Writes the product through the same Node adapter, so the JSON can be read back by
      // fromJson.
      EventProductsQuery_ResponseAdapter.Node.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }
}
