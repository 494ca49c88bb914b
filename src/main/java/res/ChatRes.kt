package res

import com.dravono.apps.android.R

/** Colours the chat bubbles name. */
object Colors {
    val secondary = R.color.chat_secondary
}

/** Text appearances the chat bubbles name. */
object TextAppearances {
    val message = R.style.ChatMessageText
}
