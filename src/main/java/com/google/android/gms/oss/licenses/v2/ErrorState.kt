/*
 * Failure state of the license UI, carrying the displayed message text.
 */
package com.google.android.gms.oss.licenses.v2

internal data class ErrorState(val message: String) : LicensesUiState {
    override fun toString(): String = "Error(message=$message)"
}
