/*
 * Supplies type, the descriptor named Core_ActivityRedirectUrl, built from that name.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_ActivityRedirectUrl {
    companion object {
        val type = s0_2.a_2("Core_ActivityRedirectUrl").a()
    }
}
