/*
 * Reads and writes the JSON of EventProductsQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.EventProductsQuery

/**
 * Six adapters cover the products result. Data holds Products, which holds one PageInfo and lists
 * of Node, Category and Banner; each is reached through obj(), and the lists also through list().
 */
public object EventProductsQuery_ResponseAdapter {
  public object Data : Adapter<EventProductsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventProductsQuery.Data {
      var _products: EventProductsQuery.Products? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the braces that Products.fromJson does not open itself.
          0 -> _products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventProductsQuery.Data(products = _products ?: missingField(reader, "products"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventProductsQuery.Data) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Products : Adapter<EventProductsQuery.Products> {
    /**
     * A name's position in this list is the number that the when branches in fromJson match.
     * Reordering the list without renumbering the branches sends values into the wrong fields; for
     * example "nodes" sits at 2 and goes to the Node list.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("totalCount", "pageInfo", "nodes", "categories", "banners")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventProductsQuery.Products {
      // Each field starts as null, so after the loop a null local means its key was never seen.
      var _totalCount: Int? = null
      var _pageInfo: EventProductsQuery.PageInfo? = null
      var _nodes: List<EventProductsQuery.Node>? = null
      var _categories: List<EventProductsQuery.Category>? = null
      var _banners: List<EventProductsQuery.Banner>? = null
      // Keys in the JSON may come in any order; the loop stops when selectName returns an index
      // outside this list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Node's object reader to each element. An empty
          // array gives an empty list, which passes the missing-field check below.
          2 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _banners = Banner.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. Any one that was never read makes missingField throw, so
      // Products is built only from a complete response object.
      return EventProductsQuery.Products(
        totalCount = _totalCount ?: missingField(reader, "totalCount"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes"),
        categories = _categories ?: missingField(reader, "categories"),
        banners = _banners ?: missingField(reader, "banners")
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, with no surrounding braces; obj() adds
     * those when this is called from Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventProductsQuery.Products) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      // pageInfo is written as a nested object through obj(), while the three lists go through
      // list() to become arrays.
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("banners")
      Banner.obj().list().toJson(writer, customScalarAdapters, value.banners)
    }
  }

  public object PageInfo : Adapter<EventProductsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventProductsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor is nullable, so a null or missing cursor is accepted, while hasNextPage must
          // be present.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventProductsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventProductsQuery.PageInfo) {
      // endCursor is always written, as JSON null when it is null in the object, so the output
      // always carries both keys.
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Node : Adapter<EventProductsQuery.Node> {
    /**
     * Node keeps four fields, and only exhibitorName may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "exhibitorName", "isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventProductsQuery.Node {
      var _id: String? = null
      var _name: String? = null
      var _exhibitorName: String? = null
      var _isBookmarked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // exhibitorName is Node's one nullable field; a null value or an absent key both leave
          // it null without error.
          2 -> _exhibitorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three of Node's four fields are checked here, and exhibitorName is passed through as read.
      return EventProductsQuery.Node(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        exhibitorName = _exhibitorName,
        isBookmarked = _isBookmarked ?: missingField(reader, "isBookmarked")
      )
    }

    /**
     * Writes every field, including a null exhibitorName, so the output object always has four
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventProductsQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("exhibitorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.exhibitorName)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }

  public object Category : Adapter<EventProductsQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventProductsQuery.Category {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both id and name are required. A duplicate key overwrites the earlier value because
          // each branch simply reassigns.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either missing key makes missingField throw, with that key's name passed in.
      return EventProductsQuery.Category(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventProductsQuery.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Banner : Adapter<EventProductsQuery.Banner> {
    /**
     * Of a banner's three fields only id is required; imageUrl and url may both be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "imageUrl", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventProductsQuery.Banner {
      var _id: String? = null
      var _imageUrl: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id goes through missingField, so a banner with just an id still parses.
      return EventProductsQuery.Banner(
        id = _id ?: missingField(reader, "id"),
        imageUrl = _imageUrl,
        url = _url
      )
    }

    /**
     * Writes all three keys, with JSON null for a null imageUrl or url.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventProductsQuery.Banner) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
