/*
 * Holds the Core_Form type value and two separate q_2 values, both built from the string
 * connectionId.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

public class Core_Form {
  public companion object {
  public val type: s0_2 = s0_2.a_2("Core_Form")
        .a()

  public val __hasMyQualification_connectionId: q_2 =
        q_2.a_2("connectionId").a()

  public val __hasOtherQualifications_connectionId: q_2 =
        q_2.a_2("connectionId").a()
  }
}
