/*
 * Holds the Core_ActivitiesConnection descriptor in type, built from its name.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_ActivitiesConnection {
    companion object {
        val type = s0_2.a_2("Core_ActivitiesConnection").a()
    }
}
