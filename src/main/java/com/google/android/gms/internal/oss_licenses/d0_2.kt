/*
 * A coroutine context element that puts its b0_2 state into the thread's shared i_2 state each
 * time its coroutine resumes on a thread. When the coroutine suspends, it restores the saved
 * values. updateThreadContext returns an a0_2 snapshot of the old d, b and c fields, and
 * restoreThreadContext takes that snapshot back, so each pair of calls must run on the same
 * thread. Child coroutines get a fresh element over the same w_2.
 */
package com.google.android.gms.internal.oss_licenses

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Installs its state into the current thread's state while a coroutine runs on the thread and
 * puts the previous values back afterwards.
 */
class d0_2(
  private val context: w_2,
  active: Boolean,
  // Accepted but not used.
  identityOnly: Boolean,
) : CopyableThreadContextElement<a0_2> {
  private val state = b0_2(context, active)

  override val key: CoroutineContext.Key<*>
    get() = Companion

  override fun updateThreadContext(context: CoroutineContext): a0_2 {
    val threadState = i_2.c()
    val oldState = threadState.d
    val oldTrace = threadState.b
    val oldCall = threadState.c
    val newState = state
    // The c field is filled only when it is empty. It takes the old b value, or this state's a
    // when b is null, so an existing c stays through nested elements.
    if (oldCall == null) {
      threadState.c = oldTrace ?: newState.a
    }
    threadState.d = newState
    i_2.f(threadState, newState.a, 1)
    return a0_2(oldTrace, oldState, oldCall)
  }

  override fun copyForChild(): CopyableThreadContextElement<a0_2> =
    d0_2(context, i_2.d(), false)

  override fun mergeForChild(
    overwritingElement: CoroutineContext.Element
  ): CoroutineContext {
    // The overwriting element is looked up but not used; the child always gets a new element.
    overwritingElement[Companion]
    return d0_2(context, i_2.d(), false)
  }

  override fun restoreThreadContext(context: CoroutineContext, oldState: a0_2) {
    val threadState = i_2.c()
    i_2.f(threadState, oldState.a, 3)
    threadState.d = oldState.b
    threadState.c = oldState.c
  }

  companion object : CoroutineContext.Key<d0_2>
}
