/*
 * Filters by a category id, and both fields default to v0_2.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_EventProductCategoryFilterInput(
  val id: Optional<String> = Optional.Absent,
  val recursive: Optional<Boolean> = Optional.Absent
)
