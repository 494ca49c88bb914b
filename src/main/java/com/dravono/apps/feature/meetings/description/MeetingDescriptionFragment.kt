/*
 * Builds the whole view as one TextView that shows the description argument. When the argument is
 * missing, or the fragment has no arguments, it shows the no-description string instead. Its view
 * model takes no part in the screen.
 */
package com.dravono.apps.feature.meetings.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.meetings.MeetingViewIds

/** A meeting's description (its "description" argument), or that it has none. */
class MeetingDescriptionFragment : MeetingDescriptionBaseFragment<HasErrorMessage, SimpleViewModel>() {
    lateinit var viewModelDependencies: ViewModelDependencies

    /**
     * Built directly on each call; viewModelDependencies must be set before this runs.
     */
    override fun createViewModel() = SimpleViewModel(viewModelDependencies)
    override fun renderContent(state: HasErrorMessage) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            id = MeetingViewIds.viewMeetingDetail
            text = arguments?.getString("description") ?: getString(com.dravono.apps.android.R.string.meeting_no_description)
        }
}
