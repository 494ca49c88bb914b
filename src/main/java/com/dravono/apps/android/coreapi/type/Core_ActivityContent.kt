package com.dravono.apps.android.coreapi.type

import ac.s0_2

/**
 * Core_ActivityContent: type holds a descriptor built from that name alone.
 */
class Core_ActivityContent {
    companion object {
        val type = s0_2.a_2("Core_ActivityContent").a()
    }
}
