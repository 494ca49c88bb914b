/*
 * Runs a back-camera QR code scanner with CameraX and passes every detection from BarcodeAnalyzer
 * to QrCodeScanViewModel together with the event id from the fragment arguments. Each onResume
 * checks the camera permission, then binds a preview and an analysis use case to the view
 * lifecycle. renderState draws each view state: loader dialog, torch, profile sheet and scan-mode
 * switch. One-shot ScanEffect events show messages or navigate. A navigation effect stops analysis
 * and clears isScanEnabled, so late detections are dropped until requestCameraPermission runs
 * again. The camera, analysis and scan-info references belong to the view and are nulled when the
 * binding is released.
 */
package com.dravono.apps.feature.scan.qrcode

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.google.common.util.concurrent.ListenableFuture
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.adapter.person.PersonIdentity
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.MultiSwitch
import com.dravono.apps.core.ui.compose.components.ToolbarScaffold
import com.dravono.apps.core.ui.utils.applyMargins
import com.dravono.apps.core.ui.utils.isPermissionGranted
import com.dravono.apps.core.ui.utils.setTintColor
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.scan.base.ScanErrorDirections
import com.dravono.apps.feature.scan.databinding.FragmentQrCodeScanBinding
import com.dravono.apps.feature.scan.dialog.ScanError
import coloring.ColoringState
import kotlinx.collections.immutable.persistentListOf
import loader.LoaderDialog
import messagebar.MessageBar
import navigation.Navigator
import navigation.R as NavigationR
import offline.OfflineScanBottomSheet
import profile.ProfileDataMapper
import scaninfo.QuickScanHint
import scaninfo.ScanInfoView
import app.scanner.BarcodeAnalyzer
import app.scanner.TorchColors
import views.removeFromParent
import javax.inject.Inject

/**
 * Acts as the analyzer's callback target, so the camera pipeline calls back into this fragment on
 * every scan.
 */
