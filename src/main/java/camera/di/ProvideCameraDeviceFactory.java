/*
 * Factory whose static provide has CameraDeviceModule build the c0_2 device. It hands over
 * Providers rather than instances, so the state callbacks and workarounds are resolved only when
 * createCameraDevice asks for them, and the result passes the not-null check.
 */
package camera.di;

import androidx.camera.camera2.compat.workaround.g_2;
import androidx.camera.camera2.impl.c0_2;
import androidx.camera.camera2.impl.h0_2;

import provider.Provider;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraDeviceFactory implements Factory {
  public static c0_2 provide(Provider<h0_2> cameraStateCallbacksProvider,
      Provider<g_2> cameraWorkaroundsProvider) {
    return Preconditions.checkNotNullFromProvides(CameraDeviceModule.INSTANCE.createCameraDevice(cameraStateCallbacksProvider, cameraWorkaroundsProvider));
  }
}
