/*
 * Top of the activity's composable tree: wraps everything in OssLicensesTheme with both leading
 * flags false and hands it a remembered LicenseThemeContent lambda built from the title and
 * back-button flag.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OssMenuContent implements Function2 {
    private final boolean showBackButton;
    private final String title;

    OssMenuContent(String str, boolean z) {
        this.title = str;
        this.showBackButton = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        OssLicensesMenuActivity.Companion companion = OssLicensesMenuActivity.COMPANION;
        // Skips when the mask's low two bits equal 2, meaning nothing changed since the last
        // composition.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(546016281, intValue, -1, "com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity.onCreate.<anonymous> (OssLicensesMenuActivity.kt:46)");
            }
            // Key -1968053328 matches the trace key inside LicenseThemeContent, pairing the
            // remembered lambda with that content.
            OssLicensesThemeKt.OssLicensesTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-1968053328, true, new LicenseThemeContent(this.title, this.showBackButton), composer, 54), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
