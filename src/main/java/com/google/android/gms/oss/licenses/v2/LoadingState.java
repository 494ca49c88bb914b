/*
 * Singleton UI state for the loading phase; any LoadingState equals it, hashes to one constant and
 * prints as "Loading".
 */
package com.google.android.gms.oss.licenses.v2;

public final class LoadingState implements LicensesUiState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since all instances compare equal.
        return -993319161;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
