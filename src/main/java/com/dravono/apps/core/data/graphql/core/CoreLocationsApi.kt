/*
 * An event's locations over the core GraphQL API (EventLocationsQuery).
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.EventLocationsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient

class CoreLocationsApi(private val coreApolloClient: CoreApolloClient) {
    suspend fun fetchEventLocation(eventId: String, locationId: String): EventLocationsQuery.Data =
        coreApolloClient.query(EventLocationsQuery(eventId, locationId = Optional.present(locationId)))

    /** All the event's locations, or those whose name contains [search]. */
    suspend fun fetchEventLocations(eventId: String, search: String? = null): EventLocationsQuery.Data =
        coreApolloClient.query(EventLocationsQuery(eventId, search = Optional.presentIfNotNull(search)))
}
