/*
 * Defines the GraphQL mutations of connection requests: send one to a user (with the event or
 * community it comes from and a message), accept or decline one sent to the viewer. Each answers a
 * Boolean. Written in Apollo Kotlin 4's generated style; their response adapters and selections
 * stand in this file.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.adapter.Core_SendConnectionRequestInput_InputAdapter

/**
 * The whole request travels as one input object, written under the single variable input; the
 * server answers with a single non-null Boolean.
 */
public data class SendConnectionRequestMutation(
  public val input: Core_SendConnectionRequestInput,
) : Mutation<SendConnectionRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() around the input adapter writes the input's own braces; the name input must match the
    // CompiledVariable below and $input in the document.
    Core_SendConnectionRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * DataAdapter reads only the fields of data; obj() adds the beginObject and endObject around it.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * States the one field Core_sendConnectionRequest under the alias sent, a non-null Boolean, with
   * its input argument bound to the variable input; the alias here, in OPERATION_DOCUMENT and in
   * RESPONSE_NAMES must all read sent, or the response key will not be found.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = listOf(
        CompiledField.Builder(name = "Core_sendConnectionRequest", type = GraphQLBoolean.type.notNull())
          .alias("sent")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
            .value(CompiledVariable("input")).build()
          ))
          .build()
      ))
  .build()

  public data class Data(
    public val sent: Boolean,
  ) : Mutation.Data

  /**
   * Reads and writes Data by hand for its one Boolean field, instead of through a separate adapter
   * class.
   */
  public object DataAdapter : Adapter<Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var _sent: Boolean? = null
      while (true) {
        // selectName gives the index of a wanted name, 0 for sent; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without sent fails to parse instead of turning into
      // false.
      return Data(sent = _sent ?: missingField(reader, "sent"))
    }

    /**
     * Writes only the field; obj() supplies the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("sent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sent)
    }
  }

  public companion object {
    public const val OPERATION_ID: String = "10c30661a1a812c035ead6d756d34e22a0d59e824392fd64274aa24658037ee8"

    public val OPERATION_DOCUMENT: String
      get() = "mutation SendConnectionRequestMutation(\$input: Core_SendConnectionRequestInput!) { sent: Core_sendConnectionRequest(input: \$input) }"

    public const val OPERATION_NAME: String = "SendConnectionRequestMutation"
  }
}

/**
 * Accepts a connection request sent to the viewer, identified by requestId; same shape as the send
 * mutation, with the alias accepted and an ID variable written as a string.
 */
public data class AcceptConnectionRequestMutation(
  public val requestId: String,
) : Mutation<AcceptConnectionRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // ID! is written with StringAdapter as a bare name/value pair, so the caller must have opened
    // the variables object.
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, requestId)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The alias accepted must agree with OPERATION_DOCUMENT and DataAdapter.RESPONSE_NAMES.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = listOf(
        CompiledField.Builder(name = "Core_acceptConnectionRequest", type = GraphQLBoolean.type.notNull())
          .alias("accepted")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("requestId").build())
            .value(CompiledVariable("requestId")).build()
          ))
          .build()
      ))
  .build()

  public data class Data(
    public val accepted: Boolean,
  ) : Mutation.Data

  public object DataAdapter : Adapter<Data> {
    public val RESPONSE_NAMES: List<String> = listOf("accepted")

    /**
     * Same loop as in the send mutation: index 0 is accepted, anything else stops reading, and an
     * absent accepted throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var _accepted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(accepted = _accepted ?: missingField(reader, "accepted"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("accepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
    }
  }

  public companion object {
    public const val OPERATION_ID: String = "ba58b1e628c145038685c43f11792cf434e8cd963d4809d0179884e11d33cb7b"

    public val OPERATION_DOCUMENT: String
      get() = "mutation AcceptConnectionRequestMutation(\$requestId: ID!) { accepted: Core_acceptConnectionRequest(requestId: \$requestId) }"

    public const val OPERATION_NAME: String = "AcceptConnectionRequestMutation"
  }
}

/**
 * Declines a request sent to the viewer; identical to the accept mutation except for the server
 * field Core_declineConnectionRequest and the alias declined.
 */
public data class DeclineConnectionRequestMutation(
  public val requestId: String,
) : Mutation<DeclineConnectionRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, requestId)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The field name, the alias declined and the requestId argument binding must match
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = listOf(
        CompiledField.Builder(name = "Core_declineConnectionRequest", type = GraphQLBoolean.type.notNull())
          .alias("declined")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("requestId").build())
            .value(CompiledVariable("requestId")).build()
          ))
          .build()
      ))
  .build()

  public data class Data(
    public val declined: Boolean,
  ) : Mutation.Data

  public object DataAdapter : Adapter<Data> {
    public val RESPONSE_NAMES: List<String> = listOf("declined")

    /**
     * A response without declined throws in missingField rather than reading as false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var _declined: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _declined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(declined = _declined ?: missingField(reader, "declined"))
    }

    /**
     * Writes declined without braces, relying on obj() for them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("declined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.declined)
    }
  }

  public companion object {
    public const val OPERATION_ID: String = "fa1f06e8cd3d68dc495bb4fbc27a4395cea12031e63930153d35799e9345bfa6"

    /**
     * The \$ escapes keep the GraphQL variable signs literal, as in the other two documents.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeclineConnectionRequestMutation(\$requestId: ID!) { declined: Core_declineConnectionRequest(requestId: \$requestId) }"

    public const val OPERATION_NAME: String = "DeclineConnectionRequestMutation"
  }
}
