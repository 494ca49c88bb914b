/*
 * Holds filter values for an event-products query as an immutable data class; every field defaults
 * to v0_2.a_2, so callers pass only the filters they need.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_EventProductsQueryFilterInput(
  val exhibitorId: v0_2<String> = v0_2.a_2,
  val category: v0_2<Core_EventProductCategoryFilterInput> =
      v0_2.a_2,
  val categories: v0_2<List<Core_EventProductCategoryFilterInput>> =
      v0_2.a_2,
  val expressionFilters: v0_2<Core_EventProductExpressionFiltersInput> =
      v0_2.a_2,
  val productIds: v0_2<List<String>> = v0_2.a_2,
  val notProductIds: v0_2<List<String>> = v0_2.a_2
)
