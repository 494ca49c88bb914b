/*
 * Writes the fields of a person-update input as JSON object members for an outgoing request, and
 * refuses to read one back. eventPersonId is always written; every other field is gated on
 * Optional.Present, so the caller decides per field whether its key appears at all. Nested inputs
 * go through their own adapters, so address, social networks and custom fields are written by
 * Core_AddressInput_InputAdapter, Core_SocialNetworkInput_InputAdapter and
 * Core_CustomFieldUnionInput_InputAdapter.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_UpdateEventPersonInput_InputAdapter : Adapter<Core_UpdateEventPersonInput> {
  /**
   * Input types are only sent, never decoded, so reading always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_UpdateEventPersonInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_UpdateEventPersonInput,
  ) {
    // eventPersonId has no Optional wrapper and is written unconditionally through the ID adapter,
    // so every output carries it.
    writer.name("eventPersonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventPersonId)
    // Absent fields are skipped entirely; for example a value with only firstName Present produces
    // just the eventPersonId and firstName keys.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.jobTitle is Optional.Present) {
      writer.name("jobTitle")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.jobTitle)
    }
    if (value.photoUrl is Optional.Present) {
      writer.name("photoUrl")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.photoUrl)
    }
    if (value.organization is Optional.Present) {
      writer.name("organization")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.organization)
    }
    if (value.websiteUrl is Optional.Present) {
      writer.name("websiteUrl")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.websiteUrl)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      // The nested adapter writes only name and value pairs, so objectAdapter supplies the
      // surrounding object; the nullable layer lets a Present null be written.
      Core_AddressInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.address)
    }
    if (value.mobilePhone is Optional.Present) {
      writer.name("mobilePhone")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.mobilePhone)
    }
    if (value.landlinePhone is Optional.Present) {
      writer.name("landlinePhone")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.landlinePhone)
    }
    if (value.socialNetworks is Optional.Present) {
      writer.name("socialNetworks")
      // The layers read outside in: the Optional may be Present, the list itself may be null, and
      // each element may be null or a nested social-network object.
      Core_SocialNetworkInput_InputAdapter.obj().list().present().toJson(writer,
          customScalarAdapters, value.socialNetworks)
    }
    if (value.biography is Optional.Present) {
      writer.name("biography")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.biography)
    }
    if (value.customFields is Optional.Present) {
      writer.name("customFields")
      // Unlike socialNetworks, the list elements here have no nullable wrapper, so each entry must
      // be a non-null custom-field input.
      Core_CustomFieldUnionInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters,
          value.customFields)
    }
      if (value.displayFirstNameAndLastName is Optional.Present) {
      writer.name("displayFirstNameAndLastName")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.displayFirstNameAndLastName)
    }
    if (value.displayOrganization is Optional.Present) {
      writer.name("displayOrganization")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.displayOrganization)
    }
    if (value.displayPhoto is Optional.Present) {
      writer.name("displayPhoto")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.displayPhoto)
    }
    if (value.displayBiography is Optional.Present) {
      writer.name("displayBiography")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.displayBiography)
    }
    if (value.displayJobTitle is Optional.Present) {
      writer.name("displayJobTitle")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.displayJobTitle)
    }
    if (value.displayPhone is Optional.Present) {
      writer.name("displayPhone")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.displayPhone)
    }
  }
}
