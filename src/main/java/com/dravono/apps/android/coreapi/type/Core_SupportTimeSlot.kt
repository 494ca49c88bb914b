/*
 * Holds two separate q_2 values built from the same "format" string, one each for the start and
 * end date, plus its own s0_2 value.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

public class Core_SupportTimeSlot {
  public companion object {
    public val __startDate_format: q_2 = q_2.a_2("format").a()

    public val __endDate_format: q_2 = q_2.a_2("format").a()

    public val type: s0_2 = s0_2.a_2("Core_SupportTimeSlot").a()
  }
}
