/*
 * Queue taking CameraImages through offerImage; InputListener receives the id of each input stream
 * that becomes ready.
 */
package camera.pipe

import v.t1_2

/**
 * An [ImageInputQueue] accepts [CameraImage]s through [offerImage].
 */
interface ImageInputQueue : t1_2, AutoCloseable {
  interface InputListener {
    fun onInputStreamReady(inputStreamId: Int)
  }

  fun offerImage(image: CameraImage): Boolean
}
