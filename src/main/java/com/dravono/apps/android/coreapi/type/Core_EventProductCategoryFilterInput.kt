/*
 * Filters by a category id, and both fields default to v0_2.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_EventProductCategoryFilterInput(
  val id: v0_2<String> = v0_2.a_2.b,
  val recursive: v0_2<Boolean> = v0_2.a_2.b
)
