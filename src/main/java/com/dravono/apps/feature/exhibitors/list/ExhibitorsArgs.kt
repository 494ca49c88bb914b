/*
 * The arguments of the exhibitor list screen, in the Safe Args style: the toolbar title, the
 * event or community the list is of, the list view's id and an optional preset filter value.
 */
package com.dravono.apps.feature.exhibitors.list

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext

internal data class ExhibitorsArgs(
    val title: String,
    val context: ContentContext,
    val viewId: String,
    val filter: String? = null,
) : NavArgs {

    /** What the content list is created with. */
    val config: ExhibitorsListConfig get() = ExhibitorsListConfig(context, viewId)

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_TITLE, title)
        when (context) {
            is ContentContext.Event -> putString(KEY_EVENT_ID, context.eventId)
            is ContentContext.Community -> putString(KEY_COMMUNITY_ID, context.communityId)
        }
        putString(KEY_VIEW_ID, viewId)
        putString(KEY_FILTER, filter)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_EVENT_ID = "eventId"
        private const val KEY_COMMUNITY_ID = "communityId"
        private const val KEY_VIEW_ID = "viewId"
        private const val KEY_FILTER = "filter"

        /** Null when the bundle names neither an event nor a community, or lacks the title or view id. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorsArgs? {
            val title = bundle.getString(KEY_TITLE) ?: return null
            val viewId = bundle.getString(KEY_VIEW_ID) ?: return null
            val context = bundle.getString(KEY_EVENT_ID)?.let { ContentContext.Event(it) }
                ?: bundle.getString(KEY_COMMUNITY_ID)?.let { ContentContext.Community(it) }
                ?: return null
            return ExhibitorsArgs(title, context, viewId, bundle.getString(KEY_FILTER))
        }
    }
}

/** The list's context and view id, which the content list is created with. */
internal data class ExhibitorsListConfig(val context: ContentContext, val viewId: String)
