/*
 * Builds one shared UnionType named MessageAttachmentUnion, with ExternalMessageAttachment.type as
 * the only member passed.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.UnionType

class MessageAttachmentUnion {
  public companion object {
    public val type: com.apollographql.apollo.api.UnionType = UnionType("MessageAttachmentUnion",
        ExternalMessageAttachment.type)
  }
}
