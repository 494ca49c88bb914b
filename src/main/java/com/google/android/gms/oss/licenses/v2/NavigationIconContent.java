/*
 * Top-bar navigation icon for the license list: a test-tagged icon button whose click runs the
 * navigate-up callback and which draws the shared back icon from LicenseListSingletons.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class NavigationIconContent implements Function2 {
    private final Function0 onNavigateUp;

    NavigationIconContent(Function0 thunk) {
        this.onNavigateUp = thunk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-453144380, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseListScreen.<anonymous>.<anonymous> (LicenseListScreen.kt:64)");
            }
            Function0 thunk = this.onNavigateUp;
            // Remembers one BackClickAction per callback: a new wrapper is built only on first
            // composition, when the slot is empty, or when a different callback instance arrives,
            // so the click handler stays the same object across recompositions.
            boolean changed = composer.changed(thunk);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BackClickAction(thunk);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered action goes through c_2.b before reaching IconButtonKt.k, and the tag
            // "LicenseListNavigationIcon" lets UI tests find the button.
            IconButtonKt.k(androidx.lifecycle.compose.c_2.b(null, (Function0) rememberedValue, composer, 0, 1), TestTagKt.testTag(Modifier.Companion, "LicenseListNavigationIcon"), false, null, null, null, LicenseListSingletons.getLambda(), composer, 1572912, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
