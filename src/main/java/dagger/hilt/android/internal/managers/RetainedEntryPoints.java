package dagger.hilt.android.internal.managers;

/**
 * Hilt's entry points of the retained component are nested in a package-private class, which Hilt's
 * own generated graph reaches from this package. The hand-written graph (com.dravono.apps.android.di)
 * implements them through these public interfaces.
 */
public final class RetainedEntryPoints {
  private RetainedEntryPoints() {}

  public interface ComponentBuilder extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {}

  public interface Lifecycle extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {}
}
