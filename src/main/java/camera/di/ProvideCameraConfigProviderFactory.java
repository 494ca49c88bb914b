/*
 * Factory whose static provide returns the CameraScope given by the scope's getConfigProvider,
 * passed through the not-null check.
 */
package camera.di;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraConfigProviderFactory implements Factory {
  public static CameraScope provide(CameraScope instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfigProvider());
  }
}
