/*
 * Reads and writes the JSON of AcceptUserTermsMutation's response; each answer is read by the
 * UserTermAndConditionsResponse fragment's adapter of one answer.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponseImpl_ResponseAdapter

/**
 * Holds one adapter for each object level of the response: Data for the root and AcceptUserTerms
 * for the nested result.
 */
public object AcceptUserTermsMutation_ResponseAdapter {
  public object Data : Adapter<AcceptUserTermsMutation.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index that selectName returns, so the
     * when branches have to use the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("acceptUserTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptUserTermsMutation.Data {
      var _acceptUserTerms: AcceptUserTermsMutation.AcceptUserTerms? = null

      // The loop reads fields until selectName returns an index with no branch, which sends it to
      // else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces around the AcceptUserTerms adapter.
          0 -> _acceptUserTerms = AcceptUserTerms.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so a response without acceptUserTerms stops parsing instead of
      // producing a Data.
      return AcceptUserTermsMutation.Data(
        acceptUserTerms = _acceptUserTerms ?: missingField(reader, "acceptUserTerms")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptUserTermsMutation.Data,
    ) {
      // Only the field name and value are written here; the surrounding braces come from the obj()
      // wrapper that the caller applies.
      writer.name("acceptUserTerms")
      AcceptUserTerms.obj().toJson(writer, customScalarAdapters, value.acceptUserTerms)
    }
  }

  public object AcceptUserTerms : Adapter<AcceptUserTermsMutation.AcceptUserTerms> {
    /**
     * The single name userTerms means that only index 0 has a branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptUserTermsMutation.AcceptUserTerms {
      var _userTerms: List<com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.UserTerm>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the fragment's UserTerm adapter, wrapped by
          // obj(), to each element, so a response like [{…},{…}] gives a list of two answers.
          0 -> _userTerms = UserTermAndConditionsResponseImpl_ResponseAdapter.UserTerm.obj().list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty array still counts as present and gives an empty list, while a missing userTerms
      // key goes to missingField.
      return AcceptUserTermsMutation.AcceptUserTerms(
        userTerms = _userTerms ?: missingField(reader, "userTerms")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptUserTermsMutation.AcceptUserTerms,
    ) {
      writer.name("userTerms")
      // Writing uses the same list and obj() chain as reading, so the JSON written here has the
      // shape that fromJson expects.
      UserTermAndConditionsResponseImpl_ResponseAdapter.UserTerm.obj().list()
          .toJson(writer, customScalarAdapters, value.userTerms)
    }
  }
}
