/*
 * Creates the list's back icon lambda once at class initialization, under the key
 * LicenseListIconContent traces with; NavigationIconContent reuses that one instance.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class LicenseListSingletons {
    public static final int index;
    private static final Function2 lambda;

    static {
        index = 0;
        lambda = ComposableLambdaKt.composableLambdaInstance(1786896358, false, LicenseListIconContent.INSTANCE);
    }

    public static final Function2 getLambda() {
        return lambda;
    }
}
