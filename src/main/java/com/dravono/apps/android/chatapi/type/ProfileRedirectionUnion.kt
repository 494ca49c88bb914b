/*
 * Declares ProfileRedirectionUnion as a union of six redirection object types, taken from their
 * companion type properties, so reading it first initializes each of those companions.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.UnionType

class ProfileRedirectionUnion {
    companion object {
        val type = UnionType(
            name = "ProfileRedirectionUnion",
            UserProfileRedirection.type,
            ConnectionProfileRedirection.type,
            EventProfileRedirection.type,
            CommunityProfileRedirection.type,
            EventExhibitorProfileRedirection.type,
            CommunityExhibitorProfileRedirection.type
        )
    }
}
