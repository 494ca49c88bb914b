package accountpicker

/** One of the session's chat accounts, with its rooms' unread messages. */
data class Account(val id: String, val fullName: String, val imageUrl: String?, val unreadCount: Int)
