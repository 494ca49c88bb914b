package com.dravono.apps.feature.chat.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The selected account's name, with a badge of the other accounts' unread messages; a tap opens the picker. */
@Composable
fun AccountPickerButton(state: ChatListUiState.Content, openAccountPicker: () -> Unit) {
    Row(Modifier.clickable(onClick = openAccountPicker)) {
        Text(state.accountFullName)
        if (state.accountCardCount > 0) Badge { Text(state.accountCardCount.toString()) }
    }
}
