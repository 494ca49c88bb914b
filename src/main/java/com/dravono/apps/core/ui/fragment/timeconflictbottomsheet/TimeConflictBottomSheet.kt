/*
 * Tells the user that a session just bookmarked overlaps others of their schedule at its event,
 * and lists those (from the schedule, MyVisitsRepository). Closing it is reported to the parent
 * fragment when that is a TimeConflictListener.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.utils.SessionTimeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Builds its view in code. A vertical LinearLayout shows the title text, and one TextView per
 * conflicting session is added once the schedule has loaded.
 */
class TimeConflictBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(inflater.context).apply { setText(R.string.time_conflict_title) })
        // Both arguments are read with !!, so a sheet that was not made by newInstance throws
        // here.
        val eventId = requireArguments().getString(ARG_EVENT_ID)!!
        val sessionId = requireArguments().getString(ARG_SESSION_ID)!!
        // Runs in the view's lifecycle scope, so the load is cancelled when the view is destroyed
        // and never adds rows to a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            val schedule = (requireActivity().application as App).component.myVisitsRepository.getSchedule(eventId, null)
            // Rows appear in the order that conflicts returns the items.
            SessionTimeUtils.conflicts(schedule, sessionId).forEach { item ->
                list.addView(TextView(list.context).apply { text = item.title })
            }
        }
        // Returns before the schedule has loaded, so at first the sheet shows only the title.
        return list
    }

    /**
     * A parent fragment that is not a TimeConflictListener gets no notice of the close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? TimeConflictListener)?.onTimeConflictSheetEvent(TimeConflictSheetEvent.Dismissed)
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_SESSION_ID = "sessionId"

        /**
         * Passes the ids as fragment arguments, which the fragment manager restores when it
         * recreates the sheet.
         */
        fun newInstance(eventId: String, sessionId: String) = TimeConflictBottomSheet().apply {
            arguments = bundleOf(ARG_EVENT_ID to eventId, ARG_SESSION_ID to sessionId)
        }
    }
}
