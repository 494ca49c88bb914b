/*
 * Carries a success flag and an optional failure, with two shared failure-free instances for plain
 * true and false results.
 */
package com.google.android.gms.internal.oss_licenses;

final class Outcome {
    static Outcome falseResult;
    static Outcome trueResult;
    final Throwable failure;
    final boolean success;

    // The shared instances are only created while the feature flag is off.
    static {
        // When disabled is true both shared fields stay null, so readers must handle null.
        if (FeatureConfig.disabled) {
            falseResult = null;
            trueResult = null;
        } else {
            falseResult = new Outcome(false, null);
            trueResult = new Outcome(true, null);
        }
    }

    Outcome(boolean z, Throwable th) {
        this.success = z;
        this.failure = th;
    }
}
