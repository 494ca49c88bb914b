package lifecycle

import delegates.PluginProviderDelegate

/**
 * Create a new instance of the lifecycle plugin.
 */
fun createMapboxLifecycle(): LifecyclePlugin = LifecyclePluginImpl()

/**
 * The identifier of the plugin
 */
private const val LIFECYCLE_PLUGIN_ID = "MAPBOX_LIFECYCLE_PLUGIN_ID"

/**
 * Get the instance of the lifecycle plugin.
 */
val PluginProviderDelegate.getLifecyclePlugin: LifecyclePlugin
    get() = getPlugin(LIFECYCLE_PLUGIN_ID)!! as LifecyclePlugin
