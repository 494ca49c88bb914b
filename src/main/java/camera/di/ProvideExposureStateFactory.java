/*
 * Factory whose static provide returns the ExposureState from CameraDependencies, passed through
 * the not-null check.
 */
package camera.di;

import exposure.ExposureState;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideExposureStateFactory implements Factory {
  public static ExposureState provide(CameraDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.exposureState());
  }
}
