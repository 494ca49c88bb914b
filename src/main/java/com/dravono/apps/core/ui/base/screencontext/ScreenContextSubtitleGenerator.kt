/*
 * Feeds subtitles for a ScreenContext from a SubtitleViewModel into a caller's callback, for
 * either an activity or a fragment. Each overload collects subtitleFor in a lifecycle-bound
 * coroutine, so collection stops when that scope ends.
 */
package com.dravono.apps.core.ui.base.screencontext

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object ScreenContextSubtitleGenerator {

    /**
     * Passes every subtitle emitted for [screenContext] to [callback], for as long as the
     * activity's lifecycle scope is active.
     */
    fun setContextSubtitle(
        activity: AppCompatActivity,
        screenContext: ScreenContext,
        callback: (CharSequence) -> Unit,
    ) {
        // The delegate is lazy, so the activity-scoped view model is only fetched when subtitleFor
        // first runs inside the coroutine.
        val viewModel by activity.viewModels<SubtitleViewModel>()
        activity.lifecycleScope.launch {
            // collectLatest cancels a still-running callback when a newer subtitle arrives.
            viewModel.subtitleFor(screenContext).collectLatest { subtitle ->
                callback(subtitle)
            }
        }
    }

    /**
     * Passes every subtitle emitted for [screenContext] to [callback], for as long as the
     * fragment's view lifecycle scope is active.
     */
    fun setContextSubtitle(
        fragment: Fragment,
        screenContext: ScreenContext,
        callback: (CharSequence) -> Unit,
    ) {
        val viewModel by fragment.viewModels<SubtitleViewModel>()
        // viewLifecycleOwner exists only once the fragment's view is created, so this must be
        // called from onViewCreated or later.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subtitleFor(screenContext).collectLatest { subtitle ->
                callback(subtitle)
            }
        }
    }
}
