/*
 * Names a person either by their user id or by their event-person id.
 */
package com.dravono.apps.core.data

sealed class PersonIdentifier {
    data class ByUserId(val id: String) : PersonIdentifier()

    data class ByPersonId(val id: String) : PersonIdentifier()
}

/**
 * A person's presence changed: status is the presence feed's value ("ONLINE", "OFFLINE").
 */
data class PersonIdentifierWithStatusChange(
    val identifier: PersonIdentifier,
    val status: String,
)
