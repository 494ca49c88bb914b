/*
 * Holds the people module's string resource ids as public static int fields. The class has no
 * methods and no other state, and the field order does not follow their names.
 */
package com.dravono.apps.feature.people;

/** String resource ids of the people feature module. */
public final class PeopleStringIds {
    /**
     * The fields are not final, so they are not compile-time constants. Other classes read them at
     * run time instead of holding inlined copies, and any assignment is seen by every later
     * reader.
     */
    public static int string_7f1401a0 = 2132017568;
    public static int string_7f1401b5 = 2132017589;
    public static int string_7f1401be = 2132017598;
    public static int string_7f1401dd = 2132017629;
    public static int string_7f1401ea = 2132017642;
    public static int string_7f14021e = 2132017694;
    public static int string_7f14021f = 2132017695;
    public static int string_7f140327 = 2132017959;
    public static int string_7f140337 = 2132017975;
    public static int string_7f140340 = 2132017984;
    public static int string_7f140366 = 2132018022;
    public static int string_7f14037d = 2132018045;
    public static int string_7f14038c = 2132018060;
    public static int string_7f140399 = 2132018073;
    public static int string_7f1403e0 = 2132018144;
    public static int string_7f1403e2 = 2132018146;
    public static int string_7f14062c = 2132018732;
    public static int string_7f14062f = 2132018735;
    public static int string_7f140630 = 2132018736;
    public static int string_7f1406fe = 2132018942;
    public static int string_7f140717 = 2132018967;
    public static int string_7f1407a5 = 2132019109;
    public static int string_7f1407a6 = 2132019110;
    public static int string_7f1407a7 = 2132019111;
    public static int string_7f1407b6 = 2132019126;
    public static int string_7f14080e = 2132019214;
    /**
     * Names out of sort order are harmless, because each field is set from its own literal and
     * none depends on another.
     */
    public static int string_7f140001 = 2132017153;
    public static int string_7f140810 = 2132019216;
    public static int string_7f14001e = 2132017182;
    public static int string_7f140814 = 2132019220;
    public static int string_7f140020 = 2132017184;
    public static int string_7f140818 = 2132019224;
    public static int string_7f140061 = 2132017249;
    public static int string_7f140852 = 2132019282;
    public static int string_7f14008e = 2132017294;
    public static int string_7f1408a2 = 2132019362;
    public static int string_7f14008f = 2132017295;
    public static int string_7f1408a3 = 2132019363;
    public static int string_7f1400c6 = 2132017350;
    public static int string_7f1408a4 = 2132019364;
    public static int string_7f1400f0 = 2132017392;
    public static int string_7f14091d = 2132019485;
    public static int string_7f1400f3 = 2132017395;
    public static int string_7f14091e = 2132019486;
    public static int string_7f140100 = 2132017408;
    public static int string_7f140105 = 2132017413;
    public static int string_7f140110 = 2132017424;
    public static int string_7f140127 = 2132017447;
    public static int string_7f140128 = 2132017448;
    public static int string_7f140147 = 2132017479;
    public static int string_7f14014d = 2132017485;
    public static int string_7f14014f = 2132017487;
    public static int string_7f140155 = 2132017493;
    public static int string_7f140156 = 2132017494;
    public static int string_7f140160 = 2132017504;
    public static int string_7f140169 = 2132017513;
    public static int string_7f14016c = 2132017516;
    public static int string_7f140176 = 2132017526;
    public static int string_7f14017e = 2132017534;
    public static int string_7f140184 = 2132017540;
    /**
     * Adding an entry means declaring another public static int with its literal; no other code in
     * the class needs to change.
     */
    public static int string_7f14018b = 2132017547;
}
