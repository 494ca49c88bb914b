/*
 * Reads and writes the JSON of ExhibitorProductsQuery's response.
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
import com.dravono.apps.android.coreapi.ExhibitorProductsQuery

/**
 * One Adapter object per object level of the response: Data holds Products, and Products holds
 * PageInfo and a list of Node. Each fromJson collects fields into local nullable vars and builds
 * the model only after the whole object has been read.
 */
public object ExhibitorProductsQuery_ResponseAdapter {
  public object Data : Adapter<ExhibitorProductsQuery.Data> {
    /**
     * The index in this list is the value selectName returns, so the when branches below depend on
     * this exact order. Adding or reordering a name needs the matching branch changed too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsQuery.Data {
      // Stays null until the key is seen. Keys may arrive in any order, and a key seen twice keeps
      // the last value read.
      var _products: ExhibitorProductsQuery.Products? = null
      while (true) {
        // Any result other than a listed index ends the loop, which is how reading stops at the
        // end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Products adapter so the nested object's braces are consumed around its
          // own field loop.
          0 -> _products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so a response without products fails here rather
      // than producing a Data with a null field.
      return ExhibitorProductsQuery.Data(products = _products ?: missingField(reader, "products"))
    }

    /**
     * Writes only the name and value; the enclosing braces come from the obj() wrapper that
     * callers apply, as done for Products on the next lines.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorProductsQuery.Data) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Products : Adapter<ExhibitorProductsQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsQuery.Products {
      var _pageInfo: ExhibitorProductsQuery.PageInfo? = null
      var _nodes: List<ExhibitorProductsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Node adapter to each element. An empty array
          // gives an empty list, which passes the check below; an absent key throws.
          1 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the loop, so nodes may come before pageInfo in the
      // JSON.
      return ExhibitorProductsQuery.Products(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorProductsQuery.Products) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * ExhibitorSessionsQuery_ResponseAdapter.Sessions also uses this adapter and its model type, so
   * changing these fields changes how both queries read paging data.
   */
  public object PageInfo : Adapter<ExhibitorProductsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor is nullable, so a JSON null and an absent key both leave it null, and
          // neither is an error.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"hasNextPage": false} with no endCursor gives PageInfo(endCursor = null,
      // hasNextPage = false), while {"endCursor": "c1"} alone throws for hasNextPage.
      return ExhibitorProductsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    /**
     * Always writes both keys, with endCursor written as JSON null when it is null. Reading and
     * then writing can therefore add a key the input lacked.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorProductsQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Node : Adapter<ExhibitorProductsQuery.Node> {
    /**
     * Five names, matched to branches 0 to 4 below. exhibitorName is the only one read with the
     * nullable string adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "eventId", "name", "exhibitorName", "isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsQuery.Node {
      var _id: String? = null
      var _eventId: String? = null
      var _name: String? = null
      var _exhibitorName: String? = null
      var _isBookmarked: Boolean? = null
      while (true) {
        // StringAdapter expects a string value for id, eventId and name; only exhibitorName
        // accepts JSON null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _eventId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _exhibitorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, eventId, name and isBookmarked must each have been read, or missingField throws. For
      // example, a node with only id and name fails on eventId, the first missing field checked.
      return ExhibitorProductsQuery.Node(
        id = _id ?: missingField(reader, "id"),
        eventId = _eventId ?: missingField(reader, "eventId"),
        name = _name ?: missingField(reader, "name"),
        exhibitorName = _exhibitorName,
        isBookmarked = _isBookmarked ?: missingField(reader, "isBookmarked")
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, each written by writer.name before its value so
     * the writer pairs them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorProductsQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("exhibitorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.exhibitorName)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
