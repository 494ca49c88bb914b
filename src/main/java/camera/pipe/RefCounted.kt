/*
 * Shares one value among holders and runs its finalizer when the last holder releases. The count
 * starts at 1, acquire atomically increments it unless it has already reached zero, and release
 * decrements it. The value goes to the finalizer exactly when the count hits zero, so each
 * successful acquire needs one matching release.
 */
package camera.pipe

import kotlinx.atomicfu.AtomicInt
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.updateAndGet

/**
 * [RefCounted] provides an implementation of reference counting for resources
 * to ensure that they are finalized exactly once.
 *
 * For every new instance of [RefCounted], internal ref count is 1.
 * For every acquire operation, internal ref count is incremented by 1.
 * For every release operation, internal ref count is decremented by 1.
 * When the internal ref count is 0, calls finalizer.finalizeValue to release resources.
 *
 * Once finalized, this instance of [RefCounted] is unusable.
 */
class RefCounted<T>(
  private val value: T,
  defaultFinalizer: Finalizer<in T>
) {
  /**
   * Starts at 1 for the creator's own reference, which must also be released.
   */
  private val refCount: AtomicInt = atomic(1)
  private val finalizer: AtomicRef<Finalizer<in T>?> = atomic(defaultFinalizer)

  /**
   * [acquire] increases the ref count by 1.
   *
   * It is possible, that [acquire] may return null, which denotes that the [RefCounted] is
   * already closed, and can not be acquired.
   */
  fun acquire(): T? {
    val acquiredCount = refCount.updateAndGet { count ->
      if (count == 0) {
        // Zero is terminal, so a late acquire cannot revive a value already handed to the
        // finalizer.
        return@updateAndGet 0
      }

      return@updateAndGet count + 1
    }

    return if (acquiredCount != 0) {
      value
    } else {
      // The reference count was 0, and can no longer be acquired.
      null
    }
  }

  /**
   * [release] decreases the ref count by 1. Once it reaches 0, the finalizer is called
   * with the value.
   */
  fun release() {
    if (refCount.decrementAndGet() == 0) {
      // Swapping the finalizer to null lets only the first caller reaching zero finalize; e.g. one
      // acquire then two releases go 1, 2, 1, 0 and finalize once.
      finalizer.getAndSet(null)!!.finalizeValue(value)
    }
  }
}
