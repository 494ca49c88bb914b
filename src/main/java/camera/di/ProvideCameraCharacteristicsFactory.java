/*
 * Factory whose static provide returns CameraDependencies' CameraCharacteristicsCompat after
 * passing it through the not-null check.
 */
package camera.di;

import compat.CameraCharacteristicsCompat;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraCharacteristicsFactory implements Factory {
  public static CameraCharacteristicsCompat provide(CameraDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.cameraCharacteristics());
  }
}
