/*
 * Fallback for unrecognized navigation destinations that always throws; invoking with "about"
 * fails with "Unknown screen about", and null gives "Unknown screen null".
 */
package com.google.android.gms.oss.licenses.v2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class UnknownScreenHandler implements Function1 {
    public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

    @Override
    public final Object invoke(Object obj) {
        Objects.toString(obj);
        throw new IllegalStateException("Unknown screen ".concat(String.valueOf(obj)));
    }
}
