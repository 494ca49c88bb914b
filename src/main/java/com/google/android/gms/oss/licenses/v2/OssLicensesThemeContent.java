/*
 * Applies a fixed color scheme and typography around caller content by handing all three to
 * MaterialTheme, captured once at construction so every recomposition reuses them.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OssLicensesThemeContent implements Function2 {
    private final Function2 content;
    private final ColorScheme colorScheme;
    private final Typography typography;

    OssLicensesThemeContent(ColorScheme colorScheme, Typography typography, Function2 binary) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.content = binary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // Touching OssLicensesThemeKt.$stable initializes that class first; the local itself goes
        // unused.
        int i = OssLicensesThemeKt.$stable;
        // Runs the body unless the low two bits of the mask equal 2, meaning no input changed;
        // mask 0 runs, while mask 2 may skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1848582952, intValue, -1, "com.google.android.gms.oss.licenses.v2.OssLicensesTheme.<anonymous> (OssLicensesTheme.kt:109)");
            }
            // The shapes argument is null and the theme receives a changed mask of 0.
            MaterialThemeKt.MaterialTheme(this.colorScheme, null, this.typography, this.content, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
