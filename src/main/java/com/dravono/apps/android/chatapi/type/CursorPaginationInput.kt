/*
 * Holds paging cursors after and before, both defaulting to ac.v0_2.a_2, plus a limit that every
 * caller must pass.
 */
package com.dravono.apps.android.chatapi.type

data class CursorPaginationInput(
  val after: ac.v0_2<String> = ac.v0_2.a_2,
  val before: ac.v0_2<String> = ac.v0_2.a_2,
  val limit: Int,
)
