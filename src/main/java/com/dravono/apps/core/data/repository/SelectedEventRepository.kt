package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.SelectedEventStorage
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The event the user has selected (empty when none), read from [storage]. */
class SelectedEventRepository(private val storage: SelectedEventStorage) {
    val selectedEventId: StateFlow<Optional<String>>
        get() = MutableStateFlow(Optional.ofNullable(storage.currentEventId()))
}
