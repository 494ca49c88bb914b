/*
 * Suspending helper that reruns the license load on a given view model instance.
 */
package com.google.android.gms.oss.licenses.v2

/**
 * Calls [OssLicensesViewModel.loadLicenses] on the provided
 * instance.
 *
 * @param [instance] Target instance of [OssLicensesViewModel]
 */
private suspend fun refreshLicenses(instance: OssLicensesViewModel) {
    instance.loadLicenses()
}
