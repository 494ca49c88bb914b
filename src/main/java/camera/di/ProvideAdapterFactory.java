/*
 * Factory whose static provide asks CameraControlModule for the s0_2 adapter and passes it through
 * the not-null check before returning it.
 */
package camera.di;

import androidx.camera.camera2.adapter.s0_2;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideAdapterFactory implements Factory {
  public static s0_2 provide(CameraControlModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCameraAdapter());
  }
}
