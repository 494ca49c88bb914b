package model

/** Who a message is from, seen from the session's member of the room. */
data class MessageStatus(val isIncoming: Boolean)

data class Mention(val userId: String, val name: String)

/** A row of a chat room. */
sealed interface ChatRoomItem

/** A message of a chat room, by [authorName]. */
sealed interface ChatMessage : ChatRoomItem {
    val id: String
    val status: MessageStatus
    val authorName: String
}

/** A message whose text may mention members. */
sealed interface MentionText {
    val text: String
    val mentions: List<Mention>
}

data class TextMessage(
    override val id: String, override val status: MessageStatus, override val authorName: String,
    override val text: String, override val mentions: List<Mention>,
) : ChatMessage, MentionText

/** A question to vote on, not yet voted on by anyone. */
data class VoteMessage(override val id: String, override val status: MessageStatus, override val authorName: String, val text: String) : ChatMessage

/** A text with its votes: [voteCount], and whether the user is among them. */
data class TextVoteMessage(
    override val id: String, override val status: MessageStatus, override val authorName: String,
    override val text: String, override val mentions: List<Mention>, val voteCount: Int, val hasVoted: Boolean,
) : ChatMessage, MentionText

data class Caller(val id: String, val name: String)

/** A video call started by [caller] at [date] (epoch millis). */
data class CallMessage(
    override val id: String, override val status: MessageStatus, override val authorName: String,
    val caller: Caller, val date: Long, val ended: Boolean,
) : ChatMessage

/** A day's heading between messages; [position] is its index in the room. */
data class DividerItem(val text: String, val position: Int) : ChatRoomItem
