/*
 * Tests the login screen's web view. The activity is built for each test instance and loads the
 * sign-in page. submitSignInForm posts credentials to a SignInServer directly over HTTP and
 * returns the Location of its 302 answer, and followRedirect hands that Location to the web view's
 * client, as a browser would. The tests then check what the client did with the callback: either a
 * kept session token, the main screen started and the login screen finishing, or an error shown
 * and nothing kept.
 */
package com.dravono.apps.feature.login

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.resources.CoreUINavigator
import com.dravono.apps.android.App
import com.dravono.apps.stubs.SignInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Sign-in through the login screen: the stand-in sign-in service answers the page's form with a
 * redirect to the app's callback, which the screen's web view hands to the app (as a browser
 * following the redirect would).
 */
@RunWith(RobolectricTestRunner::class)
class LoginWebViewActivityTest {

    private val server = SignInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Built at construction, so the sign-in page is already loaded when each test begins.
     */
    private val activity = Robolectric.buildActivity(LoginWebViewActivity::class.java).setup().get()
    private val webView = activity.findViewById<WebView>(R.id.loginWebView)
    private val callback = app.getString(R.string.login_callback_url)

    @After
    fun stopServer() = server.close()

    /** Posts the sign-in page's form to the stand-in and gives back where it redirects the browser. */
    private fun submitSignInForm(email: String, password: String): String {
        // Each value is URL-encoded so that the callback's own ':', '/' and '?' stay inside the
        // redirect_uri field.
        val form = "redirect_uri=${URLEncoder.encode(callback, "UTF-8")}&email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"
        val connection = URL(server.url()).openConnection() as HttpURLConnection
        // Otherwise the connection would follow the 302 itself; the test needs its Location header
        // instead.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    @Suppress("DEPRECATION")
    private fun followRedirect(url: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)

    @Test
    fun aSignInOnTheSignInPageKeepsTheSessionAndOpensTheMainScreen() {
        // The loaded page is login_url with the encoded callback as its redirect_uri.
        assertEquals(app.getString(R.string.login_url) + "?redirect_uri=" + URLEncoder.encode(callback, "UTF-8"), shadowOf(webView).lastLoadedUrl)

        val redirect = submitSignInForm(SignInServer.ACCOUNT_EMAIL, SignInServer.ACCOUNT_PASSWORD)
        assertTrue(followRedirect(redirect))

        val token = app.component.sessionManager.token
        // The kept token must be one that the server handed out.
        assertTrue("the session the service handed out: $token", server.isSession(token))
        assertEquals(CoreUINavigator.MAIN, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongPasswordIsRefusedAndNoSessionIsKept() {
        // A refused sign-in still redirects to the callback, which the client also takes.
        val redirect = submitSignInForm(SignInServer.ACCOUNT_EMAIL, "wrong")
        assertTrue(followRedirect(redirect))

        assertNull(app.component.sessionManager.token)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(activity.isFinishing)
        val error = activity.findViewById<TextView>(R.id.loginError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(app.getString(R.string.login_refused), error.text.toString())
    }
}
