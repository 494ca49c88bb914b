package app.resources

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Makes the intents that open the app's screens from the shared screen framework. Screens of
 * features are named by class, so the framework needs no compile-time link to them.
 */
class CoreUINavigator(private val deepLinkScheme: String) {

    private fun screen(context: Context, className: String) = Intent().setClassName(context, className)

    /** Opens [link] in the main screen, which routes it. */
    private fun mainScreen(context: Context, link: String) =
        screen(context, MAIN).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))

    fun loginIntent(context: Context): Intent =
        screen(context, "com.dravono.apps.feature.login.welcome.WelcomeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    fun sessionRevokedIntent(context: Context): Intent =
        screen(context, "com.dravono.apps.android.ui.main.SessionExpiredActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    fun accessDeniedIntent(context: Context): Intent = screen(context, "com.dravono.apps.android.ui.main.AccessDeniedActivity")

    fun eventIntent(context: Context, eventId: String, openBookmark: Boolean = false): Intent =
        mainScreen(context, "$deepLinkScheme://events/$eventId?openBookmark=$openBookmark")

    fun registerWithEventUrlIntent(context: Context, eventId: String, eventSlug: String): Intent =
        screen(context, "com.dravono.apps.feature.login.RegistrationWebViewActivity")
            .putExtra(EXTRA_EVENT_ID, eventId)
            .putExtra(EXTRA_EVENT_SLUG, eventSlug)

    fun createUniversalLinkIntent(context: Context, url: String): Intent = mainScreen(context, url)

    fun createDeepLinkIntent(context: Context, url: String, title: String?, source: String?, flags: Int?, extras: Bundle?): Intent =
        mainScreen(context, url).apply {
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_SOURCE, source)
            flags?.let { addFlags(it) }
            extras?.let { putExtras(it) }
        }

    companion object {
        const val MAIN = "com.dravono.apps.android.ui.main.MainActivity"
        const val EXTRA_EVENT_ID = "event_id"
        const val EXTRA_EVENT_SLUG = "event_slug"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_INITIATOR_ID = "initiator_id"
        const val EXTRA_CALLEE_NAME = "callee_name"
        const val EXTRA_ACCEPTING_CALL = "accepting_call"
    }

    /** Opens the notification's [link] in the main screen, which routes it. */
    fun createNotificationIntent(activity: Activity, link: String): Intent = mainScreen(activity, link)

    /** Opens the video call [callId] in the main screen, which routes `<scheme>://video-call/<id>` with the call's extras. */
    fun createCallIntent(activity: Activity, callId: String, initiatorId: String?, calleeName: String, isAcceptingCall: Boolean): Intent =
        mainScreen(activity, "$deepLinkScheme://video-call/$callId")
            .putExtra(EXTRA_INITIATOR_ID, initiatorId)
            .putExtra(EXTRA_CALLEE_NAME, calleeName)
            .putExtra(EXTRA_ACCEPTING_CALL, isAcceptingCall)
}
