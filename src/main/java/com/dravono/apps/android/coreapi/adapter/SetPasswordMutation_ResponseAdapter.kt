/*
 * Converts the setPassword mutation's response between JSON and SetPasswordMutation.Data, which
 * holds one required boolean named setPassword. fromJson loops on selectName until the result is
 * not 0, then throws through missingField if setPassword never appeared. toJson writes that single
 * name and its value back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SetPasswordMutation

public object SetPasswordMutation_ResponseAdapter {
  public object Data : Adapter<SetPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPasswordMutation.Data {
      // A null after the loop means setPassword was absent. For example, {"setPassword": true}
      // gives Data(setPassword = true).
      var _setPassword: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetPasswordMutation.Data(
        setPassword = _setPassword ?: missingField(reader, "setPassword")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetPasswordMutation.Data,
    ) {
      writer.name("setPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setPassword)
    }
  }
}
