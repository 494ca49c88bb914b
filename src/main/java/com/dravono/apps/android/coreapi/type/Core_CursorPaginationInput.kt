package com.dravono.apps.android.coreapi.type

import ac.v0_2

/**
 * A utility type for passing cursor pagination arguments in a connection.
 *
 * @property after Paginate elements after the given cursor.
 * @property first Limit the number of elements returned by forward pagination.
 * @property before Paginate elements before the given cursor.
 * @property last Limit the number of elements returned by backward pagination.
 */
data class Core_CursorPaginationInput(
  val after: v0_2<String?> = v0_2.a_2,
  val first: v0_2<Int?> = v0_2.a_2,
  val before: v0_2<String?> = v0_2.a_2,
  val last: v0_2<Int?> = v0_2.a_2
)
