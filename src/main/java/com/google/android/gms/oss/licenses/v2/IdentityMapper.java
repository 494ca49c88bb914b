/*
 * Stateless singleton that, like PassThroughFunction, returns the result of p8.p.a on its
 * argument.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.jvm.functions.Function1;

public final class IdentityMapper implements Function1 {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public final Object invoke(Object obj) {
        return p8.p.a(obj);
    }
}
