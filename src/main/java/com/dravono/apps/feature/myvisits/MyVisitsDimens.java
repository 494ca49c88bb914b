/*
 * Lists the dimension resource ids of the my visits feature as public static int fields. They are
 * non-final, so they are not compile-time constants. They hold ids rather than sizes: a caller
 * passes one to Resources.getDimension or getDimensionPixelSize to obtain the measured value for
 * the current configuration.
 */
package com.dravono.apps.feature.myvisits;

/**
 * Dimension resources of the my visits feature.
 */
public final class MyVisitsDimens {
  public static int dimen7f07005e = 2131165278;

  public static int dimen7f07005f = 2131165279;

  public static int dimen7f07032a = 2131165994;

  public static int dimen7f07040f = 2131166223;

  public static int dimen7f070410 = 2131166224;

  public static int dimen7f070412 = 2131166226;

  public static int dimen7f070413 = 2131166227;

  public static int dimen7f070414 = 2131166228;

  public static int dimen7f070415 = 2131166229;

  public static int dimen7f07041f = 2131166239;

  public static int dimen7f070420 = 2131166240;

  public static int dimen7f070421 = 2131166241;

  public static int dimen7f070422 = 2131166242;

  public static int dimen7f070447 = 2131166279;

  public static int dimen7f070448 = 2131166280;

  public static int dimen7f070449 = 2131166281;

  public static int dimen7f07044a = 2131166282;

  public static int dimen7f07044b = 2131166283;

  public static int dimen7f07045b = 2131166299;

  public static int dimen7f070462 = 2131166306;
}
