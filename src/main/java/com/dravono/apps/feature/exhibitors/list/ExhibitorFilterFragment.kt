/*
 * The filter pane of the exhibitor list: it shows the filter value the list was opened with, if
 * any.
 */
package com.dravono.apps.feature.exhibitors.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravono.apps.android.R
import com.dravono.apps.core.data.model.ContentContext

/**
 * Shows the filter string given to Factory.create in a single text view, which is hidden when the
 * filter is missing.
 */
internal class ExhibitorFilterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a TextView, or this cast fails.
        val view = inflater.inflate(R.layout.fragment_exhibitor_filter, container, false) as TextView
        val filter = requireArguments().getString(KEY_FILTER)
        view.text = filter.orEmpty()
        // A null or empty filter uses GONE, so the pane takes no room.
        view.visibility = if (filter.isNullOrEmpty()) View.GONE else View.VISIBLE
        return view
    }

    object Factory {
        /**
         * Only filter goes into the arguments, under KEY_FILTER, where onCreateView reads it back;
         * a null filter hides the pane.
         */
        fun create(context: ContentContext, filter: String?): ExhibitorFilterFragment =
            ExhibitorFilterFragment().apply {
                arguments = Bundle().apply { putString(KEY_FILTER, filter) }
            }
    }

    private companion object {
        const val KEY_FILTER = "filter"
    }
}
