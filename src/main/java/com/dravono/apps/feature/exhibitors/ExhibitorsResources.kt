/*
 * The layouts of the exhibitor screens.
 */
package com.dravono.apps.feature.exhibitors

import com.dravono.apps.android.R

object ExhibitorsResources {
    /** The list host: the content list and the filter pane. */
    val LAYOUT_RES_ID: Int = R.layout.fragment_exhibitors
    val itemLayout: Int = R.layout.item_exhibitor_list
    val loadingLayout: Int = R.layout.item_loading
    val emptyLayout: Int = R.layout.view_exhibitors_empty
    val errorLayout: Int = R.layout.view_exhibitors_error
}
