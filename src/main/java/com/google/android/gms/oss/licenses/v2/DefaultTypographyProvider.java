/*
 * Stateless fallback producer for typography whose invoke always throws IllegalStateException, so
 * any use without a provided Typography fails at once.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.jvm.functions.Function0;

final class DefaultTypographyProvider implements Function0 {
    static final DefaultTypographyProvider INSTANCE = new DefaultTypographyProvider();

    private DefaultTypographyProvider() {
    }

    @Override
    public final Object invoke() {
        // Reading the field makes sure the theme class is initialized.
        int i = OssLicensesThemeKt.$stable;
        throw new IllegalStateException("No Typography provided!");
    }
}
