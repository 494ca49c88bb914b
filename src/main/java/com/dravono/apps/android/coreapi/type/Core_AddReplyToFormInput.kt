/*
 * Carries formId and replies; ignoreDeleted and connectionId default to v0_2.a_2.b, so callers may
 * omit them.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_AddReplyToFormInput(
    val formId: String,
    val replies: List<Core_ReplyFormFieldInput>,
    val ignoreDeleted: v0_2<Boolean> = v0_2.a_2.b,
    val connectionId: v0_2<String> = v0_2.a_2.b
)
