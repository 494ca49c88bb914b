/*
 * Holds optional ZonedDateTime start and end bounds, each defaulting to Optional.Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional
import java.time.ZonedDateTime

data class Core_DateRangeInput(
    val start: Optional<ZonedDateTime?> = Optional.Absent,
    val end: Optional<ZonedDateTime?> = Optional.Absent
)
