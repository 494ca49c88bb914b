/*
 * Static setters that assign a RegistrationWebViewActivity's presenter and tracker fields; each
 * replaces whatever value the field held before.
 */
package com.dravono.apps.feature.login;

public final class RegistrationWebViewActivityInjector {

    public static void injectPresenter(RegistrationWebViewActivity instance, ks.c_2 presenter) {
        instance.presenter = presenter;
    }

    public static void injectTracker(RegistrationWebViewActivity instance, LoginTracker tracker) {
        instance.tracker = tracker;
    }

}
