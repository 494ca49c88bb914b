/*
 * Factory whose static provide returns the y_2 from CameraDependencies.cameraInfo, passed through
 * the not-null check.
 */
package camera.di;

import androidx.camera.camera2.impl.y_2;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraInfoFactory implements Factory {
  public static y_2 provide(CameraDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.cameraInfo());
  }
}
