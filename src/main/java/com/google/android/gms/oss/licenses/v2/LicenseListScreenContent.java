/*
 * Restart lambda that calls LicenseListScreen again with the view model, route, callbacks and
 * loading flag captured at construction, passing the Composer it is given.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class LicenseListScreenContent implements Function2 {
    private final OssLicensesViewModel navController;
    private final Function0 onBackClick;
    private final Function1 onItemClick;
    private final String route;
    private final boolean showLoading;
    /**
     * Changed-mask bits the first call received, replayed on every restart.
     */
    private final int flags;

    LicenseListScreenContent(OssLicensesViewModel ossLicensesViewModel, String str, Function0 thunk, Function1 unary, boolean z, int i, int i2) {
        this.navController = ossLicensesViewModel;
        this.route = str;
        this.onBackClick = thunk;
        this.onItemClick = unary;
        this.showLoading = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        OssLicensesViewModel ossLicensesViewModel = this.navController;
        String str = this.route;
        Function0 thunk = this.onBackClick;
        Function1 unary = this.onItemClick;
        boolean z = this.showLoading;
        int i = this.flags;
        // Uses the captured flags rather than the incoming mask, setting bit 0 before
        // updateChangedFlags so the restarted call is forced to run; flags 6 become 7.
        LicenseListScreenKt.LicenseListScreen(ossLicensesViewModel, str, thunk, unary, z, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
        return Unit.INSTANCE;
    }
}
