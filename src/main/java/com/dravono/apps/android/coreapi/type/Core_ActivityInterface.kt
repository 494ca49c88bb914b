/*
 * Besides the Core_ActivityInterface descriptor in type, exposes __sentAt_format, built from the
 * name format.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0
import ac.q_2

class Core_ActivityInterface {
    companion object {
        val __sentAt_format = q_2.a_2("format").a()

        val type = m0.a_2("Core_ActivityInterface").a()
    }
}
