/*
 * Inflates the welcome layout and starts LoginWebViewActivity from its sign-in view, without
 * finishing the hosting activity.
 */
package com.dravono.apps.feature.login.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.R

/** Welcomes a logged-out user; signing in goes to the sign-in page. */
class WelcomeFragment : WelcomeBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_welcome, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.welcomeSignIn).setOnClickListener {
            // A plain intent with no extras or flags, so the welcome screen stays beneath the
            // sign-in page on the back stack.
            startActivity(Intent(requireContext(), LoginWebViewActivity::class.java))
        }
    }
}
