/*
 * Creates a coroutine dispatcher from a y3_2 scheduled pool at the requested priority, with a
 * single fallback priority when creation fails.
 */
@file:JvmName("t3_2")

package com.google.android.gms.internal.oss_licenses

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Returns a new dispatcher backed by a scheduled thread pool with the given [threadPriority].
 *
 * Note: [numThreads] is not used; the pool is always created with [Int.MAX_VALUE]. If the pool
 * cannot be created for [z3_2.INTERACTIVE], a [z3_2.HIGH_SPEED] pool is used instead.
 */
fun a(numThreads: Int, threadPriority: z3_2): ExecutorCoroutineDispatcher = try {
  y3_2.a().a(Int.MAX_VALUE, threadPriority).asCoroutineDispatcher()
} catch (e: IllegalArgumentException) {
  when (threadPriority) {
    z3_2.INTERACTIVE ->
      y3_2.a()
        .a(Int.MAX_VALUE, z3_2.HIGH_SPEED)
        .asCoroutineDispatcher()
    else -> {
      // For every priority except INTERACTIVE the caught exception is rethrown unchanged. An
      // exception thrown during the HIGH_SPEED retry also reaches the caller.
      throw e
    }
  }
}
