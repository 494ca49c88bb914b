/*
 * Routes a URL either to an in-app UniversalLinkHandler or to an activity started with an intent
 * built by the navigator. The open entry points first ask the caller object itself (activity,
 * context, view or fragment) whether it can handle a valid link. If it cannot, they find an
 * activity and go through openLinkInActivity, which checks again with that activity before
 * launchIntent builds the intent and starts it.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.resources.CoreUINavigator
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.web.web.WebViewDefaults
import links.LinkValidator

/**
 * Handles deep links and URLs within the app.
 */
class DeepLinkHandler(
    private val coreUINavigator: CoreUINavigator,
    private val linkValidator: LinkValidator,
) {

    /**
     * True only when the link is valid, the object implements UniversalLinkHandler and its
     * canHandle accepts the URL; canHandle is reached only for valid links.
     */
    private fun tryHandleInApp(potentialHandler: Any, url: String): Boolean {
        return linkValidator.isValidLink(url) &&
            potentialHandler is UniversalLinkHandler &&
            potentialHandler.canHandle(url)
    }

    private fun createIntent(
        context: Context,
        url: String,
        params: LinkParams,
        handleAsUniversalLinkIfPossible: Boolean,
        intentDecorator: (intent: Intent) -> Unit,
    ): Intent {
        // A valid link with the flag set gets a universal-link intent, which ignores params;
        // otherwise a deep-link intent carries the title, source, flags and extras. The decorator
        // runs on whichever intent is built.
        return if (handleAsUniversalLinkIfPossible && linkValidator.isValidLink(url)) {
            coreUINavigator.createUniversalLinkIntent(context, url)
        } else {
            coreUINavigator.createDeepLinkIntent(
                context, url, params.title, params.source, params.flags, params.extras,
            )
        }.also(intentDecorator)
    }

    /**
     * Validates the URL and starts an activity to open it.
     */
    fun openLinkInActivity(
        activity: Activity,
        url: String,
        params: LinkParams,
        intentDecorator: (intent: Intent) -> Unit = {},
    ) {
        if (!tryHandleInApp(activity, url)) {
            launchIntent(activity, url, params, true, intentDecorator)
        }
    }

    /**
     * Validates the URL and starts an activity to open it.
     */
    fun openLinkFromContext(
        context: Context,
        url: String,
        params: LinkParams = LinkParams(),
        intentDecorator: (intent: Intent) -> Unit = {},
    ): Boolean {
        // Returns false only when nothing handled the link in app and no activity could be found.
        val activity = context.findActivity()
        if (!tryHandleInApp(context, url)) {
            if (activity == null) return false
            openLinkInActivity(activity, url, params, intentDecorator)
        }
        return true
    }

    /**
     * Validates the URL and starts an activity to open it.
     */
    fun openLinkFromView(view: View, url: String): Boolean {
        val activity = view.context.findActivity()
        if (!tryHandleInApp(view, url)) {
            if (activity == null) return false
            // Always uses the default web-view source as the link params.
            openLinkInActivity(activity, url, LinkParams(source = WebViewDefaults.defaultSource))
        }
        return true
    }

    /**
     * Validates the URL and starts an activity to open it.
     */
    fun openLinkFromFragment(
        fragment: Fragment,
        url: String,
        params: LinkParams = LinkParams(),
        intentDecorator: (intent: Intent) -> Unit = {},
    ): Boolean {
        // fragment.activity is null when the fragment is not attached.
        val activity = fragment.activity
        if (!tryHandleInApp(fragment, url)) {
            if (activity == null) return false
            openLinkInActivity(activity, url, params, intentDecorator)
        }
        return true
    }

    /**
     * Validates the URL and starts an activity to open it.
     * Note: this does not try the in-app handling.
     */
    fun launchIntent(
        activity: Activity,
        url: String,
        params: LinkParams,
        handleAsUniversalLinkIfPossible: Boolean,
        intentDecorator: (intent: Intent) -> Unit = {},
    ) {
        // startActivity throws if no activity resolves the intent.
        activity.startActivity(
            createIntent(activity, url, params, handleAsUniversalLinkIfPossible, intentDecorator),
        )
    }
}
