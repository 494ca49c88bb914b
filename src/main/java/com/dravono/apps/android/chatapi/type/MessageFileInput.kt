/*
 * Needs a fileId, while comment defaults to Optional.Absent when the caller leaves it out.
 */
package com.dravono.apps.android.chatapi.type

data class MessageFileInput(
  val comment: com.apollographql.apollo.api.Optional<String> = com.apollographql.apollo.api.Optional.Absent,
  val fileId: String,
)
