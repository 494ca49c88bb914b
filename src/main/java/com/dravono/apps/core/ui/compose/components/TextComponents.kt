/*
 * Draws a row with a tinted icon, a fixed gap and then the text, all centred vertically. The icon
 * id, tint, text, colour, line limit and style come from the Drawable and TextProperties holders.
 * The icon's size, the gap and the icon's content description come from this module's resources.
 * Text that runs past maxLines is cut off with an ellipsis.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.dravono.apps.core.ui.R

@Composable
fun TextWithDrawableStart(
    modifier: Modifier = Modifier,
    drawableProperties: Drawable,
    textProperties: TextProperties,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every icon gets the same content description string, whatever drawableProperties.id
        // points to.
        Icon(
            modifier = Modifier.size(dimensionResource(id = R.dimen.text_drawable_icon_size)),
            painter = painterResource(id = drawableProperties.id),
            contentDescription = stringResource(id = R.string.text_drawable_content_description),
            tint = drawableProperties.tint,
        )
        // The gap width is a dimension resource, so it can vary with the resource configuration.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.text_drawable_spacing)))
        Text(
            text = textProperties.text,
            color = textProperties.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = textProperties.maxLines,
            style = textProperties.style,
        )
    }
}
