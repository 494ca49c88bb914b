package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import notifications.NotificationPayload

/** The user's notifications over the core API, as the payloads a tap opens (their link, if any). */
class NotificationListRepository(private val apolloClient: CoreApolloClient) {

    suspend fun getNotifications(): List<NotificationPayload> =
        apolloClient.query(NotificationsQuery()).notifications.mapNotNull { it.onCore_ActivityInterface }
            .map { NotificationPayload(id = it.id, title = it.title, message = it.message.orEmpty(), icon = null, deeplink = it.link) }
}
