/*
 * Ignores its argument and returns the same map captured at construction, so every caller shares
 * that instance.
 */
package com.google.android.gms.oss.licenses.v2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConstantMapFunction implements Function1 {
    final Map map;

    public ConstantMapFunction(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
