package chatlist

/** A row of the chat list. */
sealed interface Chat

/** A one-to-one chat room, named after the other member. */
data class PrivateChat(val id: String, val name: String, val pictureUrl: String?, val unreadCount: Int) : Chat
