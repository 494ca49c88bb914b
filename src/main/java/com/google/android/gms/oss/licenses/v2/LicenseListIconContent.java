/*
 * Draws the back icon for the license list's navigation button, passing the NAVIGATE_BACK string
 * resource along with the icon.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.Strings;

final class LicenseListIconContent implements Function2 {
    static final LicenseListIconContent INSTANCE = new LicenseListIconContent();

    private LicenseListIconContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // Reading index forces LicenseListSingletons to initialize; the local is unused.
        int i = LicenseListSingletons.index;
        // Mask 2 in the low two bits means no change and lets the composer skip; any other value,
        // such as 0 or 3, draws the icon.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1786896358, intValue, -1, "com.google.android.gms.oss.licenses.v2.ComposableSingletons$LicenseListScreenKt.lambda$1786896358.<anonymous> (LicenseListScreen.kt:68)");
            }
            // The icon comes from q1.a_2.a applied to p1.a_2.a, the same pair LicenseDetailContent
            // uses.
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
