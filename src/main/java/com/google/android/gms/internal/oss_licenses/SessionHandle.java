/*
 * Closeable handle exposing acquire, its owner thread, and a title and subtitle.
 */
package com.google.android.gms.internal.oss_licenses;

import java.io.Closeable;

public interface SessionHandle extends Closeable {
    SessionHandle acquire();

    Thread getOwnerThread();

    String getSubtitle();

    String getTitle();
}
