/*
 * Exposes the meeting screens' R.drawable values as public static ints, each read once when the
 * class is initialized.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingDrawableIds {
  /**
   * Field names drop the ic_ prefix of the resource and add a drawable prefix: ic_calendar, for
   * example, becomes drawableCalendar.
   */
  public static int drawableAvatar = R.drawable.ic_avatar;

  public static int drawableBadge = R.drawable.ic_badge;

  public static int drawableCalendar = R.drawable.ic_calendar;

  public static int drawableClock = R.drawable.ic_clock;

  public static int drawableDivider = R.drawable.ic_divider;

  public static int drawableLocation = R.drawable.ic_location;

  public static int drawableNote = R.drawable.ic_note;

  public static int drawablePlaceholder = R.drawable.ic_placeholder;

  public static int drawableStar = R.drawable.ic_star;

  public static int drawableTag = R.drawable.ic_tag;

  public static int drawableUser = R.drawable.ic_user;

  public static int drawableVideo = R.drawable.ic_video;

  public static int drawableWarning = R.drawable.ic_warning;
}
