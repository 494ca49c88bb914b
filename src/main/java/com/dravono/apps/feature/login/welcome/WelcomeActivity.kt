package com.dravono.apps.feature.login.welcome

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.feature.login.R

/** The first screen of a logged-out user: it holds the welcome fragment. */
class WelcomeActivity : WelcomeBaseActivity<HasErrorMessage, SimpleViewModel>() {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
    }

    override fun createViewModel() = ViewModelProvider(this)[SimpleViewModel::class.java]

    override fun renderContent(state: HasErrorMessage) {}

    /** The user is logged out here already: that sends nowhere else. */
    override fun onLoggedOut(isSessionRevoked: Boolean) {}
}
