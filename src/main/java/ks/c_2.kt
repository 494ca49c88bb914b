package ks

import android.net.Uri

/** The event registration screen's presenter: the registration page of an event, by its slug. */
class c_2(private val registrationUrl: String) {

    fun pageUrl(eventSlug: String): String = registrationUrl.replace("{slug}", Uri.encode(eventSlug))
}
