/*
 * Serializes a Core_PersonInput into the name/value pairs of a JSON object, writing each field
 * only when it is Optional.Present. Scalar fields use the nullable string adapter. Addresses,
 * phone numbers and social networks hand each element to their own input adapter, wrapped as
 * objects inside a nullable list, while labels and interests are nullable lists of non-null
 * strings. The output follows the order of the checks.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.dravono.apps.android.coreapi.type.Core_PersonInput

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_PersonInput_InputAdapter : Adapter<Core_PersonInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PersonInput {
    // error throws on every call, so this type can only be sent, never parsed.
    error("Input type used in output position")
  }

  /**
   * Only names and values are written, so the caller must already have begun the enclosing JSON
   * object. For example, firstName = Present("a") with every other field Absent produces just
   * "firstName":"a".
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PersonInput,
  ) {
    // Absent optional fields are left out of the JSON.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      // A Present holding null still writes the key and passes the null to the nullable adapter,
      // so an explicit null stays distinct from an omitted field.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.jobTitle is Optional.Present) {
      writer.name("jobTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobTitle)
    }
    if (value.secondJobTitle is Optional.Present) {
      writer.name("secondJobTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.secondJobTitle)
    }
    if (value.photoUrl is Optional.Present) {
      writer.name("photoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photoUrl)
    }
    if (value.logoUrl is Optional.Present) {
      writer.name("logoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.logoUrl)
    }
    if (value.organization is Optional.Present) {
      writer.name("organization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organization)
    }
    if (value.websiteUrl is Optional.Present) {
      writer.name("websiteUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.websiteUrl)
    }
    if (value.addresses is Optional.Present) {
      writer.name("addresses")
      // The wrapping order matters: obj() writes each element as an object, list() makes the
      // array, and nullable() lets a Present null be written in place of the array.
      Core_AddressInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.addresses)
    }
    if (value.phoneNumbers is Optional.Present) {
      writer.name("phoneNumbers")
      Core_PhoneNumberInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.phoneNumbers)
    }
    if (value.socialNetworks is Optional.Present) {
      writer.name("socialNetworks")
      Core_SocialNetworkInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.socialNetworks)
    }
    if (value.biography is Optional.Present) {
      writer.name("biography")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.biography)
    }
    if (value.labels is Optional.Present) {
      writer.name("labels")
      // Unlike addresses, the elements are plain StringAdapter values, so the list itself may be
      // null but each label must be a non-null string.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.labels)
    }
    if (value.interests is Optional.Present) {
      writer.name("interests")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.interests)
    }
  }
}
