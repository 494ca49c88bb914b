/*
 * The video of a visit (argument eventId): the event's video, started in a player with controls,
 * or a note that there is none.
 */
package com.dravono.apps.feature.myvisits.video

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R

class VisitVideoFragment : VisitVideoHiltFragment<String, VisitVideoState, VisitVideoViewModel>() {

    lateinit var viewModelFactory: VisitVideoViewModel.Factory

    override fun createViewModel(): VisitVideoViewModel {
        // A missing eventId argument is passed on as an empty id instead of throwing.
        val eventId = requireArguments().getString(ARG_EVENT_ID).orEmpty()
        // The provider calls this factory only when no VisitVideoViewModel is stored for this
        // fragment.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(eventId) as T
        })[VisitVideoViewModel::class.java]
    }

    override fun showContent(content: String) {
        // The view model turns a missing video address into an empty string, so empty content
        // means the event has no video.
        if (content.isEmpty()) {
            showText(getString(R.string.visit_video_none))
        } else {
            // The player gets its controls before the address is set, and playback starts at once,
            // as soon as the content arrives.
            frame.addView(VideoView(requireContext()).apply { setMediaController(MediaController(context)); setVideoURI(Uri.parse(content)); start() })
        }
    }

    companion object {
        const val ARG_EVENT_ID = "eventId"
    }
}
