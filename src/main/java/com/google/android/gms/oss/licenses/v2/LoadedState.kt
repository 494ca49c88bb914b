/*
 * Success state holding the licenses that LicenseListScreen lists in order.
 */
package com.google.android.gms.oss.licenses.v2

internal data class LoadedState(val licenses: List<LicenseParcelable>) : LicensesUiState {
    override fun toString(): String = "Loaded(licenses=$licenses)"
}
