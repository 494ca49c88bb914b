/*
 * Keeps in type the value m0.a_2("Core_LiveStreamAwareInterface").a() returns, using m0 rather
 * than s0_2.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0

class Core_LiveStreamAwareInterface {
    companion object {
        val type = m0.a_2("Core_LiveStreamAwareInterface").a()
    }
}
