/*
 * Two centered, footnote-style text rows: one shows a version string the caller supplies, the
 * other a fixed localized powered-by label. Both use the same padding, full width and secondary
 * text color from the current color scheme.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import designsystem.AppColorScheme
import designsystem.AppTextStyles
import designsystem.AppTokens

import strings.R

@Composable
fun AppVersionComponent(
    version: String,
) {
    // Padding comes before fillMaxWidth, so the text fills the width left inside the padding.
    Text(
        modifier = Modifier.padding(AppTokens.contentPadding).fillMaxWidth(),
        textAlign = TextAlign.Center,
        text = version,
        style = AppTextStyles.footnote,
        color = AppColorScheme.current.secondaryText,
    )
}

@Composable
fun PoweredByComponent() {
    // The label is read from the strings module resources, so it follows the device locale.
    Text(
        text = stringResource(R.string.powered_by),
        style = AppTextStyles.footnote,
        color = AppColorScheme.current.secondaryText,
        modifier = Modifier.padding(AppTokens.contentPadding).fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}
