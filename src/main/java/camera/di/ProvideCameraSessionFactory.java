/*
 * Factory whose static provide has CameraModule create the u2_2 session from a CameraScope and the
 * h1_2 config, then passes the result through the not-null check.
 */
package camera.di;

import androidx.camera.camera2.impl.u2_2;
import androidx.camera.core.impl.h1_2;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraSessionFactory implements Factory {
  public static u2_2 provide(CameraScope cameraScope, h1_2 config) {
    return Preconditions.checkNotNullFromProvides(CameraModule.INSTANCE.createCameraSession(cameraScope, config));
  }
}
