/*
 * Builds the selections for the Core_updateUserV2 mutation, labelled self, passing
 * b0_2("userData") as its input argument and reading back only the user's id.
 */
package com.dravono.apps.android.coreapi.selections

import ac.b0_2
import ac.p
import ac.t_2
import ac.v_2
import ac.z_2

import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Payload
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.Mutation

object UpdateUserMutationSelections {
    private val __user = listOf(
        t_2.a_2("id", v_2.b(GraphQLID.type)).c()
    )

    private val __Core_updateUserV2 = listOf(
        t_2.a_2("user", Core_SelfUserV2.type).e(__user)
            .c()
    )

    /**
     * Relies on __Core_updateUserV2 and __user already being initialized, which holds only while
     * both stay declared above it.
     */
    val __root: List<z_2> = listOf(
        t_2.a_2("Core_updateUserV2", v_2.b(Core_UpdateUserV2Payload.type)).a("self")
            .b(listOf(p.a_2(Mutation.__Core_updateUserV2_input).b(b0_2("userData")).a()))
            .e(__Core_updateUserV2)
            .c()
    )
}
