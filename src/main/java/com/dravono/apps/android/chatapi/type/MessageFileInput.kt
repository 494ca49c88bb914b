/*
 * Needs a fileId, while comment defaults to ac.v0_2.a_2 when the caller leaves it out.
 */
package com.dravono.apps.android.chatapi.type

data class MessageFileInput(
  val comment: ac.v0_2<String> = ac.v0_2.a_2,
  val fileId: String,
)
