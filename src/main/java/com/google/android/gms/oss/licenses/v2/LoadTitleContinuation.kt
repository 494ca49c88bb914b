/*
 * Fills titleState with the text loaded for license through the view model; a null license leaves
 * titleState unchanged.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.runtime.MutableState

internal suspend fun loadTitle(
  license: LicenseParcelable?,
  viewModel: OssLicensesViewModel,
  titleState: MutableState<String>,
) {
  if (license != null) {
    titleState.value = viewModel.loadLicenseText(licenseKey = license)
  }
}
