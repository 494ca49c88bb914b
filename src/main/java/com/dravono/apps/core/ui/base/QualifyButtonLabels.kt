/*
 * String ids the screens read, from R.
 */
package com.dravono.apps.core.ui.base

object QualifyButtonLabels {
    val visibleMessage = R.string.people_visible_message
    val hiddenMessage = R.string.people_hidden_message
}
