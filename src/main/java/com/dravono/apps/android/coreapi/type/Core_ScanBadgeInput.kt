/*
 * Holds badge-scan input: code and eventId are required; note and rating default to Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_ScanBadgeInput(
  val code: String,
  val eventId: String,
  val note: Optional<String?> = Optional.Absent,
  val rating: Optional<Double?> = Optional.Absent
)
