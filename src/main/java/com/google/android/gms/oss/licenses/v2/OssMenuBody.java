/*
 * Composable body that renders OssLicensesMenu with the name and open flag that
 * LicenseThemeContent captured from its title and back flag.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OssMenuBody implements Function2 {
    private final String licenseName;
    private final boolean isOpen;

    OssMenuBody(String licenseName, boolean isOpen) {
        this.licenseName = licenseName;
        this.isOpen = isOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // The companion is read only so that OssLicensesMenuActivity is initialized first; the
        // local is unused.
        OssLicensesMenuActivity.Companion companion = OssLicensesMenuActivity.COMPANION;
        // The same skip test as the other content lambdas: mask 2 means unchanged inputs and lets
        // the composer skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-382829429, intValue, -1, "com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (OssLicensesMenuActivity.kt:55)");
            }
            // Passes the captured name and flag straight through, with null as the first argument
            // and a changed mask of 0.
            OssLicensesMenuKt.OssLicensesMenu(null, this.licenseName, this.isOpen, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
