/*
 * Base of a list host screen: it inflates layoutResId (a content list container and a filter pane
 * container), and initWithConfig puts the content list for the config and the screen's filter pane
 * into them, once (a recreated view keeps the children the fragment manager restored). States go
 * to onStateChanged.
 */
package com.dravono.apps.feature.exhibitors.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.BaseViewModel

internal abstract class BaseFragment<S : Any, VM : BaseViewModel<S>> : ExhibitorsHiltFragment<S, VM>() {

    abstract val layoutResId: Int

    abstract fun onStateChanged(state: S)

    abstract fun createFilterFragment(): Fragment

    override fun renderContent(state: S) = onStateChanged(state)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    protected fun initWithConfig(config: ExhibitorsListConfig) {
        if (childFragmentManager.findFragmentById(R.id.exhibitors_list_container) != null) return
        childFragmentManager.beginTransaction()
            .replace(R.id.exhibitors_list_container, ExhibitorsListFragment.newInstance(config))
            .replace(R.id.exhibitors_filter_container, createFilterFragment())
            .commitNow()
    }
}
