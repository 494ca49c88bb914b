/*
 * Pairs a required sort field with an order that defaults to v0_2.a_2.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_EventPeopleSortInput(
  val field: Core_EventPeopleSortFieldEnum,
  val order: v0_2<Core_SortOrderEnum> = v0_2.a_2,
)
