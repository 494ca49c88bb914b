/*
 * Filters by a category id, and both fields default to Optional.Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_EventProductCategoryFilterInput(
  val id: Optional<String> = Optional.Absent,
  val recursive: Optional<Boolean> = Optional.Absent
)
