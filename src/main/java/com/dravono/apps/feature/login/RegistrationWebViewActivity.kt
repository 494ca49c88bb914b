package com.dravono.apps.feature.login

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.resources.CoreUINavigator
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel

/**
 * An event's registration page in a web view (CoreUINavigator.registerWithEventUrlIntent). Closing
 * it hands the event back (result_event_id, RESULT_CANCELED, as MvvmActivity reads it), so the
 * screen that opened it reloads the event.
 */
class RegistrationWebViewActivity : RegistrationBaseActivity<HasErrorMessage, SimpleViewModel>() {

    lateinit var presenter: ks.c_2
    lateinit var tracker: LoginTracker

    override val layoutId = R.layout.activity_login_web_view
    override val webViewId = LoginResourceIds.loginWebViewId
    override val progressId = LoginResourceIds.loginProgressId

    override fun getToolbar(): Toolbar? = findViewById(LoginResourceIds.loginToolbarId)

    override fun createViewModel() = ViewModelProvider(this)[SimpleViewModel::class.java]

    override fun startUrl() = presenter.pageUrl(intent.getStringExtra(CoreUINavigator.EXTRA_EVENT_SLUG).orEmpty())

    override fun renderContent(state: HasErrorMessage) {}

    override fun finish() {
        setResult(RESULT_CANCELED, Intent().putExtra("result_event_id", intent.getStringExtra(CoreUINavigator.EXTRA_EVENT_ID)))
        super.finish()
    }
}
