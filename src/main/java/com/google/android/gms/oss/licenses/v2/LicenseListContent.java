/*
 * Builds the license list top app bar: a title slot showing LicenseTitleText and a navigation slot
 * showing NavigationIconContent, each a remembered composable lambda.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LicenseListContent implements Function2 {
    private final Function0 onBack;
    private final String title;

    LicenseListContent(String str, Function0 thunk) {
        this.title = str;
        this.onBack = thunk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // Skips the whole bar when the mask's low two bits equal 2, since the title and callback
        // are then unchanged.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(911352778, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseListScreen.<anonymous> (LicenseListScreen.kt:61)");
            }
            String str = this.title;
            Function0 thunk = this.onBack;
            // The lambda keys 1620876422 and -453144380 equal the trace keys inside
            // LicenseTitleText and NavigationIconContent, and the remaining bar slots are left
            // null or zero.
            AppBarKt.q((Function2) ComposableLambdaKt.rememberComposableLambda(1620876422, true, new LicenseTitleText(str), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-453144380, true, new NavigationIconContent(thunk), composer, 54), null, 0.0f, null, null, null, null, composer, 390, 506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
