/*
 * Factory whose static provide has CameraControlModule build CameraControlImpl from the given o_2
 * adapter, then passes the result through the not-null check.
 */
package camera.di;

import androidx.camera.camera2.adapter.o_2;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraControlFactory implements Factory {
  public static CameraControlImpl provide(CameraControlModule instance, o_2 adapter) {
    return Preconditions.checkNotNullFromProvides(instance.createCameraControl(adapter));
  }
}
