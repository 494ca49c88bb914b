/*
 * Factory whose static provide has CameraModule derive the camera id string from a CameraScope,
 * then passes it through the not-null check.
 */
package camera.di;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraIdFactory implements Factory {
  public static String provide(CameraScope cameraScope) {
    return Preconditions.checkNotNullFromProvides(CameraModule.INSTANCE.createCameraId(cameraScope));
  }
}
