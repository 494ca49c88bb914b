/*
 * Reads and writes the JSON of the UserTermAndConditionsResponse fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * There are two adapters here: the outer one reads the userTerms array and hands each element to
 * the nested UserTerm adapter below.
 */
public object UserTermAndConditionsResponseImpl_ResponseAdapter {
  public object UserTermAndConditionsResponse :
      Adapter<com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("userTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse {
      // The element type is the nested UserTermAndConditionsResponse.UserTerm, which holds
      // userTermId and accepted, not the UserTerm fragment with id, title and content.
      var _userTerms: List<com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.UserTerm>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the element adapter so that each array element's object braces are handled
          // around UserTerm.fromJson, and list() reads the whole JSON array. An empty array gives
          // an empty list; only an absent key reaches missingField.
          0 -> _userTerms = UserTerm.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse(
        userTerms = _userTerms ?: missingField(reader, "userTerms")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse,
    ) {
      writer.name("userTerms")
      // Writing goes through the same obj().list() chain as reading, so fromJson on this output
      // yields an equal list in the same order.
      UserTerm.obj().list().toJson(writer, customScalarAdapters, value.userTerms)
    }
  }

  /**
   * Reads a single {userTermId, accepted} object, relying on the obj() wrapper above to open and
   * close its braces.
   */
  public object UserTerm :
      Adapter<com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.UserTerm> {
    public val RESPONSE_NAMES: List<String> = listOf("userTermId", "accepted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.UserTerm {
      var _userTermId: String? = null
      var _accepted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userTermId = StringAdapter.fromJson(reader, customScalarAdapters)
          // accepted = false is a read value, not a missing one, so it passes the ?: check below.
          1 -> _accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; for example, {"userTermId":"t1"} on its own ends in
      // missingField(reader, "accepted").
      return com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.UserTerm(
        userTermId = _userTermId ?: missingField(reader, "userTermId"),
        accepted = _accepted ?: missingField(reader, "accepted")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.UserTerm,
    ) {
      writer.name("userTermId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userTermId)

      writer.name("accepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
    }
  }
}
