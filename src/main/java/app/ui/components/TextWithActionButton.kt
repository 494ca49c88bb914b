/*
 * Lays out a full-width row with icon-prefixed text on the left and a button on the right,
 * vertically centered and separated by spacingSmall.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

import app.ui.theme.AppTokens
import app.ui.theme.AppColorScheme

import app.ui.theme.AppTextStyles

import app.ui.widgets.textWithAlignmentAndColor

@Composable
fun textWithActionButton(
    image: Int,
    text: String,
    buttonText: String,
    onClicked: () -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(AppTokens.spacingSmall)
) {
    // Weight 1f gives the text all width the button leaves, so the button keeps its natural width.
    textWithAlignmentAndColor(
        modifier = Modifier.weight(1f),
        resId = image,
        color = AppColorScheme.colors.infoContainerAlt,
        fullText = text
    )
    // Clicks go straight to onClicked, and the label uses the medium button text style.
    Button(
        text = buttonText,
        style = AppTextStyles.Button.medium,
        onClick = onClicked
    )
}
