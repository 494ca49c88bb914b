/*
 * Shows the quick-scan hint with a dismiss button under it. The composable holds no state, so
 * hiding the hint after a dismissal is up to the caller; onDismiss only reports the tap.
 */
package scaninfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.R
import designsystem.AppTextStyles
import designsystem.AppTokens

/** Explains quick scan under the mode switch until the user dismisses it. */
@Composable
fun QuickScanHint(onDismiss: () -> Unit) {
    // The text and the button stack vertically, inset by the design system's content padding.
    Column(modifier = Modifier.padding(AppTokens.contentPadding)) {
        Text(text = stringResource(R.string.scan_quick_hint), style = AppTextStyles.body)
        TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.scan_quick_hint_dismiss)) }
    }
}
