/*
 * Reads and writes the JSON of OnlinePeopleQuery's response; page info and people are read through
 * the PageInfoBis and BasicEventPersonInfo fragments' adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

public object OnlinePeopleQuery_ResponseAdapter {
  /**
   * Reads __typename from the current object, then rewinds so the caller's fragment adapter starts
   * again from the object's first key. It needs a reader that can rewind, which PageInfo and Node
   * get from obj(true). A missing __typename fails the check with an IllegalStateException.
   */
  private fun typename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    var __typename: String? = null
    while (true) {
      // Every other key is skipped on this pass; the whole object is read again after the rewind.
      when (reader.selectName(listOf("__typename"))) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) {
      "__typename was not found"
    }
    reader.rewind()
    return __typename
  }

  public object Data : Adapter<OnlinePeopleQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.Data {
      var _view: OnlinePeopleQuery.View? = null
      while (true) {
        // Data and View each read one required key, view and then onlinePeople nested inside it;
        // missingField throws when either is absent.
        when (reader.selectName(listOf("view"))) {
          0 -> _view = View.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnlinePeopleQuery.Data(view = _view ?: missingField(reader, "view"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnlinePeopleQuery.Data) {
      writer.name("view")
      View.obj().toJson(writer, customScalarAdapters, value.view)
    }
  }

  public object View : Adapter<OnlinePeopleQuery.View> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.View {
      var _onlinePeople: OnlinePeopleQuery.OnlinePeople? = null
      while (true) {
        when (reader.selectName(listOf("onlinePeople"))) {
          0 -> _onlinePeople = OnlinePeople.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnlinePeopleQuery.View(onlinePeople = _onlinePeople ?: missingField(reader, "onlinePeople"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnlinePeopleQuery.View) {
      writer.name("onlinePeople")
      OnlinePeople.obj().toJson(writer, customScalarAdapters, value.onlinePeople)
    }
  }

  public object OnlinePeople : Adapter<OnlinePeopleQuery.OnlinePeople> {
    /**
     * Index 0 is pageInfo, 1 nodes, 2 totalCount, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.OnlinePeople {
      var _pageInfo: OnlinePeopleQuery.PageInfo? = null
      var _nodes: List<OnlinePeopleQuery.Node>? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which typename() needs in order to rewind. pageInfo and
          // each node element each get their own buffer.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          // totalCount is required; a value of 0 is kept, because the check below rejects only
          // null.
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: "nodes":[] with "totalCount":0 builds OnlinePeople with no nodes and a count of
      // 0, while dropping totalCount throws through missingField.
      return OnlinePeopleQuery.OnlinePeople(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnlinePeopleQuery.OnlinePeople) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object PageInfo : Adapter<OnlinePeopleQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.PageInfo {
      // typename() has already rewound the reader, so the fragment adapter sees the whole pageInfo
      // object, __typename included, and reads its own keys from it.
      val __typename = typename(reader, customScalarAdapters)
      return OnlinePeopleQuery.PageInfo(__typename, PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its keys into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnlinePeopleQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  public object Node : Adapter<OnlinePeopleQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.Node {
      // Same two-pass read as PageInfo: __typename first, then the person fields through the
      // BasicEventPersonInfo fragment adapter on the rewound object.
      val __typename = typename(reader, customScalarAdapters)
      return OnlinePeopleQuery.Node(__typename, BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename, then the fragment's keys into the same node object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnlinePeopleQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }
}
