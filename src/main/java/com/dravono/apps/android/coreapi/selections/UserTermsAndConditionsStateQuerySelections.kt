/*
 * Selects Core_selfUserV2, labelled user, and reads only its termsAgreedOn value, a Core_DateTime;
 * no argument is attached to the field.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2

object UserTermsAndConditionsStateQuerySelections {
    private val __Core_selfUserV2 = listOf(
        CompiledField.Builder("termsAgreedOn", Core_DateTime.type)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("Core_selfUserV2", Core_SelfUserV2.type).alias("user")
            .selections(__Core_selfUserV2)
            .build()
    )
}
