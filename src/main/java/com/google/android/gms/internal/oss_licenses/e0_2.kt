/*
 * Calls h1_2.a with a fixed class path once, when this object is first initialized.
 */
package com.google.android.gms.internal.oss_licenses

/** Looks up the class-name based logger when this class is initialized. */
object e0_2 {
  /** Read to make sure this class has been initialized. */
  @JvmField
  val a: Int = 0

  init {
    h1_2.a("com/google/apps/tiktok/tracing/TraceThreadContextElementKt")
  }
}
