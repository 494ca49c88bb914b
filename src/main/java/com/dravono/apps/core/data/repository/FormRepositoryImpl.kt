/*
 * FormRepository over the core GraphQL API. Only the event's connection forms have their operation
 * yet (EventConnectionFormsQuery); the other calls come with the qualification screen's issue and
 * fail with UnsupportedOperationException until then.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.EventConnectionFormsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import connection.ConnectionDetails
import connection.ConnectionStatus
import connection.ExhibitorGroup
import connection.ExhibitorMember
import connection.FormsResult
import connectionlist.ConnectionItem
import forms.FormReply

/**
 * Only getEventConnectionForm sends a request; the other four overrides throw through unsupported
 * as soon as they are called.
 */
class FormRepositoryImpl(private val coreApolloClient: CoreApolloClient) : FormRepository {

    override suspend fun getEventConnectionForm(eventId: String, connectionId: String): FormsResult<ExhibitorMember> {
        // Both arguments go to the query, and the result's eventId is read from the response
        // rather than taken from the argument.
        val forms = coreApolloClient.query(EventConnectionFormsQuery(eventId, connectionId)).forms
        // Each server group becomes one ExhibitorGroup, keeping its isActive flag and its members
        // as userId and status pairs, in server order.
        return FormsResult(
            eventId = forms.eventId,
            exhibitorMembers = forms.exhibitorGroups.map { group ->
                ExhibitorGroup(group.isActive, group.members.map { ExhibitorMember(it.userId, it.status) })
            },
        )
    }

    override suspend fun getConnectionDetails(connectionId: String): ConnectionDetails = unsupported("getConnectionDetails")

    override suspend fun submitFormReplies(
        formId: String,
        connectionId: String,
        replies: List<FormReply>,
        ignoreDeletedQuestions: Boolean,
    ): Unit = unsupported("submitFormReplies")

    override suspend fun getConnectionStatus(eventId: String, connectionId: String): ConnectionStatus? =
        unsupported("getConnectionStatus")

    override suspend fun getConnectionList(connectionId: String): List<ConnectionItem> = unsupported("getConnectionList")

    /**
     * Returning Nothing lets this stand in for any return type, Unit and nullable ones included;
     * the message names the call that failed.
     */
    private fun unsupported(call: String): Nothing =
        throw UnsupportedOperationException("FormRepository.$call has no operation yet")
}
