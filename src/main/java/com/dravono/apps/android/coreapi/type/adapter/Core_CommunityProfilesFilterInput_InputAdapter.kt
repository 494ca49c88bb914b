/*
 * Serializes a profile filter input, which can nest further filters, into JSON request variables,
 * and refuses to parse one. Every field is optional and is emitted only when Present, so a filter
 * with nothing set adds no keys at all. Id lists are nullable lists of strings and flags are
 * nullable booleans. AND, OR and NOT each hold a nullable list of filters, which this same object
 * writes, each wrapped in its own JSON object by Adapters.obj.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CommunityProfilesFilterInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CommunityProfilesFilterInput_InputAdapter : Adapter<Core_CommunityProfilesFilterInput>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_CommunityProfilesFilterInput {
    // Throws on every call, so this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CommunityProfilesFilterInput
  ) {
    // Lists are written in order with no deduplication, so repeated ids reach the output as given.
    // Present(null) writes an explicit null rather than leaving the key out.
    if(value.shouldBeMemberOfExhibitors is Optional.Present) {
      writer.name("shouldBeMemberOfExhibitors")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.shouldBeMemberOfExhibitors as Optional.Present))
    }

    if(value.userIds is Optional.Present) {
      writer.name("userIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.userIds as Optional.Present))
    }

    // The three flags use the same nullable boolean adapter; for example, isConnected =
    // Present(false) writes "isConnected": false, whereas Absent writes nothing.
    if(value.isConnected is Optional.Present) {
      writer.name("isConnected")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.isConnected as Optional.Present))
    }

    if(value.isConnectionRequestSent is Optional.Present) {
      writer.name("isConnectionRequestSent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.isConnectionRequestSent as Optional.Present))
    }

    if(value.includeSelf is Optional.Present) {
      writer.name("includeSelf")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.includeSelf as Optional.Present))
    }

    // Nested filters are written recursively with this same adapter.
    if(value.AND is Optional.Present) {
      // Recursion depth equals the nesting depth of the filter tree: a filter whose AND holds one
      // filter with its own OR list goes two levels deep, and an empty list writes [] without
      // recursing.
      writer.name("AND")
      Core_CommunityProfilesFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, (value.AND as Optional.Present))
    }

    if(value.OR is Optional.Present) {
      writer.name("OR")
      Core_CommunityProfilesFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, (value.OR as Optional.Present))
    }

    if(value.NOT is Optional.Present) {
      writer.name("NOT")
      Core_CommunityProfilesFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, (value.NOT as Optional.Present))
    }

    if(value.shouldBeAttendeeOnPlannings is Optional.Present) {
      writer.name("shouldBeAttendeeOnPlannings")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.shouldBeAttendeeOnPlannings as Optional.Present))
    }

    if(value.shouldBeSpeakerOnPlannings is Optional.Present) {
      writer.name("shouldBeSpeakerOnPlannings")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.shouldBeSpeakerOnPlannings as Optional.Present))
    }

  }
}
