/*
 * Provides an AbstractDataMap backed by a HashMap unless another map is passed.
 */
package com.valsafen.android.internal.util

open class HashDataMap<K, V> constructor(map: MutableMap<K, V> = HashMap()) : AbstractDataMap<K, V>(map)
