/*
 * Defines the GraphQL query of one person of an event's people as the viewer sees them (the person
 * page of the people carousel): name, job, organization, photo, biography and the viewer's open
 * requests and connection with them. Written in Apollo Kotlin 4's generated style; its response
 * adapter and selections stand in this file.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionStatusEnum_ResponseAdapter

/**
 * Both eventId and personId are required, so each instance names one person of one event.
 */
public data class EventPersonQuery(
  public val eventId: String,
  public val personId: String,
) : com.apollographql.apollo.api.Query<EventPersonQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables are written inline in the order eventId, personId. Each is passed through
    // StringAdapter, since ID! is sent as a JSON string, and the names must match those in the
    // document.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
    writer.name("personId")
    StringAdapter.toJson(writer, customScalarAdapters, personId)
  }

  /**
   * The response adapter comes from EventPersonQuery_ResponseAdapter below; obj() adds handling of
   * the braces around Data.
   */
  override fun adapter(): Adapter<Data> = EventPersonQuery_ResponseAdapter.Data.obj()

  /**
   * The selections come from EventPersonQuerySelections below and must describe the same fields
   * and aliases as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = EventPersonQuerySelections.__root)
  .build()

  /**
   * person is null both when the server sends null and when the person key is missing, because the
   * adapter never calls missingField for it.
   */
  public data class Data(
    public val person: Person?,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Only id, firstName and lastName are required. userId may be null, for example for a person
   * with no account link, and userInfo may be null as a whole.
   */
  public data class Person(
    public val id: String,
    public val userId: String?,
    public val firstName: String,
    public val lastName: String,
    public val jobTitle: String?,
    public val organization: String?,
    public val photoUrl: String?,
    public val biography: String?,
    public val userInfo: UserInfo?,
  )

  /**
   * The two booleans are always present when userInfo exists, while connectionStatus can be null.
   */
  public data class UserInfo(
    public val hasReceivedRequest: Boolean,
    public val hasSentRequest: Boolean,
    public val connectionStatus: Core_ConnectionStatusEnum?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7d1e3f5a9b2c4d6e8f0a1b3c5d7e9f2a4b6c8d0e1f3a5b7c9d2e4f6a8b0c1d3e"

    public val OPERATION_DOCUMENT: String
      get() = "query EventPersonQuery(\$eventId: ID!, \$personId: ID!) { person: Core_eventPerson(eventId: \$eventId, personId: \$personId) { id userId firstName lastName jobTitle organization photoUrl biography userInfo { hasReceivedRequest hasSentRequest connectionStatus } } }"

    public const val OPERATION_NAME: String = "EventPersonQuery"
  }
}

/**
 * The adapters nest in the same shape as the model: Data reads person through Person, and Person
 * reads userInfo through UserInfo. Each reads only the fields of its own level.
 */
public object EventPersonQuery_ResponseAdapter {
  public object Data : Adapter<EventPersonQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index that selectName returns and that
     * the when branches below test.
     */
    public val RESPONSE_NAMES: List<String> = listOf("person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.Data {
      var _person: EventPersonQuery.Person? = null
      // The loop keeps reading pairs until selectName returns an index that no branch handles,
      // which breaks out.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null Person, and obj() consumes the braces of the
          // person object.
          0 -> _person = Person.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventPersonQuery.Data(person = _person)
    }

    /**
     * Only the name and value are written here; the braces come from the obj() wrapper that the
     * caller uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventPersonQuery.Data) {
      writer.name("person")
      Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)
    }
  }

  public object Person : Adapter<EventPersonQuery.Person> {
    /**
     * There are nine names, at indices 0 to 8, matching the when branches in fromJson. Reordering
     * this list without the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "userId", "firstName", "lastName", "jobTitle",
        "organization", "photoUrl", "biography", "userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.Person {
      // Every local starts as null, so after the loop a null means the key never appeared or came
      // as JSON null.
      var _id: String? = null
      var _userId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _photoUrl: String? = null
      var _biography: String? = null
      var _userInfo: EventPersonQuery.UserInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use StringAdapter, and nullable ones use NullableStringAdapter, which
          // accepts a JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo goes through obj() for its braces and through nullable() so that a JSON null
          // becomes a null UserInfo.
          8 -> _userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField fails the parse for a required key that stayed null; nullable fields simply
      // stay null. Example: {"id":"p1","firstName":"A"} fails at lastName, and userId ends up
      // null.
      return EventPersonQuery.Person(
        id = _id ?: missingField(reader, "id"),
        userId = _userId,
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
        jobTitle = _jobTitle,
        organization = _organization,
        photoUrl = _photoUrl,
        biography = _biography,
        userInfo = _userInfo,
      )
    }

    /**
     * All nine keys are written in RESPONSE_NAMES order. Null values go out as JSON null through
     * the nullable adapters, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventPersonQuery.Person) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("userInfo")
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  public object UserInfo : Adapter<EventPersonQuery.UserInfo> {
    /**
     * The three indices 0 to 2 here match the when branches in UserInfo.fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasReceivedRequest", "hasSentRequest", "connectionStatus")

    /**
     * This reads one userInfo object; the enclosing braces are handled by obj() in Person.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.UserInfo {
      var _hasReceivedRequest: Boolean? = null
      var _hasSentRequest: Boolean? = null
      var _connectionStatus: Core_ConnectionStatusEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasReceivedRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasSentRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable() so that a JSON null connectionStatus becomes
          // null instead of failing.
          2 -> _connectionStatus = Core_ConnectionStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A userInfo object that lacks either boolean fails through missingField. For example,
      // {"hasReceivedRequest":true} fails at hasSentRequest.
      return EventPersonQuery.UserInfo(
        hasReceivedRequest = _hasReceivedRequest ?: missingField(reader, "hasReceivedRequest"),
        hasSentRequest = _hasSentRequest ?: missingField(reader, "hasSentRequest"),
        connectionStatus = _connectionStatus,
      )
    }

    /**
     * The keys are written in the same order as RESPONSE_NAMES, with a null connectionStatus
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventPersonQuery.UserInfo) {
      writer.name("hasReceivedRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReceivedRequest)
      writer.name("hasSentRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSentRequest)
      writer.name("connectionStatus")
      Core_ConnectionStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.connectionStatus)
    }
  }
}

/**
 * These selections mirror OPERATION_DOCUMENT for the normalized cache. notNull() marks exactly the
 * fields whose absence fails in the adapters above.
 */
public object EventPersonQuerySelections {
  /**
   * The properties of an object are initialized in the order they are written, so __userInfo must
   * come before __person, and __person before __root. Moving one below its user would leave a null
   * in the list.
   */
  private val __userInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "hasReceivedRequest", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "hasSentRequest", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "connectionStatus", type = GraphQLString.type).build()
      )

  /**
   * id, firstName and lastName are the fields marked notNull, matching their missingField checks,
   * and userInfo carries the nested __userInfo selections.
   */
  private val __person: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "userId", type = GraphQLID.type).build(),
        CompiledField.Builder(name = "firstName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "jobTitle", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "organization", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "photoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "biography", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "userInfo", type = Core_UserInfo.type).selections(__userInfo).build()
      )

  /**
   * alias("person") maps Core_eventPerson to Data.person. Each argument binds to the variable of
   * the same name that serializeVariables writes.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_eventPerson", type = Core_EventPerson.type)
          .alias("person")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventId").build())
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("personId").build())
            .value(CompiledVariable("personId")).build()
          ))
          .selections(__person)
          .build()
      )
}
