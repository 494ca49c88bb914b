package app.resources

import com.dravono.apps.android.R

/** Strings of video calls. */
object CallStrings {
    /** "%1$s is calling you", with the caller's name. */
    val videoCallMessage = R.string.video_call_message
}
