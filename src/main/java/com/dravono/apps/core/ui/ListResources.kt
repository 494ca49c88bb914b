package com.dravono.apps.core.ui

import com.dravono.apps.android.R

/** The views of a list screen: its empty text, loading, error and content (the list) layouts. */
object ListResources {
    val emptyText: Int = R.string.program_list_empty
    val loading: Int = R.layout.item_loading
    val error: Int = R.layout.view_exhibitors_error
    val content: Int = R.layout.view_list_content
}
