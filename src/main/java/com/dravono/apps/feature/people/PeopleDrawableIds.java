/*
 * Holds the people module's drawable resource ids as public static int fields. The class has no
 * methods and no other state, and other code only reads values from it.
 */
package com.dravono.apps.feature.people;

/** Drawable resource ids of the people feature module. */
public final class PeopleDrawableIds {
    /**
     * The fields are not final, so they are not compile-time constants and are never copied into
     * calling classes at compile time. Any assignment from anywhere changes what every later
     * reader sees.
     */
    public static int drawable_7f08012f = 2131231023;
    public static int drawable_7f080145 = 2131231045;
    public static int drawable_7f08016b = 2131231083;
    public static int drawable_7f080172 = 2131231090;
    public static int drawable_7f080175 = 2131231093;
    public static int drawable_7f08017c = 2131231100;
    public static int drawable_7f08018b = 2131231115;
    public static int drawable_7f08018c = 2131231116;
    public static int drawable_7f0801b3 = 2131231155;
    public static int drawable_7f0801b5 = 2131231157;
    public static int drawable_7f0801bd = 2131231165;
    public static int drawable_7f0801cf = 2131231183;
    public static int drawable_7f0801f9 = 2131231225;
    public static int drawable_7f080215 = 2131231253;
    public static int drawable_7f080235 = 2131231285;
    public static int drawable_7f080236 = 2131231286;
    public static int drawable_7f080238 = 2131231288;
    public static int drawable_7f080250 = 2131231312;
    /**
     * Each field is initialized independently to a literal, so reordering or adding entries does
     * not change any existing value.
     */
    public static int drawable_7f080258 = 2131231320;
}
