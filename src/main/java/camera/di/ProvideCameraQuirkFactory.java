/*
 * Factory whose static provide has CameraModule build the w1_2 from a camera id and the a_2
 * settings, then passes the result through the not-null check.
 */
package camera.di;

import androidx.camera.camera2.compat.quirk.a_2;
import androidx.camera.core.impl.w1_2;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraQuirkFactory implements Factory {
  public static w1_2 provide(String cameraId, a_2 quirkSettings) {
    return Preconditions.checkNotNullFromProvides(CameraModule.INSTANCE.createCameraQuirk(cameraId, quirkSettings));
  }
}
