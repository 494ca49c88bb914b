/*
 * The video call screen: joins the call of its arguments through SolvidorVideoViewModel and shows
 * one tile per visible stream (the participant's initials and name), the participants past the
 * tiles (with the overflow entry), and the call's buttons. MainActivity opens it for
 * `<scheme>://video-call/<id>` (CoreUINavigator.createCallIntent, the call banner's tap).
 */
package com.dravono.apps.feature.chat.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.android.R
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ev.CallType
import ev.VideoConfig
import lifecycle.LifecycleState

class VideoCallFragment : Fragment(R.layout.fragment_video_call) {

    /**
     * Lets the fragment take the view model factory from the singleton component through
     * EntryPoints.get, without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface VideoCallEntryPoint {
        fun solvidorVideoViewModelFactory(): SolvidorVideoViewModel.Factory
    }

    lateinit var viewModel: SolvidorVideoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = EntryPoints.get(requireContext().applicationContext, VideoCallEntryPoint::class.java).solvidorVideoViewModelFactory()
        val args = requireArguments()
        // ARG_CALL_ID must be present, or the !! throws NullPointerException while the fragment is
        // being created.
        val config = VideoConfig(getString(R.string.video_api_key), args.getString(ARG_CALL_ID)!!, "", CallType.VIDEO_CALL)
        // The local participant has no id and is labelled with the video_call_you string.
        val self = SolvidorVideoParticipant(null, getString(R.string.video_call_you))
        // The factory ignores modelClass and builds a SolvidorVideoViewModel from config, self and
        // null. ViewModelProvider calls it only when this fragment has no stored view model, so a
        // recreated fragment keeps the existing instance and the config from its first creation.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = factory.create(config, self, null) as T
        })[SolvidorVideoViewModel::class.java]
        // onInitialize runs only when there is no saved state, so it does not run again when the
        // fragment is recreated.
        if (savedInstanceState == null) viewModel.onInitialize()
        // previous starts at CREATED because the observer is added during onCreate. ON_CREATE and
        // ON_ANY return early, so the first pair sent is (CREATED, STARTED), then (STARTED,
        // RESUMED) and so on. Each pair's current becomes the next previous.
        var previous = LifecycleState.CREATED
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            val current = when (event) {
                Lifecycle.Event.ON_START -> LifecycleState.STARTED
                Lifecycle.Event.ON_RESUME -> LifecycleState.RESUMED
                Lifecycle.Event.ON_PAUSE -> LifecycleState.PAUSED
                Lifecycle.Event.ON_STOP -> LifecycleState.STOPPED
                Lifecycle.Event.ON_DESTROY -> LifecycleState.DESTROYED
                else -> return@LifecycleEventObserver
            }
            viewModel.onLifecycleChanged(previous, current)
            previous = current
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.video_call_title).text = requireArguments().getString(ARG_CALLEE_NAME)
        view.findViewById<View>(R.id.video_call_mute).setOnClickListener { viewModel.toggleAudio() }
        view.findViewById<View>(R.id.video_call_video).setOnClickListener { viewModel.toggleVideo() }
        view.findViewById<View>(R.id.video_call_camera).setOnClickListener { viewModel.switchCamera() }
        // The button's own selected flag holds the spotlight state. Each tap flips it and sends
        // the new value, so the first tap sends true.
        view.findViewById<View>(R.id.video_call_spotlight).setOnClickListener {
            it.isSelected = !it.isSelected
            viewModel.setSpotlight(it.isSelected)
        }
        // The call is paused in the view model before this screen is popped.
        view.findViewById<View>(R.id.video_call_leave).setOnClickListener {
            viewModel.pauseCall()
            findNavController().navigateUp()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so render
        // only touches the current view.
        viewModel.state.observe(viewLifecycleOwner) { render(view, it) }
    }

    private fun render(view: View, state: SolvidorViewState) {
        view.findViewById<TextView>(R.id.video_call_status).text = state.connectionStatus.name
        // Mute is selected while audio is off, but video is selected while video is on, so the two
        // flags read in opposite ways.
        view.findViewById<View>(R.id.video_call_mute).isSelected = !state.hasAudio
        view.findViewById<View>(R.id.video_call_video).isSelected = state.hasVideo
        view.findViewById<LinearLayout>(R.id.video_call_tiles).apply {
            // Tiles are rebuilt from scratch on every state, one inflated item_video_tile per
            // stream, in the order of state.streams.
            removeAllViews()
            state.streams.forEach { stream ->
                addView(LayoutInflater.from(context).inflate(R.layout.item_video_tile, this, false).apply {
                    findViewById<TextView>(R.id.video_tile_initials).text = stream.participant.initials
                    findViewById<TextView>(R.id.video_tile_name).text = stream.participant.name
                })
            }
        }
        // Shows one participant name per line; an empty list clears the text.
        view.findViewById<TextView>(R.id.video_call_participants).text = state.participants.joinToString("\n") { it.name }
        // With no error message the text is set to null, which clears an earlier error.
        view.findViewById<TextView>(R.id.video_call_error).text = state.errorMessage?.title
    }

    companion object {
        const val ARG_CALL_ID = "call_id"
        const val ARG_CALLEE_NAME = "callee_name"
    }
}
