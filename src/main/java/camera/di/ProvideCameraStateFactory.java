/*
 * Factory whose static provide returns the CameraStateSource from CameraDependencies, passed
 * through the not-null check.
 */
package camera.di;

import state.CameraStateSource;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraStateFactory implements Factory {
  public static CameraStateSource provide(CameraDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.cameraState());
  }
}
