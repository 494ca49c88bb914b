package support

/** Why support could not be contacted: the user's support identity (Hash), or the support service (Service). */
sealed class SupportException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    class Hash(message: String?, cause: Throwable? = null) : SupportException(message, cause)

    class Service(message: String?, cause: Throwable? = null) : SupportException(message, cause)
}
