/*
 * Builds initials from the first characters of at most two space-separated words.
 */
package com.dravono.apps.feature.chat.video

fun String.getInitials(): String = computeInitials(this)

private fun computeInitials(initials: String): String = initials.split(" ").mapNotNull { it.firstOrNull() }.take(2).joinToString("")
