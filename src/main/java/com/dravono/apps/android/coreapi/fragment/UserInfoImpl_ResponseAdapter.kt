/*
 * Reads and writes the UserInfo fragment's JSON.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionStatusEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_UserPresenceStatusEnum_ResponseAdapter

/**
 * Same read loop as the other fragment adapters, over six keys: four required Booleans and two
 * nullable enums.
 */
public object UserInfoImpl_ResponseAdapter {
  public object UserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.UserInfo> {
    /**
     * Index n in this list is branch n in fromJson, so the six names map to branches 0 through 5
     * and must keep this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasReceivedRequest", "hasSentRequest",
        "connectionStatus", "isSelf", "isUser", "presenceStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserInfo {
      // All six start null, and for the four Booleans null means "not seen". That is why they are
      // declared Boolean? instead of defaulting to false.
      var _hasReceivedRequest: Boolean? = null
      var _hasSentRequest: Boolean? = null
      var _connectionStatus: Core_ConnectionStatusEnum? = null
      var _isSelf: Boolean? = null
      var _isUser: Boolean? = null
      var _presenceStatus: Core_UserPresenceStatusEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON false is stored as false, not null, so the ?: check below accepts it. For
          // example, "hasReceivedRequest": false gives hasReceivedRequest = false and never
          // reaches missingField.
          0 -> _hasReceivedRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasSentRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable() so that a JSON null becomes a null status
          // before it reaches the enum adapter; toJson uses the same wrapping.
          2 -> _connectionStatus =
              Core_ConnectionStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isSelf = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _presenceStatus =
              Core_UserPresenceStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked in constructor argument order: hasReceivedRequest,
      // hasSentRequest, isSelf, then isUser. connectionStatus and presenceStatus pass through as
      // read, and are null when absent or JSON null.
      return com.dravono.apps.android.coreapi.fragment.UserInfo(
        hasReceivedRequest = _hasReceivedRequest ?: missingField(reader, "hasReceivedRequest"),
        hasSentRequest = _hasSentRequest ?: missingField(reader, "hasSentRequest"),
        connectionStatus = _connectionStatus,
        isSelf = _isSelf ?: missingField(reader, "isSelf"),
        isUser = _isUser ?: missingField(reader, "isUser"),
        presenceStatus = _presenceStatus
      )
    }

    /**
     * All six keys are written in RESPONSE_NAMES order into an object the caller has opened, and a
     * null enum is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.UserInfo,
    ) {
      writer.name("hasReceivedRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReceivedRequest)

      writer.name("hasSentRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSentRequest)

      writer.name("connectionStatus")
      Core_ConnectionStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.connectionStatus)

      writer.name("isSelf")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelf)

      writer.name("isUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUser)

      writer.name("presenceStatus")
      Core_UserPresenceStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.presenceStatus)
    }
  }
}
