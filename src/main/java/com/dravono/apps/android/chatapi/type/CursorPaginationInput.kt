/*
 * Holds paging cursors after and before, both defaulting to Optional.Absent, plus a limit that every
 * caller must pass.
 */
package com.dravono.apps.android.chatapi.type

data class CursorPaginationInput(
  val after: com.apollographql.apollo.api.Optional<String> = com.apollographql.apollo.api.Optional.Absent,
  val before: com.apollographql.apollo.api.Optional<String> = com.apollographql.apollo.api.Optional.Absent,
  val limit: Int,
)
