/*
 * Combines expressions under an operation. Expressions has no default, so callers must always pass
 * it.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_EventProductExpressionFiltersInput(
  val operation: v0_2<Core_FilterOperation> = v0_2.a_2.b,
  val expressions: List<Core_EventProductExpressionFilterInput>
)
