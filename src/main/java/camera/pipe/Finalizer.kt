package camera.pipe

/**
 * Finalizer is an interface that is used to finalize, or close the value managed by
 * [RefCounted]. [finalizeValue] will be called when the underlying reference count
 * reaches zero.
 */
interface Finalizer<T> {
  /**
   * Called after the reference count for the [RefCounted] is 0.
   */
  fun finalizeValue(value: T)
}
