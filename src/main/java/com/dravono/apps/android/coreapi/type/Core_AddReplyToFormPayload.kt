/*
 * Holds the Core_AddReplyToFormPayload descriptor in type for selection code.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_AddReplyToFormPayload {
    companion object {
        val type = s0_2.a_2("Core_AddReplyToFormPayload").a()
    }
}
