package com.dravono.apps.android.ui.main

import android.os.Bundle
import android.view.View
import com.dravono.apps.android.R

/** Shown when the server revoked the session: it tells the user so and leads back to sign-in. */
class SessionExpiredActivity : SessionExpiredActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_expired)
        findViewById<View>(R.id.sessionExpiredSignIn).setOnClickListener {
            startActivity(coreUINavigator.loginIntent(this))
            finish()
        }
    }

    /** The session has ended already: this screen is where that leads. */
    override fun onLoggedOut(isSessionRevoked: Boolean) {}
}
