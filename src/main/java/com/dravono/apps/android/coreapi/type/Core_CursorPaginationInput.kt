package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

/**
 * A utility type for passing cursor pagination arguments in a connection.
 *
 * @property after Paginate elements after the given cursor.
 * @property first Limit the number of elements returned by forward pagination.
 * @property before Paginate elements before the given cursor.
 * @property last Limit the number of elements returned by backward pagination.
 */
data class Core_CursorPaginationInput(
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent
)
