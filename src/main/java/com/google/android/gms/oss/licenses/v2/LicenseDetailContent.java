/*
 * Draws the back-navigation icon for the license detail screen as a shared composable lambda,
 * skipping the work when Compose reports that nothing changed.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.Strings;

final class LicenseDetailContent implements Function2 {
    static final LicenseDetailContent INSTANCE = new LicenseDetailContent();

    private LicenseDetailContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // Reading this static field forces LicenseDetailSingletons to initialize; the value itself
        // is unused.
        int i = LicenseDetailSingletons.keyIndex;
        // The low two bits of the changed mask equal 2 only when no input changed, so mask 2 lets
        // the composer skip, while bit 0 is handed over as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1776608877, intValue, -1, "com.google.android.gms.oss.licenses.v2.ComposableSingletons$LicenseDetailScreenKt.lambda$-1776608877.<anonymous> (LicenseDetailScreen.kt:78)");
            }
            IconKt.e(q1.a_2.a(p1.a_2.a), StringResources_androidKt.stringResource(Strings.NAVIGATE_BACK, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
