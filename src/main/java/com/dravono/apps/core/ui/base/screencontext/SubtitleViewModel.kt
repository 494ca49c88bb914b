/*
 * The subtitle of a screen for what it shows: an event's screens are subtitled with the event's
 * name. Communities and items have no subtitle yet (no operation names them), so nothing is
 * emitted for them; nor when the name can't be loaded.
 */
package com.dravono.apps.core.ui.base.screencontext

import androidx.lifecycle.ViewModel
import com.dravono.apps.core.data.repository.EventNameRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class SubtitleViewModel(private val eventNameRepository: EventNameRepository) : ViewModel() {

    fun subtitleFor(screenContext: ScreenContext): Flow<CharSequence> = when (screenContext) {
        is ScreenContext.Event -> flow {
            val name = runCatching { eventNameRepository.getEventName(screenContext.id) }
                .onFailure { Timber.e(it, "No name for event ${screenContext.id}") }
                .getOrNull()
            if (!name.isNullOrEmpty()) emit(name)
        }
        is ScreenContext.Community, is ScreenContext.Item -> emptyFlow()
    }
}
