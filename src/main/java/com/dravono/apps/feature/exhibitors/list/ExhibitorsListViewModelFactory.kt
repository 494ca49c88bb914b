/*
 * Bridges the saved-state factory API to the fragment's own injected factory, which takes
 * ExhibitorsListInitData instead of a model class.
 */
package com.dravono.apps.feature.exhibitors.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates the view model through the fragment's injected view model factory.
 */
internal class ExhibitorsListViewModelFactory(
    owner: Fragment,
    defaultArgs: Bundle?,
    private val fragment: ExhibitorsListFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Key, modelClass and handle are ignored. The list context and view id are read from the
        // fragment at creation time, so both must be set before the view model is first requested.
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelFactory
            .create(
                ExhibitorsListInitData(
                    listContext = fragment.listContext,
                    viewId = fragment.viewId
                )
            ) as T
    }
}
