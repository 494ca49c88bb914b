/*
 * Exposes the login screen's R.id values as public static ints.
 */
package com.dravono.apps.feature.login;

public final class LoginResourceIds {
  /**
   * Each field is read from the R.id constant of the same name once, when the class is
   * initialized.
   */
  public static int loginTitleId = R.id.loginTitle;

  public static int loginButtonId = R.id.loginButton;

  public static int loginEmailId = R.id.loginEmail;

  public static int loginPasswordId = R.id.loginPassword;

  public static int loginProgressId = R.id.loginProgress;

  public static int loginErrorId = R.id.loginError;

  public static int loginWebViewId = R.id.loginWebView;

  public static int loginToolbarId = R.id.loginToolbar;
}
