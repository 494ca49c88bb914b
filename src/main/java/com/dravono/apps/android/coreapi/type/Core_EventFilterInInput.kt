/*
 * Generated-style input type Core_EventFilterInInput: one filter of a list view, its key and the
 * values a result must have one of.
 */
package com.dravono.apps.android.coreapi.type

data class Core_EventFilterInInput(
  val key: String,
  val values: List<String>,
)
