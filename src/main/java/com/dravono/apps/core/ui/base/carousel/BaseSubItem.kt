/*
 * One page of a carousel: the key it is found by and what the page shows (null until loaded).
 */
package com.dravono.apps.core.ui.base.carousel

interface BaseSubItem<K, D> {
    val key: K
    val data: D?
}
