/*
 * Filter input for public channels whose three fields all default to Optional.Absent, so a caller
 * sets only the filters it needs.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.Optional

data class PublicChannelFilterInput(
    val ids: Optional<List<String>> = Optional.Absent,
    val externalLink: Optional<ExternalLinkInput> = Optional.Absent,
    val externalLinks: Optional<List<ExternalLinkInput>> = Optional.Absent
)
