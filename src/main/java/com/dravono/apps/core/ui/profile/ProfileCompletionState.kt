/*
 * Holds either an unknown state or a calculated percentage, and derives whether the profile needs
 * attention.
 */
package com.dravono.apps.core.ui.profile

/**
 * Represents the calculated state for profile completion percentage.
 */
sealed class ProfileCompletionState {
    /** The profile state is not known. */
    data object Unknown : ProfileCompletionState() {

        override fun toString(): String = "Unknown"
    }

    /** The profile completion percentage has been calculated. */
    data class Calculated(val percentage: Int) : ProfileCompletionState()

    /**
     * Returns true if the profile needs attention (completion is less than 97%).
     * Returns false if profile state is unknown.
     */
    val needsAttention: Boolean
        get() = when (this) {
            is Unknown -> false
            is Calculated -> percentage < 97
        }
}
