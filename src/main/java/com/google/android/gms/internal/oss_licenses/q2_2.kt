/*
 * Adds a d0_2 element for a new w_2 to the given context, reading e0_2.a first so its initializer
 * has run.
 */
@file:JvmName("q2_2")

package com.google.android.gms.internal.oss_licenses

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.m0

/**
 * Returns [baseContext] plus a new [d0_2] for a fresh [w_2].
 */
fun a(
  baseContext: m0
): CoroutineContext {
  // Makes sure e0_2 has been initialized.
  @Suppress("UNUSED_VARIABLE")
  val initialized = e0_2.a
  val context = w_2()
  return baseContext.plus(d0_2(context, false, false))
}
