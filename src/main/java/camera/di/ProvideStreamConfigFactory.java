/*
 * Factory whose static provide has CameraModule build the y0_2 stream config from the given b0_2
 * camera, then passes the result through the not-null check.
 */
package camera.di;

import androidx.camera.camera2.adapter.y0_2;
import androidx.camera.camera2.impl.b0_2;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideStreamConfigFactory implements Factory {
  public static y0_2 provide(b0_2 camera) {
    return Preconditions.checkNotNullFromProvides(CameraModule.INSTANCE.createStreamConfig(camera));
  }
}
