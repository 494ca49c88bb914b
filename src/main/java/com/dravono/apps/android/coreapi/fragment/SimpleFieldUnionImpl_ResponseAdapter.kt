/*
 * Reads and writes the JSON of the SimpleFieldUnion, ExhibitorMinimalInfo,
 * CommonConnectionMinimalInfo, EventFilter and EventAdvertisementFragment fragments.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

/**
 * Each adapter object in this file follows one pattern. fromJson reads the fields of an object
 * whose opening brace the caller has already consumed, because no beginObject or endObject call
 * appears here. toJson likewise writes name/value pairs into an object the caller has already
 * opened.
 */
public object SimpleFieldUnionImpl_ResponseAdapter {
  public object SimpleFieldUnion : Adapter<com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion> {
    /**
     * The position of a name in RESPONSE_NAMES is the number selectName returns for it, so this
     * order must match the branch numbers in fromJson. Swapping "name" and "value" here without
     * swapping branches 0 and 1 would store each field in the other's variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion {
      // These locals start null so that, after the loop, null means the key was never read; that
      // is how the required name is checked.
      var _name: String? = null
      var _value: String? = null

      while (true) {
        // Keys may arrive in any order, and each matched key assigns its own variable, so if a key
        // repeats, the last occurrence wins. Any result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null and an absent "value" key both leave _value null, so the built object
          // cannot tell them apart. For example, {"name":"Bio"} and {"name":"Bio","value":null}
          // both give SimpleFieldUnion(name = "Bio", value = null).
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only name is required: if it never arrived, missingField(reader, "name") is reached
      // instead of a default, and value is passed through exactly as read.
      return com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion(
        name = _name ?: missingField(reader, "name"),
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion) {
      // Both keys are written every time, in RESPONSE_NAMES order, and a null value is written as
      // an explicit JSON null, so fromJson reading this output builds an equal object.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

public object ExhibitorMinimalInfoImpl_ResponseAdapter {
  public object ExhibitorMinimalInfo : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl")

    /**
     * Same loop as SimpleFieldUnion: index 0 is name, which is required, and 1 is logoUrl, which
     * is nullable. An absent logoUrl and a JSON null logoUrl both yield null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo {
      var _name: String? = null
      var _logoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo(
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }
}

public object CommonConnectionMinimalInfoImpl_ResponseAdapter {
  public object CommonConnectionMinimalInfo : Adapter<com.dravono.apps.android.coreapi.fragment.CommonConnectionMinimalInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "photoThumbnail")

    /**
     * firstName is required and photoThumbnail is optional. For example, {"photoThumbnail":"x"}
     * with no firstName is only detected after the loop ends, at missingField(reader,
     * "firstName"), not while reading the keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CommonConnectionMinimalInfo {
      var _firstName: String? = null
      var _photoThumbnail: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _photoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.CommonConnectionMinimalInfo(
        firstName = _firstName ?: missingField(reader, "firstName"),
        photoThumbnail = _photoThumbnail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.CommonConnectionMinimalInfo) {
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("photoThumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoThumbnail)
    }
  }
}

public object EventFilterImpl_ResponseAdapter {
  public object EventFilter : Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "label", "values")

    /**
     * All three EventFilter fields are required. values is read with StringAdapter.list() as a
     * JSON array of non-null strings; an empty array [] still gives a non-null empty list, so only
     * an absent key reaches missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventFilter {
      var _key: String? = null
      var _label: String? = null
      var _values: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _values = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The elvis checks run in argument order, so when both key and label are absent, the field
      // passed to missingField is "key".
      return com.dravono.apps.android.coreapi.fragment.EventFilter(
        key = _key ?: missingField(reader, "key"),
        label = _label ?: missingField(reader, "label"),
        values = _values ?: missingField(reader, "values")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.EventFilter) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("values")
      // toJson uses the same list() wrapping over StringAdapter as fromJson, so a written array
      // reads back as the same list in the same order.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    }
  }
}

public object EventAdvertisementFragmentImpl_ResponseAdapter {
  public object EventAdvertisementFragment : Adapter<com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "imageUrl", "url")

    /**
     * id is required, while imageUrl and url are optional and read independently. A response
     * holding only {"id":"a1"} yields an advertisement with both imageUrl and url set to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment {
      var _id: String? = null
      var _imageUrl: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment(
        id = _id ?: missingField(reader, "id"),
        imageUrl = _imageUrl,
        url = _url
      )
    }

    /**
     * id, imageUrl and url are written in RESPONSE_NAMES order, with JSON null written for each
     * absent link rather than the key being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
