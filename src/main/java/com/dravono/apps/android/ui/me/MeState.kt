package com.dravono.apps.android.ui.me

import com.dravono.apps.android.compose.components.MeComponent
import com.dravono.apps.core.ui.base.HasErrorMessage
import kotlinx.collections.immutable.ImmutableList

/**
 * What the Me tab shows. [userName] is null while the signed-in user loads (or for a guest);
 * [error] is set only on the state that reports a failed load.
 */
data class MeState(
    val meComponents: ImmutableList<MeComponent>,
    val isLoggedIn: Boolean,
    val isGuest: Boolean,
    val userName: String?,
    val dialogState: MeDialogState = MeDialogState.None,
    val error: String? = null,
) : HasErrorMessage {
    override fun getErrorMessage(): String? = error
}
