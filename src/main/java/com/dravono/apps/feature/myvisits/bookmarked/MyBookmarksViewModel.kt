/*
 * The user's bookmarks: the exhibitors and products they bookmarked at every event, read from the
 * server when the screen opens.
 */
package com.dravono.apps.feature.myvisits.bookmarked

import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.coreapi.MyBookmarksQuery
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.myvisits.MyVisitsRepository
import kotlinx.coroutines.launch

/**
 * State of the bookmarks screen: bookmarks stay null until the query answers, and error holds the
 * failure text, which is reachable only through getErrorMessage.
 */
data class MyBookmarksState(
    val bookmarks: MyBookmarksQuery.Data? = null,
    private val error: String? = null,
) : HasErrorMessage {
    override fun getErrorMessage() = error
}

class MyBookmarksViewModel(dependencies: ViewModelDependencies, private val repository: MyVisitsRepository) :
    BaseViewModel<MyBookmarksState>(dependencies) {

    override fun initialize() {
        viewModelScope.launch {
            // A failed query becomes a state with no bookmarks and the text from
            // errorMessageProvider, so a state never carries both data and an error.
            setState(runCatching { MyBookmarksState(repository.getBookmarks()) }.getOrElse { MyBookmarksState(error = errorMessageProvider.getErrorMessage(it)) })
        }
    }
}
