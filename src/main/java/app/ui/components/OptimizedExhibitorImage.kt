/*
 * Loads an exhibitor image from a URL through NetworkImage, stretched with FillBounds to the
 * modifier's bounds.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import app.ui.images.NetworkImage

/**
 * The fallback drawable is used as the placeholder, while NetworkImage's own fallback is passed as
 * null.
 */
@Composable
fun optimizedExhibitorImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    fallbackDrawable: Int
) = NetworkImage(
    modifier = modifier,
    data = imageUrl,
    placeholder = painterResource(fallbackDrawable),
    fallback = null,
    contentScale = ContentScale.FillBounds
)
