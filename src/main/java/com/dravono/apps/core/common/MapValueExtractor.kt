package com.dravono.apps.core.common

/** Reads a value that a map may hold under one of several keys. */
object MapValueExtractor {
    /** The value of the first of [keys] that [map] holds, or null if it holds none of them. */
    fun extract(map: Map<String, String>, keys: List<String>): String? =
        keys.firstNotNullOfOrNull { map[it] }
}
