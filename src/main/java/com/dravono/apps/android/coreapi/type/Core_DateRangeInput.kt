/*
 * Holds optional ZonedDateTime start and end bounds, each defaulting to v0_2.a_2.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2
import java.time.ZonedDateTime

data class Core_DateRangeInput(
    val start: v0_2<ZonedDateTime?> = v0_2.a_2,
    val end: v0_2<ZonedDateTime?> = v0_2.a_2
)
