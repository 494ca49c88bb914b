package language

/** A language chosen for the app, e.g. "en" and "US". */
data class AppLanguage(val language: String, val country: String)
