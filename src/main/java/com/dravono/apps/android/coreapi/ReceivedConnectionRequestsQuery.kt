/*
 * Defines the GraphQL query of the connection requests sent to the viewer that are still open:
 * each request's id, message, event and its sender's user id and name. Written in Apollo Kotlin 4's
 * generated style; its response adapter and selections stand in this file.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestReceived
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Takes no variables, so every instance asks for the same data. Its response adapter and
 * selections are defined below in this same document.
 */
public class ReceivedConnectionRequestsQuery : com.apollographql.apollo.api.Query<ReceivedConnectionRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * obj() has the wrapped Data adapter begin and end the data object before and after
   * ReceivedConnectionRequestsQuery_ResponseAdapter.Data reads it.
   */
  override fun adapter(): Adapter<Data> = ReceivedConnectionRequestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = ReceivedConnectionRequestsQuerySelections.__root)
  .build()

  /**
   * The class has no properties, so any two instances are equal and share one hash code, and they
   * behave as one key in maps and sets. The exact-class check keeps an instance of a subclass from
   * counting as equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * requests is a non-null list; an empty list is a valid answer, while a missing key makes
   * parsing fail.
   */
  public data class Data(
    public val requests: List<Request>,
  ) : com.apollographql.apollo.api.Query.Data

  public data class Request(
    public val id: String,
    public val message: String?,
    public val eventId: String?,
    public val sender: Sender,
  )

  public data class Sender(
    public val userId: String,
    public val firstName: String,
    public val lastName: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3b5d7f9a1c2e4a6b8d0f1e3a5c7b9d2f4e6a8c0b1d3f5a7e9c2b4d6f8a0e1c3b"

    public val OPERATION_DOCUMENT: String
      get() = "query ReceivedConnectionRequestsQuery { requests: Core_receivedConnectionRequests { id message eventId sender { userId firstName lastName } } }"

    public const val OPERATION_NAME: String = "ReceivedConnectionRequestsQuery"
  }
}

/**
 * Each fromJson gathers fields in whatever order they arrive into nullable locals, then builds the
 * model. For a required field that never appeared, missingField throws.
 */
public object ReceivedConnectionRequestsQuery_ResponseAdapter {
  public object Data : Adapter<ReceivedConnectionRequestsQuery.Data> {
    /**
     * The order of RESPONSE_NAMES fixes the index that selectName returns, so the when branches
     * below must follow it (0 for requests).
     */
    public val RESPONSE_NAMES: List<String> = listOf("requests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedConnectionRequestsQuery.Data {
      var _requests: List<ReceivedConnectionRequestsQuery.Request>? = null
      // Runs until selectName returns an index outside the branches, which ends the data object;
      // fields may come in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array, and Request.obj() opens and closes each request object
          // inside it.
          0 -> _requests = Request.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when requests never appeared, so an absent key never turns into an
      // empty list.
      return ReceivedConnectionRequestsQuery.Data(requests = _requests ?: missingField(reader, "requests"))
    }

    /**
     * Writes requests as a JSON array in the same shape that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReceivedConnectionRequestsQuery.Data) {
      writer.name("requests")
      Request.obj().list().toJson(writer, customScalarAdapters, value.requests)
    }
  }

  public object Request : Adapter<ReceivedConnectionRequestsQuery.Request> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "message", "eventId", "sender")

    /**
     * Only id and sender are required. message and eventId stay null whether they were left out or
     * sent as JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedConnectionRequestsQuery.Request {
      var _id: String? = null
      var _message: String? = null
      var _eventId: String? = null
      var _sender: ReceivedConnectionRequestsQuery.Sender? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, while StringAdapter, used for id, expects a
          // string value.
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sender = Sender.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a request with id "r1", a sender and no message or eventId becomes Request(id
      // = "r1", message = null, eventId = null, sender = ...). If id were missing, missingField
      // would throw instead.
      return ReceivedConnectionRequestsQuery.Request(
        id = _id ?: missingField(reader, "id"),
        message = _message,
        eventId = _eventId,
        sender = _sender ?: missingField(reader, "sender"),
      )
    }

    /**
     * Writes every field, including nulls for message and eventId, so passing the result through
     * fromJson gives back an equal Request.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReceivedConnectionRequestsQuery.Request) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("sender")
      Sender.obj().toJson(writer, customScalarAdapters, value.sender)
    }
  }

  public object Sender : Adapter<ReceivedConnectionRequestsQuery.Sender> {
    public val RESPONSE_NAMES: List<String> = listOf("userId", "firstName", "lastName")

    /**
     * All three sender fields are required; if any one is missing, missingField throws after the
     * loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedConnectionRequestsQuery.Sender {
      var _userId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceivedConnectionRequestsQuery.Sender(
        userId = _userId ?: missingField(reader, "userId"),
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
      )
    }

    /**
     * Writes the three names in the same order as RESPONSE_NAMES, so a reader that expects that
     * order matches on each name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReceivedConnectionRequestsQuery.Sender) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}

/**
 * Describes the selected fields and their GraphQL types for rootField, following
 * OPERATION_DOCUMENT: the requests alias, each request's fields, and the sender's fields.
 */
public object ReceivedConnectionRequestsQuerySelections {
  private val __sender: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "userId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "firstName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type.notNull()).build()
      )

  /**
   * message and eventId keep nullable types here, matching the nullable fields of Request.
   */
  private val __requests: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "eventId", type = GraphQLID.type).build(),
        CompiledField.Builder(name = "sender", type = GraphQLString.type.notNull()).selections(__sender).build()
      )

  /**
   * The root field is Core_receivedConnectionRequests, aliased to requests so that the response
   * key matches RESPONSE_NAMES. Its type, built inside out, is a non-null list of non-null
   * requests.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_receivedConnectionRequests", type = Core_ConnectionRequestReceived.type.notNull().list().notNull())
          .alias("requests")
          .selections(__requests)
          .build()
      )
}
