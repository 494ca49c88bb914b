/*
 * Stateless singleton that forwards its argument to p8.p.a and returns whatever that yields.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.jvm.functions.Function1;

public final class PassThroughFunction implements Function1 {
    public static final PassThroughFunction INSTANCE = new PassThroughFunction();

    @Override
    public final Object invoke(Object obj) {
        return p8.p.a(obj);
    }
}
