/*
 * Calls a with key.a(), the view model and a callback that removes the last item of listState;
 * removeLastOrNull makes that callback do nothing on an empty list.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

private class LicenseKeyContent(
  private val viewModel: OssLicensesViewModel,
  private val listState: SnapshotStateList<Any>,
) : @Composable (p0_2) -> Unit {

  @Composable
  override fun invoke(key: p0_2) {
    a(
      key.a(),
      viewModel,
      { listState.removeLastOrNull() },
    )
  }
}
