/*
 * Closes the managed resource when its RefCounted count reaches zero.
 */
package camera.pipe

/**
 * AutoCloseableFinalizer is a [Finalizer] for AutoCloseable resources.
 *
 * When the [RefCounted] resource is finalized, [finalizeValue] will call [AutoCloseable.close].
 */
internal object AutoCloseableFinalizer : Finalizer<AutoCloseable?> {
  override fun finalizeValue(value: AutoCloseable?) {
    // A null value is skipped without error.
    value?.close()
  }
}
