/*
 * Holds six Android resource ids as public static ints that are not final, so any code can
 * reassign them at runtime.
 */
package com.dravono.apps.core.ui.base;

/**
 * Android resource identifiers used by this package.
 */
public final class ResourceIds {

    public static int firstResourceId = 2131230870;
    public static int secondResourceId = 2131230871;
    public static int thirdResourceId = 2131230873;
    public static int fourthResourceId = 2131231182;
    public static int fifthResourceId = 2131231403;
    public static int sixthResourceId = 2131231657;
}
