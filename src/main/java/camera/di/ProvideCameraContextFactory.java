/*
 * Factory whose static provide builds the z0_2 from CameraDependencies and the given application
 * context, then passes the result through the not-null check.
 */
package camera.di;

import android.content.Context;

import androidx.camera.camera2.impl.z0_2;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCameraContextFactory implements Factory {
  public static z0_2 provide(CameraDependencies instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.cameraContext(appContext));
  }
}
