/*
 * Combines expressions under an operation. Expressions has no default, so callers must always pass
 * it.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_EventProductExpressionFiltersInput(
  val operation: Optional<Core_FilterOperation> = Optional.Absent,
  val expressions: List<Core_EventProductExpressionFilterInput>
)
