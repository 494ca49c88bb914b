/*
 * Hands out the current ExecutorFactory, initially a ScheduledExecutorFactory; the volatile field
 * lets every thread see the latest assigned factory.
 */
package com.google.android.gms.internal.oss_licenses;

public final class ExecutorProvider {
    private static final ExecutorFactory DEFAULT_SCHEDULER = new ScheduledExecutorFactory(null);
    private static volatile ExecutorFactory scheduler = DEFAULT_SCHEDULER;

    public static ExecutorFactory getScheduler() {
        return scheduler;
    }
}
