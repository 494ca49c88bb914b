/*
 * Exposes one companion value, built once from its own type name.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_SetUserTermsAgreementV2Payload {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_SetUserTermsAgreementV2Payload").a()
  }
}
