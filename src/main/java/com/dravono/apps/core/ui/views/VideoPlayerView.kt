/*
 * Plays an event's header video (the platform's VideoView): looped or once, muted or not.
 */
package com.dravono.apps.core.ui.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView
import coloring.AppColoring

class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The one platform video view of this frame; every call below works on it.
     */
    private val video = VideoView(context)

    init {
        addView(video, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setVideoUrl(url: String, isVideoLooped: Boolean, isMuted: Boolean) {
        // The listener is set before the URI so it is in place when preparation ends; each call
        // replaces the listener of the call before.
        video.setOnPreparedListener { player ->
            player.isLooping = isVideoLooped
            // Zero on both channels silences the sound; when not muted the player keeps its own
            // volume.
            if (isMuted) player.setVolume(0f, 0f)
        }
        video.setVideoURI(Uri.parse(url))
    }

    fun setColoring(coloring: AppColoring) {
        setBackgroundColor(coloring.primaryColor)
    }

    /**
     * setVideoUrl does not start playback; it runs only once a caller calls this.
     */
    fun startPlayback() = video.start()

    fun pausePlayback() = video.pause()
}
