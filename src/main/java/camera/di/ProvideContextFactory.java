/*
 * Factory whose static provide returns the Context from CameraDependencies, passed through the
 * not-null check.
 */
package camera.di;

import android.content.Context;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideContextFactory implements Factory {
  public static Context provide(CameraDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
