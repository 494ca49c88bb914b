package com.dravono.apps.core.common

/** Null for an empty list. */
fun <T> List<T>.nullIfEmpty(): List<T>? = ifEmpty { null }
