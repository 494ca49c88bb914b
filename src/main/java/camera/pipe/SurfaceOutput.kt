/*
 * Output exposing a Surface, with listeners for frames and output state, and released via
 * AutoCloseable.
 */
package camera.pipe

import android.view.Surface
import v.t1_2

/**
 * A [SurfaceOutput] is an output that provides a [Surface].
 */
interface SurfaceOutput : t1_2, AutoCloseable {
  val surface: Surface

  fun setFrameListener(listener: DirectionsPickerCallbacks)

  fun setStateListener(listener: OutputStateListener)
}
