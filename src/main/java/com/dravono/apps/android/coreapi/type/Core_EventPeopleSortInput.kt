/*
 * Pairs a required sort field with an order that defaults to Optional.Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_EventPeopleSortInput(
  val field: Core_EventPeopleSortFieldEnum,
  val order: Optional<Core_SortOrderEnum> = Optional.Absent,
)
