package com.dravono.apps.feature.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.resources.CoreUINavigator

/**
 * Sign-in in a web view: opens the sign-in page, and when the page sends the user to the callback,
 * keeps the session and opens the main screen, or shows why the sign-in was refused and starts over.
 */
class LoginWebViewActivity : LoginBaseActivity<LoginViewState, LoginViewModel>() {

    lateinit var presenter: ks.b_2
    lateinit var tracker: LoginTracker

    override val layoutId = R.layout.activity_login_web_view
    override val webViewId = LoginResourceIds.loginWebViewId
    override val progressId = LoginResourceIds.loginProgressId

    override fun getToolbar(): Toolbar? = findViewById(LoginResourceIds.loginToolbarId)

    override fun createViewModel() = ViewModelProvider(this)[LoginViewModel::class.java]

    override fun startUrl() = presenter.startUrl()

    override fun shouldOverrideUrl(url: String): Boolean {
        when (val result = presenter.resultOf(url) ?: return false) {
            is ks.b_2.Result.SignedIn -> {
                tracker.trackSignedIn()
                viewModel.onSignedIn(result.token)
            }
            is ks.b_2.Result.Refused -> {
                tracker.trackSignInRefused(result.reason)
                viewModel.onRefused(getString(R.string.login_refused))
                webView.loadUrl(presenter.startUrl())
            }
        }
        return true
    }

    /** This is where a logged-out user signs in: being logged out sends nowhere else. */
    override fun onLoggedOut(isSessionRevoked: Boolean) {}

    override fun renderContent(state: LoginViewState) {
        findViewById<TextView>(LoginResourceIds.loginErrorId).apply {
            text = state.getErrorMessage()
            visibility = if (state.getErrorMessage() == null) View.GONE else View.VISIBLE
        }
        if (state.signedIn) {
            startActivity(Intent().setClassName(this, CoreUINavigator.MAIN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
