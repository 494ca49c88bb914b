/*
 * Reads and writes the JSON of PeopleListQuery's response. Objects selected as
 * "{ __typename ...Fragment }" are read as the generator does: __typename first, then the reader
 * rewinds and the fragment's adapter reads the same object (hence obj(true), buffered).
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCardImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort

/**
 * Decodes and encodes the people list response as a tree of adapter objects: Data leads to View,
 * which fans out to featured cards, online people, recommendations, filters and advertisements,
 * alongside two optional config objects. Plain objects are read by looping selectName over their
 * field names, then checking required fields with missingField. Node, PageInfo, Node1, Person,
 * Filter and Advertisement instead call the shared typename helper and pass the rewound reader to
 * a fragment adapter, and each of their callers wraps them in obj(true). Each toJson writes every
 * field, nulls included, in the order its fromJson selects them.
 */
public object PeopleListQuery_ResponseAdapter {
  /**
   * Loops while selectName matches __typename, keeping the last value read, and stops on any other
   * result. check then throws IllegalStateException if __typename was never seen. rewind() returns
   * the reader to the start of the current object, so the fragment adapter called next reads all
   * of its fields, including any read before this point; that needs the buffered reader obj(true)
   * provides.
   */
  private fun typename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    var __typename: String? = null
    while (true) {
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

  public object Data : Adapter<PeopleListQuery.Data> {
    /**
     * Order matters: fromJson maps selectName's result 0 to view, 1 to eventConfig and 2 to
     * communityConfig.
     */
    public val RESPONSE_NAMES: List<String> = listOf("view", "eventConfig", "communityConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Data {
      var _view: PeopleListQuery.View? = null
      var _eventConfig: PeopleListQuery.EventConfig? = null
      var _communityConfig: PeopleListQuery.CommunityConfig? = null
      while (true) {
        // Example: for {"view": {...}, "eventConfig": null}, selectName returns 0, then 1, and the
        // nullable adapter turns the null into a null _eventConfig. The next call matches nothing,
        // so the loop ends with communityConfig still null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _view = View.obj().fromJson(reader, customScalarAdapters)
          1 -> _eventConfig = EventConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _communityConfig = CommunityConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only view is enforced here: missingField throws when it was never set, while both configs
      // may stay null.
      return PeopleListQuery.Data(
        view = _view ?: missingField(reader, "view"),
        eventConfig = _eventConfig,
        communityConfig = _communityConfig
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.Data) {
      // All three keys are written even when a config is null, so encoded output always contains
      // eventConfig and communityConfig.
      writer.name("view")
      View.obj().toJson(writer, customScalarAdapters, value.view)
      writer.name("eventConfig")
      EventConfig.obj().nullable().toJson(writer, customScalarAdapters, value.eventConfig)
      writer.name("communityConfig")
      CommunityConfig.obj().nullable().toJson(writer, customScalarAdapters, value.communityConfig)
    }
  }

  public object View : Adapter<PeopleListQuery.View> {
    /**
     * Index order here drives the when in fromJson: 0 to 6 map to featured cards, online people,
     * sort, view mode, recommendations, filters and advertisements.
     */
    public val RESPONSE_NAMES: List<String> = listOf("peopleViewFeaturedCards", "onlinePeople",
        "eventPeopleListSort", "viewMode", "recommendations", "filters", "advertisements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.View {
      var _cards: PeopleListQuery.PeopleViewFeaturedCards? = null
      var _onlinePeople: PeopleListQuery.OnlinePeople? = null
      var _sort: Core_EventPeopleListViewSort? = null
      var _viewMode: Core_EventPeopleListViewModeEnum? = null
      var _recommendations: PeopleListQuery.Recommendations? = null
      var _filters: List<PeopleListQuery.Filter>? = null
      var _advertisements: List<PeopleListQuery.Advertisement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cards = PeopleViewFeaturedCards.obj().fromJson(reader, customScalarAdapters)
          1 -> _onlinePeople = OnlinePeople.obj().fromJson(reader, customScalarAdapters)
          // The two enums are read as raw strings and converted by safeValueOf. The !! throws
          // NullPointerException if the JSON value is null, so a null sort or view mode fails here
          // rather than at missingField.
          2 -> _sort = Core_EventPeopleListViewSort.safeValueOf(reader.nextString()!!)
          3 -> _viewMode = Core_EventPeopleListViewModeEnum.safeValueOf(reader.nextString()!!)
          4 -> _recommendations = Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
          // Filters and advertisements are typename wrappers whose rewind needs obj(true). Filters
          // also accepts a null list; advertisements has no nullable() wrapper.
          5 -> _filters = Filter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _advertisements = Advertisement.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five fields are required and are checked in argument order, so if both sort and
      // advertisements are missing, the error names eventPeopleListSort. recommendations and
      // filters may be null.
      return PeopleListQuery.View(
        peopleViewFeaturedCards = _cards ?: missingField(reader, "peopleViewFeaturedCards"),
        onlinePeople = _onlinePeople ?: missingField(reader, "onlinePeople"),
        eventPeopleListSort = _sort ?: missingField(reader, "eventPeopleListSort"),
        viewMode = _viewMode ?: missingField(reader, "viewMode"),
        recommendations = _recommendations,
        filters = _filters,
        advertisements = _advertisements ?: missingField(reader, "advertisements")
      )
    }

    /**
     * Writes all seven keys, with null recommendations or filters written as explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.View) {
      writer.name("peopleViewFeaturedCards")
      PeopleViewFeaturedCards.obj().toJson(writer, customScalarAdapters, value.peopleViewFeaturedCards)
      writer.name("onlinePeople")
      OnlinePeople.obj().toJson(writer, customScalarAdapters, value.onlinePeople)
      writer.name("eventPeopleListSort")
      // Enums are written back as their rawValue strings, the form fromJson passes to safeValueOf.
      writer.value(value.eventPeopleListSort.rawValue)
      writer.name("viewMode")
      writer.value(value.viewMode.rawValue)
      writer.name("recommendations")
      Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
      writer.name("filters")
      Filter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.filters)
      writer.name("advertisements")
      Advertisement.obj(true).list().toJson(writer, customScalarAdapters, value.advertisements)
    }
  }

  /**
   * One page of featured cards: nodes, pageInfo and totalCount are all required.
   */
  public object PeopleViewFeaturedCards : Adapter<PeopleListQuery.PeopleViewFeaturedCards> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.PeopleViewFeaturedCards {
      var _nodes: List<PeopleListQuery.Node>? = null
      var _pageInfo: PeopleListQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both nodes and pageInfo hold typename wrappers, so each goes through obj(true). An
          // empty JSON array gives an empty list, which still counts as present.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is taken from the JSON and never compared with nodes, so 10 nodes with a
      // totalCount of 250 decode without complaint.
      return PeopleListQuery.PeopleViewFeaturedCards(
        nodes = _nodes ?: missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    /**
     * Writes nodes, pageInfo and totalCount in the order fromJson indexes them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.PeopleViewFeaturedCards) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads __typename through the shared helper; after its rewind, PeopleViewFeaturedCard parses
   * the same object from the start. Node stores both results side by side.
   */
  public object Node : Adapter<PeopleListQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Node {
      val __typename = typename(reader, customScalarAdapters)
      return PeopleListQuery.Node(__typename,
          PeopleViewFeaturedCardImpl_ResponseAdapter.PeopleViewFeaturedCard.fromJson(reader, customScalarAdapters))
    }

    /**
     * No beginObject here: the caller's obj wrapper opens the object, and __typename and the
     * card's fields are written into it one after the other.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PeopleViewFeaturedCardImpl_ResponseAdapter.PeopleViewFeaturedCard.toJson(writer, customScalarAdapters, value.peopleViewFeaturedCard)
    }
  }

  /**
   * Same typename-then-fragment pattern as Node, with PageInfoBis parsing the rewound object.
   */
  public object PageInfo : Adapter<PeopleListQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.PageInfo {
      val __typename = typename(reader, customScalarAdapters)
      return PeopleListQuery.PageInfo(__typename,
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename before passing the rest of the value to PageInfoBis.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  public object OnlinePeople : Adapter<PeopleListQuery.OnlinePeople> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.OnlinePeople {
      var _nodes: List<PeopleListQuery.Node1>? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each online person is a Node1, a typename wrapper, hence obj(true).
          0 -> _nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. As with the featured cards, totalCount is read as given and not
      // checked against nodes.
      return PeopleListQuery.OnlinePeople(
        nodes = _nodes ?: missingField(reader, "nodes"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.OnlinePeople) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Pairs __typename with the person's BasicEventPersonInfo, parsed from the rewound reader.
   * Person below uses the same fragment in the same way.
   */
  public object Node1 : Adapter<PeopleListQuery.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Node1 {
      val __typename = typename(reader, customScalarAdapters)
      return PeopleListQuery.Node1(__typename,
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Unlike the other lists here, recommendedEntities may be null, but totalCount is still
   * required.
   */
  public object Recommendations : Adapter<PeopleListQuery.Recommendations> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendedEntities", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Recommendations {
      var _entities: List<PeopleListQuery.RecommendedEntity>? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() accepts a null list, but each element goes through obj() without
          // nullable(), so the element type itself cannot be null.
          0 -> _entities = RecommendedEntity.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleListQuery.Recommendations(
        recommendedEntities = _entities,
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    /**
     * A null recommendedEntities is written as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.Recommendations) {
      writer.name("recommendedEntities")
      RecommendedEntity.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommendedEntities)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Holds only a required person.
   */
  public object RecommendedEntity : Adapter<PeopleListQuery.RecommendedEntity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.RecommendedEntity {
      var _person: PeopleListQuery.Person? = null
      while (true) {
        when (reader.selectName(listOf("person"))) {
          // RecommendedEntity reads no __typename itself, so it uses plain obj(); the person
          // inside it is a typename wrapper and needs obj(true).
          0 -> _person = Person.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A recommendation without person fails through missingField.
      return PeopleListQuery.RecommendedEntity(person = _person ?: missingField(reader, "person"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.RecommendedEntity) {
      writer.name("person")
      Person.obj(true).toJson(writer, customScalarAdapters, value.person)
    }
  }

  /**
   * Same typename-then-fragment read as Node1, over the BasicEventPersonInfo fragment.
   */
  public object Person : Adapter<PeopleListQuery.Person> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Person {
      val __typename = typename(reader, customScalarAdapters)
      return PeopleListQuery.Person(__typename,
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.Person) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Wraps one filter: __typename comes from the helper, then EventFilter parses the rewound
   * object.
   */
  public object Filter : Adapter<PeopleListQuery.Filter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Filter {
      val __typename = typename(reader, customScalarAdapters)
      return PeopleListQuery.Filter(__typename,
          EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename, then the filter's fragment fields, inside the object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.Filter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  /**
   * Wraps one advertisement, parsed by EventAdvertisementFragment after the typename rewind.
   */
  public object Advertisement : Adapter<PeopleListQuery.Advertisement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Advertisement {
      val __typename = typename(reader, customScalarAdapters)
      return PeopleListQuery.Advertisement(__typename,
          EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename, then the advertisement's fragment fields, into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.Advertisement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementFragment)
    }
  }

  /**
   * Event settings. nullable() at the Data level lets the whole object be null, but once it is
   * present, all three fields are required.
   */
  public object EventConfig : Adapter<PeopleListQuery.EventConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "isVisibleAsAttendee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.EventConfig {
      var _id: String? = null
      var _title: String? = null
      var _visible: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in argument order: id, then title, then isVisibleAsAttendee.
      return PeopleListQuery.EventConfig(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        isVisibleAsAttendee = _visible ?: missingField(reader, "isVisibleAsAttendee")
      )
    }

    /**
     * Writes id, title and isVisibleAsAttendee in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.EventConfig) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isVisibleAsAttendee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }

  /**
   * Community settings carry only isVisibleAsAttendee, which is required whenever the object is
   * present; Data reads the object itself as nullable.
   */
  public object CommunityConfig : Adapter<PeopleListQuery.CommunityConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.CommunityConfig {
      var _visible: Boolean? = null
      while (true) {
        // Index 0 is the only match; any other result ends the loop.
        when (reader.selectName(listOf("isVisibleAsAttendee"))) {
          0 -> _visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleListQuery.CommunityConfig(isVisibleAsAttendee = _visible ?: missingField(reader, "isVisibleAsAttendee"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeopleListQuery.CommunityConfig) {
      writer.name("isVisibleAsAttendee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }
}
