/*
 * Static setters that assign a LoginWebViewActivity's presenter and tracker fields, each
 * overwriting any earlier value.
 */
package com.dravono.apps.feature.login;

public final class LoginWebViewActivityInjector {

    public static void injectPresenter(LoginWebViewActivity instance, ks.b_2 presenter) {
        instance.presenter = presenter;
    }

    public static void injectTracker(LoginWebViewActivity instance, LoginTracker tracker) {
        instance.tracker = tracker;
    }

}
