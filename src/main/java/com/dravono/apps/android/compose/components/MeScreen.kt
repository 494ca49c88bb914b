/*
 * Builds the Me screen by stacking the component list and a dialog in one full-size Box. Both get
 * the same onItemClicked callback, so taps in the list and actions in the dialog reach one
 * handler.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravono.apps.android.ui.me.MeDialogState

import dialog.MeDialog

import kotlinx.collections.immutable.ImmutableList

@Composable
fun MeScreen(
    meComponents: ImmutableList<MeComponent>,
    isLoggedIn: Boolean,
    isGuest: Boolean,
    userName: String?,
    meDialogState: MeDialogState,
    onMyScheduleClick: () -> Unit,
    onMyBookmarksClick: () -> Unit,
    onItemClicked: (MeItemClick) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        MeComponentList(
            meComponents,
            isLoggedIn,
            isGuest,
            userName,
            onMyScheduleClick,
            onMyBookmarksClick,
            onItemClicked
        )
        // Declared after the list, so the Box draws it above the list.
        MeDialog(meDialogState, onItemClicked)
    }
}
