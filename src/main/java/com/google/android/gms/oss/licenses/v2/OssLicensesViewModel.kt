/*
 * Keeps the licenses screen's state in a StateFlow that starts as LoadingState.INSTANCE and is
 * written only by loadLicenses. Loading runs on the Dispatchers.IO context inside viewModelScope, so
 * it is cancelled along with the view model. loadLicenseText uses the same context to read the text
 * of one license.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import resources.R

internal class OssLicensesViewModel(
  application: Application,
) : AndroidViewModel(application) {

  private val mutableState = MutableStateFlow<Any>(value = LoadingState.INSTANCE)
  val state: StateFlow<Any> = mutableState.asStateFlow()

  fun loadLicenses() {
    // Licenses are only loaded once.
    if (mutableState.value is LoadedState) {
      return
    }
    viewModelScope.launch {
      try {
        val appLicenses =
          withContext(context = Dispatchers.IO) {
            loadAppLicensesCoroutine(applicationContext = getApplication())
          }
        mutableState.value = LoadedState(appLicenses!!)
      } catch (e: IOException) {
        // An IOException without a message still produces readable text, taken from the
        // license_load_error string resource.
        val errorMessage =
          e.message ?: getApplication<Application>().getString(R.string.license_load_error)
        mutableState.value = ErrorState(errorMessage)
      }
    }
  }

  /**
   * Suspends the caller until the text for licenseKey is read. Unlike loadLicenses, it leaves
   * state alone and has no catch, so errors reach the caller.
   */
  suspend fun loadLicenseText(licenseKey: LicenseParcelable): String =
    withContext(context = Dispatchers.IO) {
      loadLicensesCoroutine(applicationContext = getApplication(), licenseKey = licenseKey)
    }
}
