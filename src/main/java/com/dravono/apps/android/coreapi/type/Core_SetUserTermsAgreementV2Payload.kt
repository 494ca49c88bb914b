/*
 * Exposes one companion value, built once from its own type name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_SetUserTermsAgreementV2Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_SetUserTermsAgreementV2Payload").build()
  }
}
