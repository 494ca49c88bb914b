/*
 * Reads and writes the BasicPersonInfo fragment's JSON; the nested user info is read through the
 * UserInfo fragment's adapter.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapters for BasicPersonInfo: the top one reads the person fields, and PersonUserInfo reads
 * __typename and then reads the same object again through the UserInfo fragment's adapter.
 */
public object BasicPersonInfoImpl_ResponseAdapter {
  public object BasicPersonInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicPersonInfo> {
    /**
     * These are the exact keys looked up in the response JSON; positions 0 to 6 match the when
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("personFirstName", "personLastName", "jobTitle",
        "organization", "personPhotoUrl", "photoThumbnail", "personUserInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicPersonInfo {
      var _personFirstName: String? = null
      var _personLastName: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _personPhotoUrl: String? = null
      var _photoThumbnail: String? = null
      var _personUserInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo? =
          null

      // Fields may arrive in any order; the loop stops when selectName returns -1, and a repeated
      // key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _personFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _personLastName = StringAdapter.fromJson(reader, customScalarAdapters)
          // jobTitle, organization and both photo fields are optional and end up null whether the
          // key is missing or its value is null.
          2 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _personPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _photoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so PersonUserInfo.fromJson can rewind it;
          // nullable() turns a JSON null into a null personUserInfo.
          6 -> _personUserInfo =
              PersonUserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the two name fields are required; for example, a response with personFirstName but no
      // personLastName throws through missingField for "personLastName".
      return com.dravono.apps.android.coreapi.fragment.BasicPersonInfo(
        personFirstName = _personFirstName ?: missingField(reader, "personFirstName"),
        personLastName = _personLastName ?: missingField(reader, "personLastName"),
        jobTitle = _jobTitle,
        organization = _organization,
        personPhotoUrl = _personPhotoUrl,
        photoThumbnail = _photoThumbnail,
        personUserInfo = _personUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo,
    ) {
      // Fields are written in RESPONSE_NAMES order, and optional ones that are null are written as
      // JSON null.
      writer.name("personFirstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.personFirstName)

      writer.name("personLastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.personLastName)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)

      writer.name("personPhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.personPhotoUrl)

      writer.name("photoThumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoThumbnail)

      writer.name("personUserInfo")
      PersonUserInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.personUserInfo)
    }
  }

  public object PersonUserInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With no __typename, check throws IllegalStateException before the UserInfo fragment is
      // read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Rewinding to the start of the buffered object lets the UserInfo adapter read every field
      // that the __typename loop passed over.
      reader.rewind()
      val _userInfo = com.dravono.apps.android.coreapi.fragment.UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo(
        __typename = __typename,
        userInfo = _userInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object after __typename, with no
      // wrapping key.
      com.dravono.apps.android.coreapi.fragment.UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer,
          customScalarAdapters, value.userInfo)
    }
  }
}
