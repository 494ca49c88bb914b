/*
 * Factory whose static provide returns the h1_2 from CameraDependencies.cameraConfig, passed
 * through the not-null check.
 */
package camera.di;

import androidx.camera.core.impl.h1_2;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraConfigFactory implements Factory {
  public static h1_2 provide(CameraDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.cameraConfig());
  }
}
