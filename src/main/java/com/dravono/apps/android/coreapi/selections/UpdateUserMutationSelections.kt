/*
 * Builds the selections for the Core_updateUserV2 mutation, labelled self, passing
 * b0_2("userData") as its input argument and reading back only the user's id.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Payload
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.Mutation

object UpdateUserMutationSelections {
    private val __user = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    private val __Core_updateUserV2 = listOf(
        CompiledField.Builder("user", Core_SelfUserV2.type).selections(__user)
            .build()
    )

    /**
     * Relies on __Core_updateUserV2 and __user already being initialized, which holds only while
     * both stay declared above it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("Core_updateUserV2", Core_UpdateUserV2Payload.type.notNull()).alias("self")
            .arguments(listOf(CompiledArgument.Builder(Mutation.__Core_updateUserV2_input).value(CompiledVariable("userData")).build()))
            .selections(__Core_updateUserV2)
            .build()
    )
}
