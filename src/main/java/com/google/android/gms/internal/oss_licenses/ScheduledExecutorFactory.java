/*
 * Builds a fresh scheduled pool on every call, ignoring both arguments, and wraps it so callers
 * cannot cast it back and reconfigure it.
 */
package com.google.android.gms.internal.oss_licenses;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class ScheduledExecutorFactory implements ExecutorFactory {
    ScheduledExecutorFactory(byte[] unused) {
    }

    @Override
    public final ScheduledExecutorService newScheduler(int i, ThreadMode threadMode) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(Integer.MAX_VALUE));
    }
}
