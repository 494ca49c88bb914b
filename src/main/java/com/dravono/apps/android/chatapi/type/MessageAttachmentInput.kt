/*
 * Needs a type string, while id defaults to ac.v0_2.a_2 when the caller leaves it out.
 */
package com.dravono.apps.android.chatapi.type

data class MessageAttachmentInput(
  val id: ac.v0_2<String> = ac.v0_2.a_2,
  val type: String,
)
