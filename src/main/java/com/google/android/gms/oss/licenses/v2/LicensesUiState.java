/*
 * Marker type for license screen UI states, such as LoadingState.
 */
package com.google.android.gms.oss.licenses.v2;

public interface LicensesUiState {
}
