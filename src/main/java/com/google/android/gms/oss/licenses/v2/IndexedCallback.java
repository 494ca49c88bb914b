/*
 * Binds a one-argument callback to a fixed index so it can run as a no-argument function; with
 * index 3, invoke calls the callback with Integer 3 and returns Unit.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class IndexedCallback implements Function0 {
    final Function1 callback;
    final int index;

    IndexedCallback(Function1 unary, int i) {
        this.callback = unary;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
