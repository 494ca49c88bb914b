/*
 * Writes a terms-agreement input as JSON with the single required key hasAgreed. fromJson always
 * throws, since this type is only sent.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementV2Input

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_SetUserTermsAgreementV2Input_InputAdapter :
    Adapter<Core_SetUserTermsAgreementV2Input> {
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SetUserTermsAgreementV2Input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SetUserTermsAgreementV2Input,
  ) {
    // hasAgreed is always written, with no Present check, through an adapter that no other field
    // in these files uses.
    writer.name("hasAgreed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAgreed)
  }
}
