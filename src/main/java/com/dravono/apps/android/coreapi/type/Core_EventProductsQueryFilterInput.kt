/*
 * Holds filter values for an event-products query as an immutable data class; every field defaults
 * to v0_2.a_2, so callers pass only the filters they need.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_EventProductsQueryFilterInput(
  val exhibitorId: Optional<String?> = Optional.Absent,
  val category: Optional<Core_EventProductCategoryFilterInput?> =
      Optional.Absent,
  val categories: Optional<List<Core_EventProductCategoryFilterInput>?> =
      Optional.Absent,
  val expressionFilters: Optional<Core_EventProductExpressionFiltersInput?> =
      Optional.Absent,
  val productIds: Optional<List<String>?> = Optional.Absent,
  val notProductIds: Optional<List<String>?> = Optional.Absent
)
