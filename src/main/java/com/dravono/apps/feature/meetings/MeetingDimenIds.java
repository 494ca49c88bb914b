/*
 * Exposes the meeting screens' R.dimen values as public static ints.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingDimenIds {
  /**
   * Each field takes the R.dimen constant of the same name, read once when the class is
   * initialized; for example, dimenCardRadius holds R.dimen.dimenCardRadius.
   */
  public static int dimenMarginSmall = R.dimen.dimenMarginSmall;

  public static int dimenMarginMedium = R.dimen.dimenMarginMedium;

  public static int dimenMarginLarge = R.dimen.dimenMarginLarge;

  public static int dimenPaddingSmall = R.dimen.dimenPaddingSmall;

  public static int dimenTextSmall = R.dimen.dimenTextSmall;

  public static int dimenTextMedium = R.dimen.dimenTextMedium;

  public static int dimenCardRadius = R.dimen.dimenCardRadius;

  public static int dimenIconSize = R.dimen.dimenIconSize;
}
