package links

import java.net.URI

/** Tells whether a text is a web link the app can open: an absolute http or https URL with a host. */
class LinkValidator {

    fun isValidLink(url: String): Boolean {
        val uri = try {
            URI(url.trim())
        } catch (e: Exception) {
            return false
        }
        val scheme = uri.scheme?.lowercase()
        return (scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()
    }
}
