/*
 * Keeps one ProfileCompletionState in a StateFlow that starts as Unknown. setCalculated stores a
 * percentage and setUnknown resets it. Collectors see each change; a value equal to the current
 * one emits nothing, as StateFlow works.
 */
package com.dravono.apps.core.ui.profile

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the latest profile completion, for the screens that show it. */
class ProfileCompletionStateHolder {
    private val mutableState = MutableStateFlow<ProfileCompletionState>(ProfileCompletionState.Unknown)

    val state: StateFlow<ProfileCompletionState> get() = mutableState

    fun setUnknown() {
        mutableState.value = ProfileCompletionState.Unknown
    }

    fun setCalculated(percentage: Int) {
        mutableState.value = ProfileCompletionState.Calculated(percentage)
    }
}
