/*
 * Holds five dimension resource ids as mutable public static int fields, with no methods or other
 * state.
 */
package com.dravono.apps.feature.people;

/** Dimension resource ids of the people feature module. */
public final class PeopleDimenIds {
    /**
     * Not final, so these are not compile-time constants and are not inlined into callers; every
     * read fetches the current value.
     */
    public static int dimen_7f07006a = 2131165290;
    public static int dimen_7f07009a = 2131165338;
    public static int dimen_7f070418 = 2131166232;
    public static int dimen_7f070433 = 2131166259;
    public static int dimen_7f07044d = 2131166285;
}
