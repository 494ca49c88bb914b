package com.dravono.apps.android.compose.components

/** The mark at the top of the Me tab's profile header: how complete the profile is. */
data class TopViewButtonData(val completionPercentage: Int, val needsAttention: Boolean)
