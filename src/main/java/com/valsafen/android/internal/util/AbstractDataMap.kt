/*
 * Wraps a mutable map that subclasses supply and exposes lookups, puts and a read-only view.
 * Equality requires the same runtime class and equal contents.
 */
package com.valsafen.android.internal.util

import java.util.Collections
import java.util.Objects

abstract class AbstractDataMap<K, V> protected constructor(private val _data: MutableMap<K, V>) {
    /**
     * The unmodifiable view is live, so later puts show through it.
     */
    val data: Map<K, V> by lazy { Collections.unmodifiableMap(_data) }

    fun containsKey(key: K): Boolean = _data.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : V?> get(key: K): T = _data[key] as T

    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass && _data == (other as AbstractDataMap<*, *>)._data
    }

    override fun hashCode(): Int {
        return Objects.hash(_data)
    }

    fun put(key: K, value: V) {
        _data[key] = value
    }
}
