/*
 * Lists drawable resource ids of the my visits feature as public static int fields. Being
 * non-final, they are not compile-time constants. They hold ids, not images:
 * ContextCompat.getDrawable or ImageView.setImageResource turns one into a drawable at run time.
 */
package com.dravono.apps.feature.myvisits;

/**
 * Drawable resources of the my visits feature.
 */
public final class MyVisitsDrawables {
  public static int drawable7f0800a6 = 2131230886;

  public static int drawable7f080131 = 2131231025;

  public static int drawable7f08015b = 2131231067;

  public static int drawable7f08016d = 2131231085;

  public static int drawable7f080173 = 2131231091;

  public static int drawable7f080175 = 2131231093;

  public static int drawable7f08017d = 2131231101;

  public static int drawable7f080185 = 2131231109;

  public static int drawable7f080194 = 2131231124;

  public static int drawable7f0801bd = 2131231165;

  public static int drawable7f0801ca = 2131231178;

  public static int drawable7f0801cb = 2131231179;

  public static int drawable7f080202 = 2131231234;

  public static int drawable7f08020f = 2131231247;

  public static int drawable7f080245 = 2131231301;

  public static int drawable7f080252 = 2131231314;

  public static int drawable7f08025a = 2131231322;

  public static int drawable7f08025b = 2131231323;

  public static int drawable7f08025c = 2131231324;

  public static int drawable7f080356 = 2131231574;
}
