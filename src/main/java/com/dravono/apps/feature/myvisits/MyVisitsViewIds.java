/*
 * Lists the view ids the my visits feature uses, as public static int fields with no methods or
 * behaviour. The fields are not final, so they are not compile-time constants. They cannot serve
 * as switch case labels or annotation arguments, and each read fetches the current value at run
 * time. Every value is distinct, and findViewById given an id absent from the inflated layout
 * returns null.
 */
package com.dravono.apps.feature.myvisits;

/**
 * View id resources of the my visits feature.
 */
public final class MyVisitsViewIds {
  /**
   * Declared first although later fields hold smaller values; field order carries no meaning,
   * since callers refer to each id by name.
   */
  public static int viewId7f0a02dc = 2131362524;

  public static int viewId7f0a0361 = 2131362657;

  public static int viewId7f0a0362 = 2131362658;

  public static int viewId7f0a0363 = 2131362659;

  public static int viewId7f0a0364 = 2131362660;

  public static int viewId7f0a0365 = 2131362661;

  public static int viewId7f0a0366 = 2131362662;

  public static int viewId7f0a0367 = 2131362663;

  public static int viewId7f0a0368 = 2131362664;

  public static int viewId7f0a0383 = 2131362691;

  public static int viewId7f0a0385 = 2131362693;

  public static int viewId7f0a0386 = 2131362694;

  public static int viewId7f0a03a3 = 2131362723;

  public static int viewId7f0a03cb = 2131362763;

  public static int viewId7f0a040b = 2131362827;

  public static int viewId7f0a040c = 2131362828;

  public static int viewId7f0a040d = 2131362829;

  public static int viewId7f0a0434 = 2131362868;

  public static int viewId7f0a0437 = 2131362871;

  public static int viewId7f0a0440 = 2131362880;

  public static int viewId7f0a0489 = 2131362953;

  public static int viewId7f0a04c8 = 2131363016;

  public static int viewId7f0a04ca = 2131363018;

  public static int viewId7f0a04e9 = 2131363049;

  public static int viewId7f0a04f3 = 2131363059;

  public static int viewId7f0a0538 = 2131363128;

  /**
   * From here the fields alternate between a low and a high range of values, which still affects
   * nothing, because no code indexes them by position.
   */
  public static int viewId7f0a003c = 2131361852;

  public static int viewId7f0a053c = 2131363132;

  public static int viewId7f0a003d = 2131361853;

  public static int viewId7f0a053e = 2131363134;

  public static int viewId7f0a0051 = 2131361873;

  public static int viewId7f0a053f = 2131363135;

  public static int viewId7f0a0070 = 2131361904;

  public static int viewId7f0a054a = 2131363146;

  public static int viewId7f0a0071 = 2131361905;

  public static int viewId7f0a05ac = 2131363244;

  public static int viewId7f0a00b6 = 2131361974;

  public static int viewId7f0a05c4 = 2131363268;

  public static int viewId7f0a00b7 = 2131361975;

  public static int viewId7f0a05c6 = 2131363270;

  public static int viewId7f0a00e5 = 2131362021;

  public static int viewId7f0a05da = 2131363290;

  public static int viewId7f0a0118 = 2131362072;

  public static int viewId7f0a0614 = 2131363348;

  public static int viewId7f0a0119 = 2131362073;

  public static int viewId7f0a0618 = 2131363352;

  public static int viewId7f0a011b = 2131362075;

  public static int viewId7f0a0619 = 2131363353;

  public static int viewId7f0a011c = 2131362076;

  public static int viewId7f0a061c = 2131363356;

  public static int viewId7f0a0123 = 2131362083;

  public static int viewId7f0a0622 = 2131363362;

  public static int viewId7f0a0126 = 2131362086;

  public static int viewId7f0a0623 = 2131363363;

  public static int viewId7f0a01a6 = 2131362214;

  public static int viewId7f0a0626 = 2131363366;

  public static int viewId7f0a01a8 = 2131362216;

  public static int viewId7f0a06a4 = 2131363492;

  /**
   * From here to the end the values rise steadily again. A new id may be added anywhere in the
   * class without changing the others.
   */
  public static int viewId7f0a01b8 = 2131362232;

  public static int viewId7f0a01d6 = 2131362262;

  public static int viewId7f0a01d7 = 2131362263;

  public static int viewId7f0a01e5 = 2131362277;

  public static int viewId7f0a020d = 2131362317;

  public static int viewId7f0a025e = 2131362398;

  public static int viewId7f0a0266 = 2131362406;

  public static int viewId7f0a0267 = 2131362407;

  public static int viewId7f0a02c3 = 2131362499;

  /**
   * Last field; its value, like every other, is read by name from code elsewhere in the feature.
   */
  public static int viewId7f0a02c6 = 2131362502;
}
