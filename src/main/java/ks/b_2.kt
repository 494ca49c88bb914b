package ks

import android.net.Uri

/**
 * The login screen's presenter: the sign-in page to open, and what an address the page goes to
 * means. The sign-in service ends by sending the browser to [callbackUrl] with the session's
 * `token`, or with an `error` when it refused the sign-in.
 */
class b_2(private val loginUrl: String, private val callbackUrl: String) {

    sealed interface Result {
        data class SignedIn(val token: String) : Result
        data class Refused(val reason: String?) : Result
    }

    fun startUrl(): String = Uri.parse(loginUrl).buildUpon().appendQueryParameter("redirect_uri", callbackUrl).build().toString()

    /** The outcome the address carries, or null when it is not the callback (the page goes on). */
    fun resultOf(url: String): Result? {
        if (!url.startsWith(callbackUrl)) return null
        val uri = Uri.parse(url)
        val token = uri.getQueryParameter("token")
        return if (token.isNullOrBlank()) Result.Refused(uri.getQueryParameter("error")) else Result.SignedIn(token)
    }
}
