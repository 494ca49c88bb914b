/*
 * Extension helpers for views: iterating tabs, detaching a view, running delayed work tied to the
 * view's lifecycle, and a family of window-insets listeners that turn the insets into padding or
 * margins. Each insets helper installs its listener through ViewCompat, and a view holds only one
 * such listener, so calling two helpers on the same view leaves only the later one active. Every
 * listener recomputes values from the insets plus fixed defaults rather than adding to the current
 * value, so repeated inset dispatches give the same result. Listeners returning CONSUMED stop
 * insets reaching children, while the horizontal ones pass on insets with only the left and right
 * parts removed.
 */
package com.dravono.apps.core.ui.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls action for each tab with its index, from 0 up to tabCount exclusive; a null tab at an
 * index in that range aborts the loop with IllegalArgumentException.
 */
fun TabLayout.forEachTab(action: (TabLayout.Tab, Int) -> Unit) {
    for (index in 0..<tabCount) {
        action.invoke(this.getTabAt(index) ?: throw IllegalArgumentException("Required value was null."), index)
    }
}

/**
 * Does nothing when the parent is null or is not a ViewGroup.
 */
fun View.removeFromParent() {
    val parentView = parent
    if (parentView is ViewGroup) {
        parentView.removeView(this)
    }
}

/**
 * Layout params must be MarginLayoutParams or the cast fails. The top margin is left as it is; for
 * example, a left inset of 24 with start 16 gives leftMargin 40. Reassigning layoutParams makes
 * the view lay out again.
 */
private fun View.applyEdgeMargins(start: Int, end: Int, bottom: Int) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { sourceView, windowInsets ->
        val margins = windowInsets.toInsets()
        val layoutParams = sourceView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = margins.left + start
        layoutParams.rightMargin = margins.right + end
        layoutParams.bottomMargin = margins.bottom + bottom
        sourceView.layoutParams = layoutParams
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Top padding is the given value alone, with no top inset added, while the other sides add the
 * inset: a left inset of 24 with start 8 gives left padding 32.
 */
private fun View.applyInsetPaddingEdges(start: Int, top: Int, end: Int, bottom: Int) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { sourceView, insets ->
        val margins = insets.toInsets()
        sourceView.setPadding(
            margins.left + start,
            top,
            margins.right + end,
            margins.bottom + bottom,
        )
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Applies window insets to the view's padding.
 * This respects the safe area insets and adjusts appropriately.
 */
fun View.applyWindowInsetsPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            systemBars.left,
            v.paddingTop, // Only apply horizontal insets,
            systemBars.right,
            v.paddingBottom,
        )
        // Passes on insets reduced by the horizontal system-bar amounts, so children still receive
        // the vertical ones.
        insets.inset(systemBars.left, 0, systemBars.right, 0)
    }
}

/**
 * Apply the insets as a padding to the view.
 * This function is useful when you want to apply the insets as a padding to the view.
 */
fun View.applyInsetsAsPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.toInsets()
        // Replaces all existing padding, so padding set in the layout is lost.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Applies horizontal margins based on window insets.
 * This is useful for views that should respect horizontal safe area insets.
 */
fun View.applyInsetsHorizontalMargin() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.toInsets()
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = insets.left
            rightMargin = insets.right
        }.also { view.layoutParams = it }

        // Children get the insets minus the left and right parts used here.
        windowInsets.inset(insets.left, 0, insets.right, 0)
    }
}

/**
 * Adds equal horizontal insets to the default padding.
 * It means the horizontal padding will be the default padding plus the left and right insets.
 * It does not modify vertical padding.
 */
fun View.applyDefaultHorizontalPadding(defaultPadding: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.toInsets()
        // Example: defaultPadding 16 with insets left 0 and right 48 gives padding 16 on the left
        // and 64 on the right; top and bottom keep their current values.
        view.setPadding(
            defaultPadding + insets.left,
            view.paddingTop,
            defaultPadding + insets.right,
            view.paddingBottom,
        )

        windowInsets.inset(insets.left, 0, insets.right, 0)
    }
}

/**
 * Applies margins based on window insets.
 * This is useful for views that should respect safe area insets.
 */
fun View.applyInsetMargins(start: Int = 0, end: Int = 0, bottom: Int = 0) {
    applyEdgeMargins(start, end, bottom)
}

/**
 * Add the default padding to all sides of the view,
 * then add the window insets padding to the view.
 * This applies the default padding as a base padding and then adds the window insets padding to it.
 * For example: startPadding = defaultPadding + windowInsets.start
 * This is useful for views that have a default padding but also need to respect window insets.
 * This function replaces the view's padding completely.
 */
fun View.applyDefaultPaddingAll(defaultPadding: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.toInsets()
        view.setPadding(
            defaultPadding + insets.left,
            defaultPadding + insets.top,
            defaultPadding + insets.right,
            defaultPadding + insets.bottom,
        )

        WindowInsetsCompat.CONSUMED
    }
}

fun View.applyUniformEdgePadding(defaultPadding: Int = 0) {
    // Top padding gets only defaultPadding, not the top inset.
    applyInsetPaddingEdges(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
}

fun View.applyEdgePadding(
    defaultPaddingStart: Int = 0,
    defaultPaddingTop: Int = 0,
    defaultPaddingEnd: Int = 0,
    defaultPaddingBottom: Int = 0,
) {
    applyInsetPaddingEdges(defaultPaddingStart, defaultPaddingTop, defaultPaddingEnd, defaultPaddingBottom)
}

/**
 * Delays the execution of the provided block in the view lifecycle scope.
 */
fun View.delayInViewLifecycle(durationInMillis: Long, block: suspend () -> Unit): Job? {
    // Returns null and schedules nothing when no lifecycle owner is set on the view tree, as
    // before the view is attached. The job runs in the lifecycle's scope, so it is cancelled when
    // the lifecycle is destroyed and block may never run.
    return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
        delay(durationInMillis)
        block.invoke()
    }
}
