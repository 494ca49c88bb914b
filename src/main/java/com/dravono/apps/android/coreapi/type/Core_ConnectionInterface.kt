/*
 * Holds descriptors for Core_ConnectionInterface. Its type is an m0 rather than an s0_2, and it
 * has three q_2 argument values for createdAt and eventsForQualification.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0
import ac.q_2

public class Core_ConnectionInterface() {
  public companion object {
    public val __createdAt_format: q_2 = `q_2`.a_2("format").a()

    public val __eventsForQualification_first: q_2 = `q_2`.a_2("first").a()

    public val __eventsForQualification_sort: q_2 = `q_2`.a_2("sort").a()

    public val type: m0 = m0.a_2("Core_ConnectionInterface").a()
  }
}
