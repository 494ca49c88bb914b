/*
 * Constant function over a captured map: every invoke ignores its argument and returns that same
 * map instance.
 */
package com.google.android.gms.oss.licenses.v2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FixedMapFunction implements Function1 {
    final Map map;

    public FixedMapFunction(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
