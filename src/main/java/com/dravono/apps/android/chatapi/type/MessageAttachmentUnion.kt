/*
 * Builds one shared ac.a1_2 named MessageAttachmentUnion, with ExternalMessageAttachment.type as
 * the only member passed.
 */
package com.dravono.apps.android.chatapi.type

import ac.a1_2

class MessageAttachmentUnion {
  public companion object {
    public val type: ac.a1_2 = a1_2("MessageAttachmentUnion",
        ExternalMessageAttachment.type)
  }
}
