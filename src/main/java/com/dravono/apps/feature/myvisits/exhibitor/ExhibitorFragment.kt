/*
 * The visited exhibitors of an event (argument eventId) or a community (communityId): the
 * exhibitors the user bookmarked, each with a button that removes the bookmark; or the loading
 * text, the empty text, the error.
 * Injected through HiltBaseFragment (ExhibitorFragmentComponent) with its view model's factory.
 */
package com.dravono.apps.feature.myvisits.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.feature.myvisits.visitContext
import domain.ExhibitorSummary

class ExhibitorFragment : HiltBaseFragment<List<ExhibitorSummary>, VisitedExhibitorsState, VisitedExhibitorsViewModel>() {

    /**
     * Used only inside the factory that createViewModel builds, so it must be set before the view
     * model is first requested.
     */
    lateinit var viewModelFactory: VisitedExhibitorsViewModel.Factory

    private lateinit var rows: LinearLayout

    override fun createViewModel(): VisitedExhibitorsViewModel {
        // The visit comes from the arguments: communityId if present, else eventId.
        val visit = requireArguments().visitContext()
        // This factory ignores modelClass and always builds through viewModelFactory with this
        // visit. ViewModelProvider calls it only when this fragment has no stored view model yet,
        // so a recreated fragment keeps the old one.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(visit) as T
        })[VisitedExhibitorsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(inflater.context).apply { addView(rows) }
    }

    override fun render(state: VisitedExhibitorsState) {
        rows.removeAllViews()
        val exhibitors = state.content
        // Order matters. An error wins over any list. The loading text shows only while nothing
        // has loaded, so a reload keeps the old list visible. Null or empty content gives the
        // empty text.
        when {
            state.errorMessage != null -> rows.addView(text(state.errorMessage))
            state.isLoading && exhibitors == null -> rows.addView(text(getString(R.string.visited_exhibitors_loading)))
            exhibitors.isNullOrEmpty() -> rows.addView(text(getString(R.string.visited_exhibitors_empty)))
            else -> exhibitors.forEach { exhibitor ->
                val line = LinearLayout(requireContext())
                line.addView(text(exhibitor.name))
                line.addView(Button(requireContext()).apply {
                    text = getString(R.string.visited_exhibitors_unbookmark)
                    // The exhibitor's id is kept as the button's tag.
                    tag = exhibitor.id
                    // Removal goes through the view model, which looks up the event this exhibitor
                    // was loaded from.
                    setOnClickListener { viewModel.removeBookmark(exhibitor) }
                })
                rows.addView(line)
            }
        }
    }

    private fun text(value: String) = TextView(requireContext()).apply { text = value }

    companion object {
        /**
         * Same key that visitContext reads for the event.
         */
        const val ARG_EVENT_ID = "eventId"
    }
}
