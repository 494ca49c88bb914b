/*
 * Fills the themed activity window with a full-size surface colored from the current color scheme
 * and tagged "LicenseTheme" for tests; its content is OssMenuBody with the captured title and back
 * flag.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class LicenseThemeContent implements Function2 {
    private final String title;
    private final boolean showBack;

    LicenseThemeContent(String str, boolean z) {
        this.title = str;
        this.showBack = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // Reading the companion initializes OssLicensesMenuActivity first; the local is otherwise
        // unused.
        OssLicensesMenuActivity.Companion companion = OssLicensesMenuActivity.COMPANION;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1968053328, intValue, -1, "com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity.onCreate.<anonymous>.<anonymous> (OssLicensesMenuActivity.kt:47)");
            }
            // The color comes from the LocalColorScheme supplied by the enclosing
            // OssLicensesTheme, read through c(); it both colors the surface and keys the
            // remembered semantics setter.
            long primary = ((ColorScheme) composer.consume(OssLicensesThemeKt.getLocalColorScheme())).c();
            Modifier testTag = TestTagKt.testTag(SizeKt.f(Modifier.Companion, 0.0f, 1, null), "LicenseTheme");
            // A new SemanticsTagSetter is built only on first composition or when that color value
            // changes, so an equal color reuses the same semantics lambda.
            boolean changed = composer.changed(primary);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SemanticsTagSetter(primary);
                composer.updateRememberedValue(rememberedValue);
            }
            boolean z = this.showBack;
            String str = this.title;
            // The content lambda key matches the one OssMenuBody traces under, and remembering it
            // keeps one lambda instance across recompositions of this scope.
            SurfaceKt.g(SemanticsModifierKt.semantics$default(testTag, false, (Function1) rememberedValue, 1, null), null, primary, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-382829429, true, new OssMenuBody(str, z), composer, 54), composer, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
