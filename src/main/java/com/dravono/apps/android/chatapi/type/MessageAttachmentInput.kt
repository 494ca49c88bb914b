/*
 * Needs a type string, while id defaults to Optional.Absent when the caller leaves it out.
 */
package com.dravono.apps.android.chatapi.type

data class MessageAttachmentInput(
  val id: com.apollographql.apollo.api.Optional<String> = com.apollographql.apollo.api.Optional.Absent,
  val type: String,
)
