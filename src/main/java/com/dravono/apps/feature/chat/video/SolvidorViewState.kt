/*
 * Holds the immutable screen state for the video call. Every field has a default, so
 * SolvidorViewState() is the idle starting point.
 */
package com.dravono.apps.feature.chat.video

import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.ErrorItem
import com.dravono.apps.core.ui.base.UiState

data class SolvidorViewState(
    val connectionStatus: CallState = CallState.IDLE,
    val streams: List<StreamItem> = emptyList(),
    val participants: List<ChatParticipant> = emptyList(),
    val hasVideo: Boolean = false,
    val hasAudio: Boolean = false,
    val isModeratedStage: Boolean = false,
    @get:JvmName("errorItem") val errorMessage: ErrorItem? = null,
    val liveDiscussion: Discussion? = null
) : UiState {
    override fun getErrorMessage() = errorMessage
}
