/*
 * Carries formId and replies; ignoreDeleted and connectionId default to v0_2.a_2.b, so callers may
 * omit them.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_AddReplyToFormInput(
    val formId: String,
    val replies: List<Core_ReplyFormFieldInput>,
    val ignoreDeleted: Optional<Boolean?> = Optional.Absent,
    val connectionId: Optional<String?> = Optional.Absent
)
