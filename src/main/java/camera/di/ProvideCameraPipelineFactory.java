/*
 * Factory whose static provide has CameraModule assemble a CameraPipeline from the pipeline
 * config, the u2_2 session and the u0_2 callbacks. All three are passed straight through, and the
 * result must pass the not-null check.
 */
package camera.di;

import androidx.camera.camera2.impl.u0_2;
import androidx.camera.camera2.impl.u2_2;

import pipelineconfig.CameraPipelineConfig;
import pipeline.CameraPipeline;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraPipelineFactory implements Factory {
  public static CameraPipeline provide(CameraPipelineConfig config, u2_2 cameraSession,
      u0_2 cameraCallbacks) {
    return Preconditions.checkNotNullFromProvides(CameraModule.INSTANCE.createCameraPipeline(config, cameraSession, cameraCallbacks));
  }
}
