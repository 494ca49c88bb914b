/*
 * Adds Map lookups and removals with String keys that can fall back to matching keys
 * case-insensitively, plus a value search and a removal that checks the value.
 */
package com.valsafen.android.internal.util

internal fun <V> Map<String, V>.containsKey(key: String, ignoreCase: Boolean = false): Boolean {
    // Inside the body, containsKey(key) calls the Map member, because members take precedence over
    // extensions. The case-insensitive scan only runs after an exact miss.
    return containsKey(key) || ignoreCase && keys.any { it.equals(key, true) }
}

@Suppress("unused")
fun <K, V> Map<out K, V>.findValue(predicate: (V) -> Boolean) : V? {
    for (entry in entries) {
        if (predicate(entry.value)) {
            return entry.value
        }
    }
    return null
}

fun <V> Map<String, V>.get(key: String, ignoreCase: Boolean = false): V? {
    val value = get(key)
    return when {
        value != null -> value
        // A key stored with a null value looks the same as a missing key and triggers the scan.
        // The first matching key found in iteration order wins.
        ignoreCase -> keys.find { it.equals(key, true) }?.let { get(it) }
        else -> null
    }
}

internal fun <V> MutableMap<String, V>.remove(key: String, ignoreCase: Boolean = false): V? {
    val value = remove(key)
    return when {
        value != null -> value
        ignoreCase -> keys.find { it.equals(key, true) }?.let { remove(it) }
        else -> null
    }
}

internal fun <K, V> MutableMap<out K, V>.removeIfValue(key: K, value: V): Boolean {
    return remove(key, value)
}
