package customfield

/** A custom profile field of an event: it counts towards profile completion when visible. */
data class CustomField(val definition: Definition, val isFilled: Boolean) {
    data class Definition(val settings: Settings)

    data class Settings(val isVisible: Boolean)
}
