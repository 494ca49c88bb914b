/*
 * Draws a segmented selector: a bordered, pill-shaped surface holds a row of equally weighted text
 * labels, and a highlighted pill is drawn underneath them that slides to the selected label. The
 * caller owns the selection. Tapping a label only reports its index through onOptionSelected, and
 * the pill and the label colours move only when a new selectedIndex comes back. The slide and the
 * colour change both use 250 ms tweens, so they run together.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.Spacing

import kotlinx.collections.immutable.ImmutableList

/**
 * RoundedCornerShape(50) rounds each corner by half the shorter side, which gives fully round
 * ends. The outer surface, the pill's clip and the pill's border all share this shape so their
 * outlines match.
 */
private val PillShape = RoundedCornerShape(50)

/**
 * MultiSwitch is a composable that displays a set of options in a pill-shaped container.
 * The selected option is highlighted with a sliding pill that moves to the selected option.
 *
 * @param options List of options to display in the switch.
 * @param selectedIndex The index of the currently selected option.
 * @param modifier The modifier to apply to the container.
 * @param onOptionSelected The callback to be invoked when an option is selected.
 */
@Composable
fun MultiSwitch(
    options: ImmutableList<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onOptionSelected: (Int) -> Unit,
) {
    val optionCount = options.size
    // The bias formula below divides by optionCount - 1, so a single option would divide by zero.
    // Fewer than two options therefore fail fast with an IllegalArgumentException.
    require(optionCount >= 2) { "MultiSwitch requires at least 2 options" }

    // Horizontal bias of the pill: -1 at the first option, 1 at the last one
    val offsetXFraction by animateFloatAsState(
        targetValue = selectedIndex * 2f / (optionCount - 1) + (-1f),
        animationSpec = tween(durationMillis = 250),
        label = "multiSwitchSlide",)

    // Surface paints the background and the 1 dp border in the pill shape and clips its content to
    // that shape.
    Surface(
        modifier = modifier,
        shape = PillShape,
        color = AppTheme.colors.surfaceBackground,
        border = BorderStroke(1.dp, AppTheme.colors.surfaceBorder),
    ) {
            // IntrinsicSize.Min gives the Box the labels' height, so fillMaxHeight on the pill
            // matches them. Each label has weight 1, so every option gets 1/optionCount of the
            // width, the same fraction the pill uses, and the pill covers exactly one slot. For
            // example, with three options and selectedIndex 1, the bias is 1*2/2 - 1 = 0, which
            // centres the pill over the middle label.
            Box(
                modifier = Modifier.padding(Spacing.medium).height(IntrinsicSize.Min),
                contentAlignment = Alignment.Center,
            ) {

                // Sliding pill behind the selected option
                SlidingPill(modifier = Modifier
                        .align(BiasAlignment(offsetXFraction, 0f))
                        .fillMaxWidth(1f / optionCount)
                        .fillMaxHeight(),)

                // Option labels
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The labels are drawn after the pill inside the Box, so the text sits on top
                    // of the highlight.
                    options.forEachIndexed { index, label ->
                        val isSelected = index == selectedIndex
                        val textColor by animateOptionTextColor(isSelected = isSelected)

                        // clickable comes before padding, so the whole padded cell is the tap
                        // target. indication = null removes the ripple, which leaves the sliding
                        // pill and the colour change as the only feedback.
                        Text(text = label,
                            modifier = Modifier.weight(1f).clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // This fires even when the tapped option is already selected, so
                                // the callback can receive the current index again.
                                onOptionSelected(index)
                            }.padding(vertical = Spacing.medium),
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = AppTypography.Label.regular,)
                    }
                }
            }
        }
}

/**
 * Draws the highlight: the background is clipped to the pill shape and then outlined in the accent
 * colour with a 1 dp border of the same shape. Its size and position come entirely from the
 * caller's modifier.
 */
@Composable
private fun SlidingPill(modifier: Modifier = Modifier) {
    Box(modifier = modifier
            .clip(PillShape)
            .background(AppTheme.colors.highlightBackground)
            .border(1.dp, AppTheme.colors.accent, PillShape),
    )
}

/**
 * Returns the State rather than a Color so that the caller reads it with a delegated property. The
 * selected label animates to accent and every other label to textSecondary.
 */
@Composable
private fun animateOptionTextColor(isSelected: Boolean): State<Color> {
    val targetColor = if (isSelected) AppTheme.colors.accent else AppTheme.colors.textSecondary
    return animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(durationMillis = 250),
        label = "multiSwitchText")
}
