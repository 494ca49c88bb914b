/*
 * Writes a social-network input as JSON members for an outgoing request, and refuses to read one
 * back because the type is only sent.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_SocialNetworkInput_InputAdapter : Adapter<Core_SocialNetworkInput> {
  /**
   * Any attempt to decode this type from a response fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SocialNetworkInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SocialNetworkInput,
  ) {
    // Only Present fields get a key, so an Absent type leaves the key out entirely instead of
    // writing null.
    if (value.type is Optional.Present) {
      writer.name("type")
      Core_SocialNetworkEnum_ResponseAdapter.present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.profile is Optional.Present) {
      writer.name("profile")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
