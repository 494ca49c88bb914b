/*
 * Wraps a Long as a one-argument function that can be passed wherever a semantics-receiver lambda
 * is expected.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.google.android.gms.internal.oss_licenses.c4_2

internal class SemanticsTagSetter(
    private val value: Long
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        c4_2.a(semanticsPropertyReceiver, value)
    }
}
