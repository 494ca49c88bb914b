/*
 * Makes the intents by which a feature opens screens of other features: a person's profile, the
 * lead-qualification form of a connection, a scanned link. They go to the main screen as links,
 * which routes them (DeepLinkNavigator), so no feature needs another at compile time.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.resources.CoreUINavigator
import com.dravono.apps.core.ui.adapter.person.PersonIdentity
import profile.ProfileData

interface Navigator {
    fun createQualificationIntent(context: Context, person: PersonIdentity, eventId: String): Intent

    fun createProfileIntent(context: Context, profileData: ProfileData): Intent

    fun createLinkIntent(context: Context, uri: Uri): Intent
}

class LinkNavigator(private val deepLinkScheme: String, private val coreUINavigator: CoreUINavigator) : Navigator {

    override fun createQualificationIntent(context: Context, person: PersonIdentity, eventId: String): Intent =
        when (person) {
            is PersonIdentity.Connection -> coreUINavigator.createUniversalLinkIntent(
                context, "$deepLinkScheme://events/$eventId/connections/${person.connectionId}/qualify")
        }

    override fun createProfileIntent(context: Context, profileData: ProfileData): Intent =
        coreUINavigator.createUniversalLinkIntent(
            context, "$deepLinkScheme://events/${profileData.eventId}/people/${profileData.personId}")

    override fun createLinkIntent(context: Context, uri: Uri): Intent =
        coreUINavigator.createUniversalLinkIntent(context, uri.toString())
}
