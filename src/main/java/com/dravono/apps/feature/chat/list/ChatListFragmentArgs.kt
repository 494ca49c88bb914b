package com.dravono.apps.feature.chat.list

import android.os.Bundle

/** The chat list's navigation arguments: a chat to open right away (a deep link). */
data class ChatListFragmentArgs(val chatId: String?) {
    companion object {
        const val CHAT_ID = "chatId"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = ChatListFragmentArgs(bundle.getString(CHAT_ID))
    }
}
