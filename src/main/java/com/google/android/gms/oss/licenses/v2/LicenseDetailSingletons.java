/*
 * Creates the detail icon lambda once, at class initialization, under the same key
 * LicenseDetailContent traces with, and hands out that single instance.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class LicenseDetailSingletons {
    public static final int keyIndex;
    private static final Function2 detailLambda;

    static {
        keyIndex = 0;
        detailLambda = ComposableLambdaKt.composableLambdaInstance(-1776608877, false, LicenseDetailContent.INSTANCE);
    }

    public static final Function2 getDetailLambda() {
        return detailLambda;
    }
}
