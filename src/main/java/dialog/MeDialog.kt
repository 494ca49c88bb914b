/*
 * Composes at most one dialog, picked by the state passed in, and sends every user action back as
 * a MeItemClick through onClick. The dialogs never close themselves: a dialog leaves the screen
 * only when the caller passes a different state.
 */
package dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.android.R
import com.dravono.apps.android.compose.components.MeItemClick
import com.dravono.apps.android.ui.me.MeDialogState
import java.util.Locale

/** The Me tab's dialog: nothing, the logout confirmation, or the choice of the app's language. */
@Composable
fun MeDialog(state: MeDialogState, onClick: (MeItemClick) -> Unit) {
    when (state) {
        // Nothing is composed, so no dialog is on screen.
        MeDialogState.None -> Unit
        // A tap outside the dialog, the back gesture and Cancel all send DismissDialog. Only the
        // confirm button sends ConfirmLogout.
        MeDialogState.LogoutConfirmation -> AlertDialog(
            onDismissRequest = { onClick(MeItemClick.DismissDialog) },
            title = { Text(stringResource(R.string.me_logout_title)) },
            text = { Text(stringResource(R.string.me_logout_message)) },
            confirmButton = {
                TextButton(onClick = { onClick(MeItemClick.ConfirmLogout) }) { Text(stringResource(R.string.me_logout_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { onClick(MeItemClick.DismissDialog) }) { Text(stringResource(R.string.me_cancel)) }
            },
        )
        is MeDialogState.LanguageSelection -> AlertDialog(
            onDismissRequest = { onClick(MeItemClick.DismissDialog) },
            title = { Text(stringResource(R.string.me_item_settings)) },
            text = {
                Column {
                    // Each entry becomes a Locale built from its language and country codes. An
                    // empty list gives an empty column.
                    state.languages.forEach { language ->
                        val locale = Locale(language.language, language.country)
                        // The whole row is clickable, so tapping the name also selects the
                        // language. The click sends LanguageSelected and leaves the dialog open
                        // until the state changes.
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { onClick(MeItemClick.LanguageSelected(language)) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With onClick set to null, the radio button only shows the selection,
                            // and taps go to the row. It is marked when the entry equals
                            // state.selected.
                            RadioButton(selected = language == state.selected, onClick = null)
                            // The name is written in its own language, for example Locale("de",
                            // "DE") shows "Deutsch (Deutschland)".
                            Text(locale.getDisplayName(locale))
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onClick(MeItemClick.DismissDialog) }) { Text(stringResource(R.string.me_cancel)) }
            },
        )
    }
}
