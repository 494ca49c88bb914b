/*
 * Names a person to the screens that open one: here by the id of the user's connection.
 */
package com.dravono.apps.core.ui.adapter.person

sealed class PersonIdentity {
    data class Connection(val connectionId: String) : PersonIdentity()
}
