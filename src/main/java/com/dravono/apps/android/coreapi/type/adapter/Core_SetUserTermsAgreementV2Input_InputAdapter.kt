/*
 * Writes a terms-agreement input as JSON with the single required key hasAgreed. fromJson always
 * throws, since this type is only sent.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.Adapter
import ac.Adapters
import ac.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementV2Input

import ec.JsonReader
import ec.JsonWriter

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
    writer.f("hasAgreed")
    Adapters.f.toJson(writer, customScalarAdapters, value.hasAgreed)
  }
}
