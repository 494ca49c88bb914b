/*
 * Declares suspend calls that read a connection's details, event form, status and list, and that
 * submit replies to a form. Every member is suspend, so callers must invoke them from a coroutine.
 */
package com.dravono.apps.core.data.repository

import connection.ConnectionDetails
import connection.ConnectionStatus
import connection.ExhibitorMember
import connection.FormsResult
import connectionlist.ConnectionItem
import forms.FormReply

interface FormRepository {
    suspend fun getConnectionDetails(connectionId: String): ConnectionDetails

    suspend fun getEventConnectionForm(
        eventId: String,
        connectionId: String,
    ): FormsResult<ExhibitorMember>

    suspend fun submitFormReplies(
        formId: String,
        connectionId: String,
        replies: List<FormReply>,
        ignoreDeletedQuestions: Boolean,
    )

    /**
     * The nullable return lets implementations report no status, so callers must handle null.
     */
    suspend fun getConnectionStatus(
        eventId: String,
        connectionId: String,
    ): ConnectionStatus?

    suspend fun getConnectionList(connectionId: String): List<ConnectionItem>
}
