/*
 * The visited people of an event (argument eventId) or a community (communityId), a tab of my
 * visits: one row per person the user connected with there (name, job and organization); or the
 * loading text, the empty text, the error. Injected through PeopleHiltFragment with its view
 * model's factory.
 */
package com.dravono.apps.feature.myvisits.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.feature.myvisits.visitContext
import events.EventContact

class PeopleFragment : PeopleHiltFragment<List<EventContact>, VisitedPeopleState, VisitedPeopleViewModel>() {

    lateinit var viewModelFactory: VisitedPeopleViewModel.Factory

    private lateinit var rows: LinearLayout

    override fun createViewModel(): VisitedPeopleViewModel {
        val visit = requireArguments().visitContext()
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(visit) as T
        })[VisitedPeopleViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(inflater.context).apply { addView(rows) }
    }

    override fun render(state: VisitedPeopleState) {
        rows.removeAllViews()
        val people = state.content
        when {
            state.errorMessage != null -> rows.addView(text(state.errorMessage))
            state.isLoading -> rows.addView(text(getString(R.string.person_loading)))
            people.isNullOrEmpty() -> rows.addView(text(getString(R.string.visited_people_empty)))
            else -> people.forEach { person ->
                rows.addView(text(listOfNotNull("${person.firstName} ${person.lastName}", person.jobTitle, person.organization).joinToString(" · ")))
            }
        }
    }

    private fun text(value: String) = TextView(requireContext()).apply { text = value }

    companion object {
        const val ARG_EVENT_ID = "eventId"
    }
}
