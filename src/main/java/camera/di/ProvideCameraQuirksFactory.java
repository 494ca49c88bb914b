/*
 * Factory whose static provide has CameraQuirksModule derive CameraQuirks from a
 * CameraStateSource, then passes the result through the not-null check.
 */
package camera.di;

import state.CameraQuirks;
import state.CameraStateSource;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraQuirksFactory implements Factory {
  public static CameraQuirks provide(CameraStateSource cameraState) {
    return Preconditions.checkNotNullFromProvides(CameraQuirksModule.INSTANCE.createCameraQuirks(cameraState));
  }
}
