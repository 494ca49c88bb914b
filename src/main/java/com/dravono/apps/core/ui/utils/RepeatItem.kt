/*
 * A list of count times the same item (placeholder rows).
 */
package com.dravono.apps.core.ui.utils

fun <T> repeatItem(item: T, count: Int): List<T> = List(count) { item }
