package appconfig

/** The app's build-time settings. */
class AppConfig(private val deepLinkScheme: String) {
    /** The scheme of the app's own deep links, e.g. `dravono` in `dravono://notifications/message`. */
    fun deepLinkScheme(): String = deepLinkScheme
}
