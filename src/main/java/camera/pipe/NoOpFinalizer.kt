/*
 * Finalizer for RefCounted values needing no cleanup; finalizeValue ignores its argument.
 */
package camera.pipe

internal object NoOpFinalizer : Finalizer<Any?> {
  override fun finalizeValue(value: Any?) {
  }
}
