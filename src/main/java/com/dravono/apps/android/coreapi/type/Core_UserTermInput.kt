/*
 * Pairs a required userTermId with an accepted flag that defaults to Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_UserTermInput(
  val userTermId: String,
  val accepted: Optional<Boolean> = Optional.Absent
)
