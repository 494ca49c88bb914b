/*
 * Wraps a composable taking LicenseListKey, which it ignores, and calls LicenseListRoute with the
 * view model, the title and useDialog, plus one callback that finishes activity and one that
 * appends a key to snapshotState.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class NavGraphLicensesContent(
  private val viewModel: OssLicensesViewModel,
  private val title: String,
  private val activity: Activity,
  private val useDialog: Boolean,
  private val snapshotState: SnapshotStateList<Any>,
) : @Composable (LicenseListKey) -> Unit {

  @Composable
  override fun invoke(it: LicenseListKey) {
    LicenseListRoute(
      viewModel,
      title,
      { activity.finish() },
      { key -> snapshotState.add(key) },
      useDialog,
    )
  }
}
