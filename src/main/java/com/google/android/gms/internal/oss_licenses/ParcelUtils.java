/*
 * Reads a raw ArrayList from a Parcel, resolving parceled element classes through the class loader
 * that loaded this class.
 */
package com.google.android.gms.internal.oss_licenses;

import android.os.Parcel;

import java.util.ArrayList;

public final class ParcelUtils {
    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    public static ArrayList readArrayList(Parcel parcel) {
        return parcel.readArrayList(CLASS_LOADER);
    }
}
