/*
 * Whether something can be bookmarked, and if its bookmark is known yet, whether it is bookmarked.
 */
package com.dravono.apps.core.data.model

sealed class BookmarkState : java.io.Serializable {
    sealed class Available : BookmarkState() {
        data object Pending : Available()
        data class Loaded(val isBookmarked: Boolean) : Available()
    }

    data object Unavailable : BookmarkState()
}
