package camera.pipe

import v.t1_2

/**
 * A [CameraImage] is the base interface for an Image from a camera.
 */
interface CameraImage : t1_2, AutoCloseable
