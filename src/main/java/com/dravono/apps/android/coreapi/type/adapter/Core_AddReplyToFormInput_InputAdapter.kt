/*
 * Serializes a form-reply input object into JSON request variables, and refuses to read one back.
 * formId and replies are always written. Each reply goes through the reply-field input adapter
 * inside its own JSON object, while ignoreDeleted and connectionId are written only when set.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_AddReplyToFormInput_InputAdapter : Adapter<Core_AddReplyToFormInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AddReplyToFormInput {
    // Parsing is not supported: every call throws, so this adapter only serves the writing side.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddReplyToFormInput
  ) {
    writer.name("formId")
    StringAdapter.toJson(writer, customScalarAdapters, value.formId)

    writer.name("replies")
    Core_ReplyFormFieldInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.replies)

    // An Absent value leaves the key out entirely, while Present(null) still writes the key with a
    // JSON null.
    if(value.ignoreDeleted is Optional.Present) {
      writer.name("ignoreDeleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.ignoreDeleted as Optional.Present))
    }

    if(value.connectionId is Optional.Present) {
      writer.name("connectionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.connectionId as Optional.Present))
    }

  }
}
