/*
 * Compares and hashes org.json objects and arrays structurally, converts JSON trees into Kotlin
 * maps and arrays, and serializes to ASCII-only JSON. Equality and hashing recurse into nested
 * containers. During conversion, each level adds its own key as the exception unwinds, so the
 * error names the full dotted path.
 */
package com.valsafen.android.internal.util

import com.valsafen.android.internal.util.gson.GsonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal fun JSONObject.deepEquals(other: Any?): Boolean {
    if (other !is JSONObject) return false
    // Comparing lengths first lets the loop check only this object's keys.
    if (this.length() != other.length()) return false
    for (key in this.keys()) {
        val obj1 = this.get(key)
        val obj2 = other.opt(key)
        val equal = when (obj1) {
            is JSONObject -> obj1.deepEquals(obj2)
            is JSONArray -> obj1.deepEquals(obj2)
            else -> obj1 == obj2
        }
        if (!equal) return false
    }
    return true
}

internal fun JSONObject.deepHashCode(): Int {
    var hash = 0
    for (key in this.keys()) {
        val value = this.get(key)
        // Each entry adds its value hash XOR its key hash to a sum, so key order does not affect
        // the result.
        hash += (when (value) {
            is JSONObject -> value.deepHashCode()
            is JSONArray -> value.deepHashCode()
            else -> value?.hashCode() ?: 0
        }) xor key.hashCode()
    }
    return hash
}

internal fun JSONArray.deepEquals(other: Any?): Boolean {
    if (other !is JSONArray) return false
    if (this.length() != other.length()) return false
    for (i in 0 until this.length()) {
        val obj1 = this.get(i)
        val obj2 = other.opt(i)
        val equal = when (obj1) {
            is JSONObject -> obj1.deepEquals(obj2)
            is JSONArray -> obj1.deepEquals(obj2)
            else -> obj1 == obj2
        }
        if (!equal) return false
    }
    return true
}

internal fun JSONArray.deepHashCode(): Int {
    var hash = 0
    for (i in 0 until this.length()) {
        val value = this.get(i)
        // The 31*h+x fold makes the hash depend on element order; e.g. [1,2] gives 31*1+2 = 33.
        hash = 31 * hash + when (value) {
            is JSONObject -> value.deepHashCode()
            is JSONArray -> value.deepHashCode()
            else -> value?.hashCode() ?: 0
        }
    }
    return hash
}

internal fun jsonArrayToArray(json: JSONArray): Array<Any?> {
    return Array(json.length()) { i ->
        try {
            when (val value = json.get(i)) {
                is JSONObject -> jsonObjectToMap(value)
                is JSONArray -> jsonArrayToArray(value)
                // The JSONObject.NULL sentinel becomes a Kotlin null.
                JSONObject.NULL -> null
                else -> value
            }
        } catch (e: JSONException) {
            throw JsonConversionException(key = "$i", cause = e)
        } catch (e: JsonConversionException) {
            // A nested failure is rethrown with this index as a prefix and the original cause
            // kept; e.g. key "name" inside element 2 becomes "2.name".
            throw JsonConversionException(key = "$i.${e.key}", cause = e.cause)
        }
    }
}

internal fun jsonObjectToMap(json: JSONObject): Map<String, Any?> {
    return json.keys().asSequence().associateWith { key ->
        try {
            when (val value = json.get(key)) {
                is JSONObject -> jsonObjectToMap(value)
                is JSONArray -> jsonArrayToArray(value)
                JSONObject.NULL -> null
                else -> value
            }
        } catch (e: JSONException) {
            throw JsonConversionException(key = key, cause = e)
        } catch (e: JsonConversionException) {
            throw JsonConversionException(key = "$key.${e.key}", cause = e.cause)
        }
    }
}

@Suppress("RegExpRedundantEscape")
internal fun jsonStringifyAscii(obj: Any): String = GsonUtils.toJson(obj)
    .map { ch ->
        if (ch.code < 0x7f)
            ch
        else
            "\\u${(ch.code or 0x10000).toString(16).substring(1)}"
    }
    .joinToString(separator = "")
