/*
 * Adapts a callback to return Unit: invoke runs the wrapped action and discards its result;
 * NavigationIconContent remembers one instance per callback.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class BackClickAction implements Function0 {
    private final Function0 action;

    BackClickAction(Function0 thunk) {
        this.action = thunk;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
