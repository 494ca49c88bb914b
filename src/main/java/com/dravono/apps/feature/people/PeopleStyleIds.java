/*
 * Holds a single style resource id as a mutable public static int, with no methods.
 */
package com.dravono.apps.feature.people;

/** Style resource ids of the people feature module. */
public final class PeopleStyleIds {
    public static int style_7f15022a = 2132083242;
}
