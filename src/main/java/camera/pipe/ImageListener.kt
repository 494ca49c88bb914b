/*
 * Callback delivering each new CameraImage with the stream and output ids it belongs to.
 */
package camera.pipe

/**
 * Listener that is notified of new [CameraImage]s.
 */
interface ImageListener {
  fun onImageAvailable(
    streamId: Int,
    outputId: Int,
    image: CameraImage
  )
}
