/*
 * Scheduling modes passed to ExecutorFactory.newScheduler; ScheduledExecutorFactory ignores them.
 */
package com.google.android.gms.internal.oss_licenses;

public enum ThreadMode {
    LOW_POWER,
    HIGH_SPEED,
    INTERACTIVE
}