class QrCodeScanFragment : QrCodeBaseFragment<QrCodeViewState, QrCodeScanViewModel>(),
    BarcodeAnalyzer.ScanCallbacks, OfflineScanBottomSheet.Listener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: QrCodeScanViewModel.QrCodeScanViewModelFactory

    @Inject
    lateinit var preferenceManager: PreferencesManager

    /**
     * One analyzer instance is created with the fragment and reused every time the camera use
     * cases are bound again.
     */
    private val analyzer = BarcodeAnalyzer(this)

    /**
     * clearBindingReferences is passed as the delegate's callback, so the camera, analysis and
     * scan-info references are dropped along with the binding.
     */
    private var binding: FragmentQrCodeScanBinding by viewBinding { clearBindingReferences() }

    /** Cleared while a navigation effect is handled so that further detections are ignored. */
    private var isScanEnabled = true

    /**
     * Lazy, so the arguments are read on first use after newInstance has set them; it is null when
     * no event name was given.
     */
    private val eventNameToScan by lazy { readEventName() }

    /**
     * Result launchers have to be registered while the fragment is being created, which is why
     * they are field initializers rather than being set up in a lifecycle method.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::showSettingsResultSnackbar)

    private var coloring: ColoringState? = null
    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var scanInfoView: ScanInfoView? = null
    /**
     * Set on the first denial and never reset, so this fragment instance doesn't prompt for the
     * camera permission again.
     */
    private var isPermissionDenied = false

    companion object Factory {
        fun newInstance(
            eventName: String?,
            eventId: String,
            canQuickScan: Boolean,
        ) = QrCodeScanFragment().apply {
            arguments = createArguments(eventName, eventId, canQuickScan)
        }

        /**
         * These keys are read back by readEventName, by the view model factory ("can_quick_scan",
         * true when absent) and by onBarcodeScanned ("event_id").
         */
        private fun createArguments(
            eventName: String?,
            eventId: String?,
            canQuickScan: Boolean,
        ): Bundle {
            return Bundle().apply {
                putString("event_name", eventName)
                putString("event_id", eventId)
                putBoolean("can_quick_scan", canQuickScan)
            }
        }
    }

    /**
     * Re-enables scanning on every call, from onResume and onScanStart. With permission granted it
     * binds the camera. Without it, it asks only if the user has not already denied. Otherwise it
     * does nothing.
     */
    private fun requestCameraPermission() {
        isScanEnabled = true
        if (hasCameraPermission()) {
            startCamera()
        } else if (!isPermissionDenied) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Result of the qualification form launched by OpenQualificationForm; only RESULT_OK shows the
     * confirmation, and a cancelled form shows nothing.
     */
    private fun showSettingsResultSnackbar(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getString(R.string.qr_code_scanning_lead_qualified).also {
                MessageBar.make(it, binding.root).show()
            }
        }
    }

    private fun hideScanInfoView() {
        scanInfoView?.let(::removeFromParent)
        scanInfoView = null
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // Recording the denial matters because the system dialog pauses and resumes the fragment.
        // Without the flag, each onResume after a denial would launch the request again.
        if (isGranted) startCamera() else isPermissionDenied = true
    }

    private fun startCamera() {
        // The provider arrives asynchronously; the listener runs on the main thread, so binding
        // happens there.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { onCameraProviderReady(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // The future can complete after the view is gone, and binding would then touch a released
        // binding and view lifecycle, so it is skipped.
        if (view != null) {
            bindCameraUseCases(cameraProviderFuture.get())
        }
    }

    private fun clearBindingReferences() {
        camera = null
        imageAnalysis = null
        scanInfoView = null
    }

    private fun readEventName(): String? {
        return requireArguments().getString("event_name")
    }

    private fun hasCameraPermission(): Boolean {
        return requireContext().isPermissionGranted(Manifest.permission.CAMERA)
    }


    /**
     * STRATEGY_KEEP_ONLY_LATEST drops frames while the analyzer is busy. The analyzer runs on the
     * main executor, so its callbacks arrive on the main thread. unbindAll comes first so that
     * repeated binds from each onResume don't stack use cases. Binding to viewLifecycleOwner stops
     * the camera together with the view.
     */
    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val preview = Preview.Builder()
            .build()
            .apply { setSurfaceProvider(binding.previewView.surfaceProvider) }

        val imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply {
                setAnalyzer(ContextCompat.getMainExecutor(requireContext()), analyzer)
            }
        imageAnalysis = imageAnalyzer
        cameraProvider.unbindAll()
        camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalyzer)

        // Restore flash
        if (viewModel.shouldRestoreTorch()) {
            camera?.cameraControl?.enableTorch(viewModel.currentState.torchEnabled)
        }
    }

    /**
     * Frames already being analyzed can still report after clearAnalyzer, so the flag is what
     * makes onBarcodeScanned and onScanError ignore them.
     */
    private fun stopAnalysis() {
        imageAnalysis?.clearAnalyzer()
        isScanEnabled = false
    }

    private fun handleEvents(event: ScanEffect) {
        when (event) {
            is ScanEffect.ShowMessage -> requireContext().showToast(event.message)
            is ScanEffect.ScanResult -> showMessage(event)
            is ScanEffect.NavigationEffect -> {
                // Analysis stops before any navigation, so no second scan fires while the next
                // screen or sheet opens.
                stopAnalysis()
                when (event) {
                    is ScanEffect.NavigationEffect.RedirectToError -> navigateToScanError(event.scanError)
                    is ScanEffect.NavigationEffect.OpenQualificationForm -> intentLauncher.launch(
                        navigator.createQualificationIntent(requireContext(), PersonIdentity.Connection(event.connectionId), event.eventId)
                    )
                    is ScanEffect.NavigationEffect.OpenProfile -> startActivity(
                        navigator.createProfileIntent(
                            requireContext(),
                            ProfileDataMapper.map(event.person)
                        )
                    )
                    is ScanEffect.NavigationEffect.OpenUniversalLink -> startActivity(
                        navigator.createLinkIntent(requireContext(), Uri.parse(event.link))
                    )
                    is ScanEffect.NavigationEffect.ShowOfflineScanDialog ->
                        showOfflineScanSheet(event.offlineScanId)
                }
            }
        }
    }

    private fun showLoadingDialog(viewState: QrCodeViewState) {
        // The lookup by tag keeps repeated renders from stacking loaders: one is shown while
        // isLoading is true, and any existing one is dismissed once it turns false.
        val existingDialog = childFragmentManager.findFragmentByTag("loader_dialog") as? LoaderDialog
        if (viewState.isLoading) {
            if (existingDialog == null) {
                LoaderDialog
                    .newInstance(R.string.qr_code_scanning_loading_title, R.string.qr_code_scanning_loading_description)
                    .show(childFragmentManager, "loader_dialog")
            }
        } else {
            existingDialog?.dismiss()
        }
    }

    private fun showMessage(event: ScanEffect.ScanResult) {
        // Failures and request errors use the error style of the message bar; saved-offline and
        // success results use the plain one, and success includes the scanned name.
        when (event) {
            is ScanEffect.ScanResult.ScanFailure -> {
                getString(event.scanError.messageRes)
                    .also { MessageBar.makeError(it, binding.root).show() }
            }
            is ScanEffect.ScanResult.RequestError -> {
                event.message
                    .also { MessageBar.makeError(it, binding.root).show() }
            }
            is ScanEffect.ScanResult.OfflineSaved -> {
                getString(R.string.qr_code_scanning_saved_offline)
                    .also { MessageBar.make(it, binding.root).show() }
            }
            is ScanEffect.ScanResult.ScanSuccess -> {
                getString(R.string.qr_code_scanning_contact_added, event.name)
                    .also { MessageBar.make(it, binding.root).show() }
            }
        }
    }

    private fun navigateToScanError(scanError: ScanError) {
        // eventNameToScan may be null when no event name was passed in the arguments.
        findNavController().navigate(ScanErrorDirections.toErrorDestination(scanError, eventNameToScan))
    }

    private fun showOfflineScanSheet(offlineScanId: Long) {
        val existing = childFragmentManager.findFragmentByTag("offline_qr_scan_bottom_sheet")
        // Only a visible sheet blocks a new one; a sheet that is still attached but not visible
        // does not.
        if (existing != null && existing.isVisible) {
            return
        }
        OfflineScanBottomSheet.newInstance(offlineScanId)
            .show(childFragmentManager, "offline_qr_scan_bottom_sheet")
    }

    override fun applyColoring(coloring: ColoringState) {
        super.applyColoring(coloring)
        // Kept for updateTorchButton, which gets null until the first coloring is applied.
        this.coloring = coloring

        binding.onboardingHint.view.apply {
            setBackgroundColor(coloring.color)
        }
        binding.onboardingHint.hintTitle.apply {
            setTextColor(coloring.color)
        }
        binding.onboardingHint.gotIt.apply {
            setTintColor(coloring.color)
        }
    }

    /**
     * The icon and its tint both follow the torch state; the tint also uses the current coloring
     * when there is one.
     */
    private fun updateTorchButton(torchEnabled: Boolean) {
        binding.flashToggleFAB.apply {
            setImageDrawable(
                ContextCompat.getDrawable(requireContext(), TorchColors.iconColorRes(torchEnabled))
            )
            imageTintList = requireContext().let {
                TorchColors.tintList(it, coloring, torchEnabled)
            }
        }
    }

    /**
     * A view is added only when none is shown, so repeated renders with a sheet add no duplicates.
     * A different sheet arriving while one is shown does not rebind it.
     */
    private fun updateScanInfoView(profileSheet: ProfileSheet?) {
        if (profileSheet != null) {
            if (scanInfoView == null) {
                showScanInfoView(profileSheet)
            }
        } else {
            hideScanInfoView()
        }
    }

    private fun showScanInfoView(sheet: ProfileSheet) {
        scanInfoView = ScanInfoView(binding.root.context).also { view ->
            view.bind(sheet.simplePersonData, sheet.title, viewModel::onQualifyConfirmed, viewModel::dismissDialog)
            binding.root.addView(view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQrCodeScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requestCameraPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flashToggleFAB.apply {
            applyMargins(
                top = resources.getDimension(NavigationR.dimen.fab_margin).toInt(),
                bottom = resources.getDimension(NavigationR.dimen.fab_margin).toInt()
            )
            setOnClickListener(::onFlashClick)
        }

        binding.onboardingHint.run {
            // The hint shows only until the user taps "got it", which stores the preference.
            root.visibility = if (preferenceManager.alreadyLaunchedQrScanHint) View.GONE else View.VISIBLE
            hintTitle.text = getString(R.string.scancard_tooltip_onboarding_title)
            hintText.text = getString(R.string.scancard_tooltip_onboarding_details)
            gotIt.setOnClickListener { onQuickScanHintGotIt(view, it) }
        }

        // The composition is disposed with the view tree's lifecycle rather than the fragment's,
        // which matches setContent being called again after the view is recreated.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed, which
        // the binding-based handlers rely on.
        viewModel.eventFlow.observe(viewLifecycleOwner, ::handleEvents)
    }

    override fun renderState(state: QrCodeViewState) {
        showLoadingDialog(state)
        updateTorchButton(state.torchEnabled)
        // The camera is null before binding; in that case the torch is applied later through the
        // restore step in bindCameraUseCases.
        camera?.cameraControl?.enableTorch(state.torchEnabled)
        updateScanInfoView(state.profileSheet)
        updateQuickScan(state.scanModeSwitchState, state.showQuickScanInfo)
    }

    override fun createViewModel(): QrCodeScanViewModel {
        // The provider is scoped to this fragment, so the same view model is returned on later
        // calls as long as the fragment's ViewModel store survives.
        return ViewModelProvider(
            this,
            QrCodeScanViewModelFactory(this, arguments, this)
        ).get(QrCodeScanViewModel::class.java)
    }

    private class QrCodeScanViewModelFactory(
        owner: Fragment,
        defaultArgs: Bundle?,
        private val fragment: QrCodeScanFragment,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        /**
         * The key, class and saved-state handle are ignored; the injected factory builds the view
         * model from "can_quick_scan" alone, and the result is cast to the requested type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = fragment.viewModelFactory.create(
            fragment.requireArguments().getBoolean("can_quick_scan", true)
        ) as T
    }

    override fun onScanStart() {
        requestCameraPermission()
    }

    override fun onScanError() {
        // Also dropped after a navigation effect, so a late failed frame shows no error over the
        // next screen.
        if (!isScanEnabled) return
        viewModel.showNoMatchError()
    }

    override fun onBarcodeScanned(content: String) {
        if (!isScanEnabled) return
        // The event id is read from the arguments on every scan rather than being cached.
        viewModel.onCodeScanned(content, requireArguments().requireString("event_id"))
    }

    private fun onFlashClick(view: View) {
        viewModel.onOverlayToggled()
    }

    private fun onQuickScanHintGotIt(root: View, view: View) {
        (root as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        preferenceManager.alreadyLaunchedQrScanHint = true
        binding.onboardingHint.root.visibility = View.GONE
    }

    /**
     * setContent replaces the whole composition on every render. Option index 1 means quick scan
     * and index 0 means automatic. For example, quickScanSelected = true selects index 1, and
     * tapping index 0 calls onScanModeChanged(quickScanModeSelected = false).
     */
    private fun updateQuickScan(scanModeSwitchState: ScanModeSwitchState, showQuickScanInfo: Boolean) {
        binding.composeView.setContent {
            ToolbarScaffold(eventFlowState = eventFlowState()) {
                when (scanModeSwitchState) {
                    ScanModeSwitchState.Hide -> Unit
                    is ScanModeSwitchState.Show -> MultiSwitch(
                        options = persistentListOf(
                            getString(R.string.automatic_lead_capture_switch_auto),
                            getString(R.string.automatic_lead_capture_switch_quick)),
                        selectedIndex = if (scanModeSwitchState.quickScanSelected) 1 else 0,
                        onOptionSelected = { index -> viewModel.onScanModeChanged(quickScanModeSelected = index == 1) }
                    )
                }

                if (showQuickScanInfo) {
                    QuickScanHint { viewModel.onQuickScanHintDismissed() }
                }
            }
        }
    }
}
