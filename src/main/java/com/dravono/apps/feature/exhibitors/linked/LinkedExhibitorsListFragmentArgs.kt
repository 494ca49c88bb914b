/*
 * The arguments of the linked exhibitors list, in the Safe Args style: the item whose exhibitors it
 * lists, the contingent to keep (all when absent) and the title to show until one loads.
 */
package com.dravono.apps.feature.exhibitors.linked

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkedExhibitorsListFragmentArgs(
    val itemId: String,
    val contingentId: String?,
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LinkedExhibitorsListFragmentArgs(
            checkNotNull(bundle.getString("itemId")) { "No itemId" },
            bundle.getString("contingentId"),
            bundle.getString("title").orEmpty(),
        )
    }
}
