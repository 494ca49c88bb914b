/*
 * Exposes the meeting screens' R.id values as public static ints, each read once when the class is
 * initialized, so callers can use the IDs through this class.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingViewIds {
  /**
   * Each field takes the R.id constant of the same name; viewMeetingTitle, for example, holds
   * R.id.viewMeetingTitle.
   */
  public static int viewMeetingTitle = R.id.viewMeetingTitle;

  public static int viewMeetingTime = R.id.viewMeetingTime;

  public static int viewMeetingList = R.id.viewMeetingList;

  public static int viewMeetingDetail = R.id.viewMeetingDetail;

  public static int viewMeetingAction = R.id.viewMeetingAction;

  public static int viewMeetingFooter = R.id.viewMeetingFooter;

  public static int viewMeetingHeader = R.id.viewMeetingHeader;

  /**
   * From here on the names have no Meeting part, unlike the seven above, but still match their
   * R.id constants one to one.
   */
  public static int viewAvatar = R.id.viewAvatar;

  public static int viewBadge = R.id.viewBadge;

  public static int viewCalendar = R.id.viewCalendar;

  public static int viewClock = R.id.viewClock;

  public static int viewDivider = R.id.viewDivider;

  public static int viewLocation = R.id.viewLocation;

  public static int viewNote = R.id.viewNote;

  public static int viewPlaceholder = R.id.viewPlaceholder;

  public static int viewStar = R.id.viewStar;

  public static int viewTag = R.id.viewTag;

  public static int viewUser = R.id.viewUser;

  public static int viewVideo = R.id.viewVideo;

  public static int viewWarning = R.id.viewWarning;

  /**
   * These fields follow the same one-to-one naming; viewSearch, for example, holds
   * R.id.viewSearch.
   */
  public static int viewSearch = R.id.viewSearch;

  public static int viewFilter = R.id.viewFilter;

  public static int viewSort = R.id.viewSort;

  public static int viewRefresh = R.id.viewRefresh;

  public static int viewRetry = R.id.viewRetry;

  public static int viewSave = R.id.viewSave;

  public static int viewShare = R.id.viewShare;

  public static int viewCancel = R.id.viewCancel;

  public static int viewConfirm = R.id.viewConfirm;

  public static int viewClose = R.id.viewClose;

  public static int viewBack = R.id.viewBack;

  public static int viewNext = R.id.viewNext;

  public static int viewPrevious = R.id.viewPrevious;
}
