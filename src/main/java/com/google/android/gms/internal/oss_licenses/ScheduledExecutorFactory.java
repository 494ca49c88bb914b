/*
 * Builds a fresh scheduled pool of the requested size on every call, ignoring the thread mode, and wraps it so callers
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
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(i));
    }
}
