/*
 * Looks up the element at the given numeric index and discards it, returning null; an out-of-range
 * index throws from the list.
 */
package com.google.android.gms.oss.licenses.v2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexCallback implements Function1 {
    final List list;

    public ListIndexCallback(List list) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        this.list.get(((Number) obj).intValue());
        return null;
    }
}
