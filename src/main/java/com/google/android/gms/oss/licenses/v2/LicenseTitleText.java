/*
 * Shows the license list title in the top bar, using the captured title or, when it is null, the
 * LICENSES_TITLE string resource.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.Strings;

final class LicenseTitleText implements Function2 {
    private final String title;

    LicenseTitleText(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // Skips to the group end when the mask's low two bits equal 2, so an unchanged title is
        // not drawn again.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1620876422, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseListScreen.<anonymous>.<anonymous> (LicenseListScreen.kt:62)");
            }
            String str2 = this.title;
            // Falls back to the default title when none was given.
            if (str2 == null) {
                // Each branch passes a distinct key to X, and both paths end at the single Q call
                // below.
                composer.X(-1410886352);
                str = StringResources_androidKt.stringResource(Strings.LICENSES_TITLE, composer, 0);
            } else {
                composer.X(-1410886631);
                str = str2;
            }
            composer.Q();
            // The chosen string is passed to TextKt.l with every styling argument left as null,
            // zero or false.
            TextKt.l(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
