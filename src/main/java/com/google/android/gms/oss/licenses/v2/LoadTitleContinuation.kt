/*
 * Fills titleState with the text loaded for license through the view model; a null license leaves
 * titleState unchanged.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.oss_licenses.h4_2

private suspend fun loadTitle(
  license: h4_2?,
  viewModel: OssLicensesViewModel,
  titleState: MutableState<String>,
) {
  if (license != null) {
    titleState.value = viewModel.loadLicenseText(licenseKey = license)
  }
}
