/*
 * Selects Core_selfUserV2, labelled user, and reads only its termsAgreedOn value, a Core_DateTime;
 * no argument is attached to the field.
 */
package com.dravono.apps.android.coreapi.selections

import ac.t_2
import ac.z_2

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2

object UserTermsAndConditionsStateQuerySelections {
    private val __Core_selfUserV2 = listOf(
        t_2.a_2("termsAgreedOn", Core_DateTime.type)
            .c()
    )

    val __root: List<z_2> = listOf(
        t_2.a_2("Core_selfUserV2", Core_SelfUserV2.type).a("user")
            .e(__Core_selfUserV2)
            .c()
    )
}
