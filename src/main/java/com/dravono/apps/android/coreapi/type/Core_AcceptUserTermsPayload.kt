/*
 * Supplies type, the descriptor named Core_AcceptUserTermsPayload, for selection lists.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_AcceptUserTermsPayload {
    companion object {
        val type = s0_2.a_2("Core_AcceptUserTermsPayload").a()
    }
}
