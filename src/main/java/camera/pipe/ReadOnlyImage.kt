/*
 * Subtype of CameraImage that adds no members of its own.
 */
package camera.pipe

interface ReadOnlyImage : CameraImage
