/*
 * Turns scanned QR content into outcomes in one of two modes, reporting one-off effects through
 * scanChannel (exposed as eventFlow) and screen state through setState. Normal mode handles one
 * code at a time: it opens a universal link, or looks up the badge and then fetches qualification
 * forms to either show a profile sheet or open the profile directly. Quick mode runs one request
 * per distinct content, filtered by the deduplicator, and only reports a short success or failure.
 * Both modes fall back to saving the scan offline when the app state is not ready or the lookup
 * fails with a retryable error. initialize must run before any handler, because the handlers read
 * and copy state.
 */
package com.dravono.apps.feature.scan.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import appstate.AppStateManager
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.QuickScanRepository
import com.dravono.apps.core.data.repository.FormRepository
import com.dravono.apps.core.data.repository.MainRepository
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.QualifyButtonLabels
import com.dravono.apps.feature.scan.dialog.ScanError
import app.scanner.RateLimiter
import events.EventChannel
import connection.ExhibitorMember
import connection.FormsResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeout
import links.LinkValidator
import app.people.BasicPersonInfo
import quickscan.QuickScanFlags
import badgescan.ScanResult
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds

class QrCodeScanViewModel(
  private val canQuickScan: Boolean,
  baseDependencies: BaseDependencies,
  private val userRepository: MainRepository,
  private val appStateManager: AppStateManager,
  private val converter: ScanErrorMapper,
  private val utilityRepository: QuickScanRepository,
  private val leadQualificationRepository: FormRepository,
  private val linkValidator: LinkValidator,
  private val stringResourceProvider: StringResourceProvider,
  private val qualifyButtonStateResolver: ScanNavigationMapper,
  private val networkExceptionValidator: NetworkExceptionValidator,
  private val quickScanFlagsProvider: QuickScanFlags,
  private val deduplicator: RateLimiter,
) : BaseViewModel<QrCodeViewState>(baseDependencies) {

  interface QrCodeScanViewModelFactory {
    fun create(canQuickScan: Boolean): QrCodeScanViewModel
  }

  /**
   * Set synchronously in scanNormal before the coroutine starts, so a second code arriving in the
   * same frame is rejected by isScanInProgress. It is cleared at the end of that coroutine.
   */
  private var scanInProgress = false
  private var normalScanJob: Job? = null

  /**
   * Written only by a successful normal scan. onQualifyConfirmed and retrySaveLastScan throw
   * IllegalArgumentException through requireNotNull if it was never set.
   */
  private var pendingScanData: ResultWithEventId? = null
  /**
   * Overwritten on every form fetch, including with null when the fetch fails.
   */
  private var qualifierForms: FormsResult<ExhibitorMember>? = null

  // Quick scan jobs tracking to allow cancellation per content
  private val quickScanJobs = mutableMapOf<String, Job>()

  private val scanChannel = EventChannel<ScanEffect>()
  val eventFlow: LiveData<ScanEffect> = scanChannel

  /**
   * Records the content with the deduplicator for DEDUPE_WINDOW before showing the error, so
   * repeat handling of that code depends on the limiter's rules.
   */
  private fun markAndShowError(content: String, message: String) {
    deduplicator.block(content, DEDUPE_WINDOW)
    scanChannel.send(ScanEffect.ScanResult.RequestError(message = message))
  }

  private fun getQualifyLabel(person: BasicPersonInfo) =
    if (isQualifiedPerson(person)) {
      QualifyButtonLabels.QUALIFIED
    } else {
      QualifyButtonLabels.QUALIFY
    }

  /**
   * runCatching turns any failure into null. The result is cached before it is returned, so
   * onQualifyConfirmed later sees the same forms that drove the navigation choice.
   */
  private suspend fun getQualifierForms(
    person: BasicPersonInfo,
    eventId: String,
  ): FormsResult<ExhibitorMember>? {
    val result =
      runCatching {
        leadQualificationRepository.getEventConnectionForm(eventId, person.resolvedUserId)
      }.getOrNull()
    this.qualifierForms = result
    return result
  }

  /**
   * Its side effect is to refresh qualifierForms, which onQualifyConfirmed relies on.
   */
  private suspend fun getQualifiersAction(
    basicPersonInfo: BasicPersonInfo,
    eventId: String,
  ): ScanNavigation {
    val result = getQualifierForms(basicPersonInfo, eventId)
    return qualifyButtonStateResolver.resolveNavigation(result)
  }

  private fun emitExceptionError(error: Throwable) {
    scanChannel.send(
      ScanEffect.ShowMessage(
        errorMessageProvider.getErrorMessage(error),
      ),
    )
  }

  /**
   * Clearing loading and the sheet first means isScanInProgress no longer blocks new scans while
   * the error screen is shown.
   */
  private fun emitScanError(scanError: ScanError) {
    setState(currentState.copy(isLoading = false, profileSheet = null))
    scanChannel.send(ScanEffect.NavigationEffect.RedirectToError(scanError))
  }

  /**
   * Timeouts and network errors become offline saves. Any other error is shown and marked with the
   * deduplicator.
   */
  private suspend fun handleQuickScanFailure(
    content: String,
    eventId: String,
    error: Throwable,
  ) {
    if (isRetryableError(error)) {
      saveOfflineQuickScan(content, eventId)
    } else {
      val message = errorMessageProvider.getErrorMessage(error)
      markAndShowError(content, message)
    }
  }

  /**
   * Clearing profileSheet ends the busy state that isScanInProgress checks.
   */
  private fun emitSaveResult(resultWithEventId: ResultWithEventId) {
    val person = converter.toPerson(resultWithEventId.basicPersonInfo, resultWithEventId.eventId)
    scanChannel.send(ScanEffect.NavigationEffect.OpenProfile(person))
    setState(
      currentState.copy(
        isLoading = false,
        profileSheet = null,
      ),
    )
  }

  /**
   * Quick results change no state; they only send an effect. The name is trimmed, so firstName
   * "Ana" with an empty lastName gives "Ana" and not "Ana ".
   */
  private suspend fun emitQuickScanResult(result: ScanResult) {
    when (result) {
      is ScanResult.Success -> {
        val raw = result.personInfo
        val name = "${raw.firstName} ${raw.lastName}".trim()
        scanChannel.send(ScanEffect.ScanResult.ScanSuccess(name = name))
      }
      is ScanResult.Failure -> {
        val scanError = converter.toScanError(result.action)
        scanChannel.send(ScanEffect.ScanResult.ScanFailure(scanError = scanError))
      }
      is ScanResult.NotFound -> {
        scanChannel.send(ScanEffect.ScanResult.ScanFailure(scanError = ScanError.CODE_NOT_FOUND))
      }
    }
  }

  /**
   * A scan counts as busy while a request is in flight or while a profile sheet is still open.
   */
  private fun isScanInProgress(): Boolean = scanInProgress || currentState.profileSheet != null

  /**
   * A hidden switch always means normal mode.
   */
  private fun isQuickScanModeEnabled(): Boolean =
    when (val mode = currentState.scanModeSwitchState) {
      is ScanModeSwitchState.Show -> mode.quickScanSelected
      ScanModeSwitchState.Hide -> false
    }

  private fun cancelNormalScan() {
    normalScanJob?.cancel()
    normalScanJob = null
  }

  /**
   * Persists the quick-scan flag as false when this screen may not quick scan, so a stored true
   * from elsewhere is not carried over.
   */
  private fun syncQuickScanFlags() {
    if (!canQuickScan && quickScanFlagsProvider.isQuickScanEnabled) {
      quickScanFlagsProvider.isQuickScanEnabled = false
    }
  }

  private fun isQualifiedPerson(basicPersonInfo: BasicPersonInfo): Boolean =
    basicPersonInfo.userInfo?.userDetails?.isAllowed == true

  /**
   * Timeouts from withTimeout count as retryable alongside the network errors that the validator
   * recognises.
   */
  private fun isRetryableError(error: Throwable): Boolean =
    error is TimeoutCancellationException || networkExceptionValidator.isNetworkError(error)

  /**
   * Keeps one job per content string. A repeat of the same content cancels the earlier request,
   * and different codes run side by side.
   */
  private fun launchQuickScanRequest(
    content: String,
    eventId: String,
  ) {
    // Cancel any previous job for the same content
    quickScanJobs[content]?.cancel()

    val job =
      viewModelScope.launch {
        // Cancellation is rethrown instead of being treated as a failure
        val result =
          try {
            // Each lookup is limited to two seconds.
            Result.success(
              withTimeout(2L.seconds) {
                userRepository
                  .scanBadge(
                    content = content,
                    eventId = eventId,
                  ).await()
              },
            )
          } catch (e: TimeoutCancellationException) {
            Result.failure(e)
          } catch (e: CancellationException) {
            throw e
          } catch (e: Throwable) {
            Result.failure(e)
          }
        // onSuccess and onFailure are inline, so the suspending handlers can be called inside
        // them.
        result
          .onSuccess { scanResult ->
            emitQuickScanResult(scanResult)
          }.onFailure { error ->
            handleQuickScanFailure(content, eventId, error)
          }
        // The finished job removes its own entry. A job cancelled by a newer one never reaches
        // this line, so it leaves the newer entry in place.
        quickScanJobs.remove(content)
      }
    quickScanJobs[content] = job
  }

  /**
   * Offline save for quick mode. Success sends OfflineSaved, and failure is shown and marked like
   * other quick-scan errors.
   */
  private suspend fun saveOfflineQuickScan(
    content: String,
    eventId: String,
  ) {
    // Cancellation is rethrown instead of being treated as a failure
    val result =
      try {
        Result.success(utilityRepository.saveOfflineScan(content, eventId))
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
    result
      .onSuccess {
        scanChannel.send(ScanEffect.ScanResult.OfflineSaved)
      }.onFailure { error ->
        markAndShowError(content, errorMessageProvider.getErrorMessage(error))
      }
  }

  /**
   * Offline save for normal mode. Success opens a dialog with the saved id, and failure shows a
   * message without touching the deduplicator.
   */
  private suspend fun saveOfflineScanImmediatelyAndOpenDialog(
    content: String,
    eventId: String,
  ) {
    runCatching { utilityRepository.saveOfflineScan(content, eventId) }
      .onSuccess { saved ->
        scanChannel.send(ScanEffect.NavigationEffect.ShowOfflineScanDialog(saved.id))
      }.onFailure { error ->
        emitExceptionError(error)
      }
  }

  /**
   * The loading flag is set before the request. runCatching also catches the two-second timeout,
   * which handleScanFailure treats as retryable and saves offline.
   */
  private suspend fun scanCode(
    content: String,
    eventId: String,
  ) {
    setState(currentState.copy(isLoading = true))
    runCatching {
      withTimeout(2L.seconds) {
        userRepository.scanBadge(
          content = content,
          eventId = eventId,
        ).await()
      }
    }.onSuccess { result ->
      handleScanCodeResult(result, eventId)
    }.onFailure { error ->
      handleScanFailure(content, eventId, error)
    }
  }

  /**
   * Order matters: check busy, cancel any old job, mark busy, and only then launch.
   */
  private fun scanNormal(
    content: String,
    eventId: String,
  ) {
    // Synchronously check if a scan is already in progress before launching the coroutine
    if (isScanInProgress()) return

    // Cancel any previous normal scan job
    cancelNormalScan()

    // Set scanInProgress synchronously before launching the coroutine
    scanInProgress = true

    normalScanJob =
      viewModelScope.launch {
        try { // an exception must not leave the scanner blocked
        // In normal mode, readiness is checked before the link test, so nothing is treated as a
        // link while the app is not ready.
        if (!appStateManager.isReady()) {
          saveOfflineScanImmediatelyAndOpenDialog(content, eventId)
        } else {
          if (linkValidator.isValidLink(content)) {
            scanChannel.send(ScanEffect.NavigationEffect.OpenUniversalLink(content))
          } else {
            scanCode(content, eventId)
          }
        }
        } finally { scanInProgress = false }
      }
  }

  private fun scanQuick(
    content: String,
    eventId: String,
  ) {
    // In quick mode, the link test comes first and wins even when the app is not ready.
    if (linkValidator.isValidLink(content)) {
      // Send event to handle universal link
      scanChannel.send(ScanEffect.NavigationEffect.OpenUniversalLink(content))
      return
    }
    // If the app state isn't ready, save directly as an offline scan
    if (!appStateManager.isReady()) {
      // This offline save is not stored in quickScanJobs, so a repeat of the same code cannot
      // cancel it.
      viewModelScope.launch {
        saveOfflineQuickScan(content, eventId)
      }
      return
    }
    launchQuickScanRequest(content, eventId)
  }

  /**
   * Only Success stores pendingScanData and fetches forms. Failure and NotFound go to the error
   * screen.
   */
  private suspend fun handleScanCodeResult(
    result: ScanResult,
    eventId: String,
  ) {
    when (result) {
      is ScanResult.Success -> {
        val resultWithEventId =
          ResultWithEventId(
            basicPersonInfo = result.personInfo,
            eventId = eventId,
          )

        // Stored before the form fetch, so retrySaveLastScan and onQualifyConfirmed have data once
        // a sheet or profile is shown.
        pendingScanData = resultWithEventId

        // The sheet path leaves profileSheet set, which keeps normal scanning blocked until the
        // sheet is dismissed, confirmed or saved.
        when (val action = getQualifiersAction(result.personInfo, eventId)) {
          is ScanNavigation.ShowBottomSheetWithAction -> {
            setState(
              currentState.copy(
                isLoading = false,
                profileSheet =
                  ProfileSheet(
                    title =
                      stringResourceProvider.getString(
                        getQualifyLabel(result.personInfo),
                      ),
                    simplePersonData = converter.toSimplePersonData(result.personInfo),
                    mainAction = action.mainAction,
                  ),
              ),
            )
          }
          // An unqualified person gets a message with the QUALIFY label text before the profile
          // opens.
          ScanNavigation.RedirectToProfileDirectly -> {
            if (!isQualifiedPerson(result.personInfo)) {
              scanChannel.send(ScanEffect.ShowMessage(stringResourceProvider.getString(QualifyButtonLabels.QUALIFY)))
            }
            emitSaveResult(resultWithEventId)
          }
        }
      }
      is ScanResult.Failure -> emitScanError(converter.toScanError(result.action))
      is ScanResult.NotFound -> emitScanError(ScanError.CODE_NOT_FOUND)
    }
  }

  /**
   * Loading is cleared first, whichever branch runs.
   */
  private suspend fun handleScanFailure(
    content: String,
    eventId: String,
    error: Throwable,
  ) {
    setState(currentState.copy(isLoading = false))
    if (isRetryableError(error)) {
      saveOfflineScanImmediatelyAndOpenDialog(content, eventId)
    } else {
      emitExceptionError(error)
    }
  }

  private companion object {
    private val DEDUPE_WINDOW = 1.seconds
  }

  /**
   * Builds the first full state. For example, with canQuickScan true, a stored quick flag of true
   * and the hint not yet shown, this gives Show(quickScanSelected = true) and showQuickScanInfo
   * true. With canQuickScan false, it gives Hide and no hint.
   */
  override fun initialize() {
    super.initialize()
    syncQuickScanFlags()
    val switchState =
      if (canQuickScan) {
        ScanModeSwitchState.Show(quickScanSelected = quickScanFlagsProvider.isQuickScanEnabled)
      } else {
        ScanModeSwitchState.Hide
      }
    val quickScanInfoState = canQuickScan && !quickScanFlagsProvider.alreadyLaunchedQuickScanHint
    setState(
      QrCodeViewState(
        isLoading = false,
        scanModeSwitchState = switchState,
        showQuickScanInfo = quickScanInfoState,
      ),
    )
  }

  /**
   * Valid only after the sheet path of a normal scan. The eventId comes from the cached forms, and
   * the user id comes from the pending scan.
   */
  fun onQualifyConfirmed() {
    val forms = requireNotNull(qualifierForms)
    val data = requireNotNull(pendingScanData)
    scanChannel.send(
      ScanEffect.NavigationEffect.OpenQualificationForm(
        eventId = forms.eventId,
        connectionId = data.basicPersonInfo.resolvedUserId,
      ),
    )
    setState(
      currentState.copy(
        isLoading = false,
        profileSheet = null,
      ),
    )
  }

  /**
   * Only quick mode goes through the deduplicator. Normal mode relies on isScanInProgress to drop
   * repeats.
   */
  fun onCodeScanned(
    content: String,
    eventId: String,
  ) {
    if (!isQuickScanModeEnabled()) {
      scanNormal(content = content, eventId = eventId)
    } else {
      if (!deduplicator.tryAcquire(content)) return
      scanQuick(content = content, eventId = eventId)
    }
  }

  /**
   * Persisting the flag stops initialize from showing the hint again.
   */
  fun onQuickScanHintDismissed() {
    quickScanFlagsProvider.alreadyLaunchedQuickScanHint = true
    setState(currentState.copy(showQuickScanInfo = false))
  }

  /**
   * Does nothing when the selection is unchanged or the switch is hidden. Otherwise it persists
   * the choice and mirrors it in state.
   */
  fun onScanModeChanged(quickScanModeSelected: Boolean) {
    when (val switchState = currentState.scanModeSwitchState) {
      is ScanModeSwitchState.Show -> {
        if (quickScanModeSelected == switchState.quickScanSelected) {
          return
        }
        quickScanFlagsProvider.isQuickScanEnabled = quickScanModeSelected
        setState(
          currentState.copy(
            scanModeSwitchState =
              switchState.copy(
                quickScanSelected = quickScanModeSelected,
              ),
          ),
        )
      }
      ScanModeSwitchState.Hide -> Unit
    }
  }

  fun onOverlayToggled() {
    setState(
      currentState.copy(torchEnabled = !currentState.torchEnabled),
    )
  }

  /**
   * Clears only the sheet. pendingScanData is kept, so retrySaveLastScan still works afterwards.
   */
  fun dismissDialog() {
    setState(
      currentState.copy(
        profileSheet = null,
      ),
    )
  }

  /**
   * Reopens the profile from the last successful normal scan.
   */
  fun retrySaveLastScan() {
    val data = requireNotNull(pendingScanData)
    emitSaveResult(data)
  }

  /**
   * Ignored while busy. Quick mode sends a failure effect with no state change, while normal mode
   * clears loading and the sheet and redirects to the error screen.
   */
  fun showNoMatchError() {
    if (isScanInProgress()) {
      return
    }
    if (isQuickScanModeEnabled()) {
      scanChannel.send(ScanEffect.ScanResult.ScanFailure(ScanError.NO_MATCHING))
      return
    }
    emitScanError(ScanError.NO_MATCHING)
  }

  /** The torch was on before the camera was unbound (state kept across the view's recreation). */
  fun shouldRestoreTorch(): Boolean = currentState.torchEnabled
}
