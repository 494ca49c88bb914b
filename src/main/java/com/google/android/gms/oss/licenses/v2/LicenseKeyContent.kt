/*
 * Calls a with key.a(), the view model and a callback that removes the last item of listState;
 * removeLastOrNull makes that callback do nothing on an empty list.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class LicenseKeyContent(
  private val viewModel: OssLicensesViewModel,
  private val listState: SnapshotStateList<Any>,
) : @Composable (LicenseDetailKey) -> Unit {

  @Composable
  override fun invoke(key: LicenseDetailKey) {
    LicenseDetailScreen(
      key.license,
      viewModel,
      { listState.removeLastOrNull() },
    )
  }
}
