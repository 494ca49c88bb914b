/*
 * Holds Core_ConnectionContact descriptors: a "format" q_2 for createdAt, plus a type tied to four
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

public class Core_ConnectionContact() {
  public companion object {
    public val __createdAt_format: q_2 = `q_2`.a_2("format").a()

    /**
     * The list passed to b holds four interface type values, and a() finishes the descriptor.
     */
    public val type: s0_2 = s0_2.a_2("Core_ConnectionContact").b(listOf(
        Core_ConnectionInterface.type, Core_ContactInterface.type, Core_PersonInterface.type,
        Core_PublicPersonInterface.type)).a()
  }
}
