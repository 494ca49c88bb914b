/*
 * Shows the screen for a failed scan. The error taken from the navigation arguments sets the
 * title, the message, and the action button's label and back target. The view model is built
 * through an assisted factory wrapped in a saved-state factory, so it gets the same error value.
 * The contact-support button asks the view model to submit a support request. The fragment watches
 * the view model's one-off events and opens a themed web view when an OpenAppSupport event carries
 * a URL. renderState ignores every state.
 */
package com.dravono.apps.feature.scan.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyWindowInsetsPadding
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewOptions
import com.dravono.apps.core.ui.web.web.WebViewDefaults
import com.dravono.apps.feature.scan.databinding.FragmentScanErrorBinding
import com.dravono.apps.feature.scan.R as ScanR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import coloring.AppColoring

@AndroidEntryPoint
internal class ScanErrorFragment : ScanBaseFragment<ScanErrorState, ScanErrorViewModel>(),
    ToolbarProvider {

    @Inject
    lateinit var viewModelFactory: ScanErrorViewModel.Factory

    private var binding: FragmentScanErrorBinding by viewBinding()
    /**
     * Parsed lazily on first access, so it needs arguments to be set. requireArguments throws if
     * there are none, and fromBundle throws if scanError is absent or null.
     */
    private val args by lazy { ScanErrorFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The SavedStateHandle is ignored; only args.scanError reaches the assisted factory.
     * ViewModelProvider stores the instance in this fragment's ViewModelStore, so a configuration
     * change reuses the existing view model instead of calling create again.
     */
    override fun createViewModel(): ScanErrorViewModel {
        // Builds the view model through the assisted factory with the error from the arguments
        val factory = object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(args.scanError) as T
            }
        }
        return ViewModelProvider(this, factory)[ScanErrorViewModel::class.java]
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Runs after the base coloring so the action button takes the event's primary colour as a
        // tint that covers every state.
        binding.scanErrorContentIncluded.actionButton.backgroundTintList =
            ColorStateList.valueOf(coloring.primaryColor)
    }

    override fun getToolbar(): Toolbar = binding.toolbarIncluded.toolbarContainer.toolbarView

    override fun renderState(state: ScanErrorState) {
        // Nothing to render
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = getString(R.string.scan_title)

        binding.scrollView.applyWindowInsetsPadding()
        val contentBinding = binding.scanErrorContentIncluded
        val scanError = args.scanError

        contentBinding.errorView.setTitle(getString(scanError.titleRes))
        contentBinding.errorView.setMessage(getString(scanError.messageRes))

        // The exhaustive when makes a new ScanError constant fail to compile until it picks a
        // button label and a back target.
        when (scanError) {
            ScanError.CODE_NOT_FOUND,
            ScanError.USER_NOT_IN_EVENT,
            ScanError.NO_MATCHING -> {
                contentBinding.actionButton.apply {
                    text = getString(R.string.button_scan_another_code)
                    setOnClickListener {
                        // Pops only this screen, returning to the previous destination so the user
                        // can scan again.
                        findNavController().popBackStack()
                    }
                }
            }
            ScanError.FEATURE_NOT_ALLOWED -> {
                contentBinding.actionButton.apply {
                    text = getString(R.string.scan_error_feature_not_allowed_button)
                    setOnClickListener {
                        // Pops everything above scanFragment but keeps scanFragment itself,
                        // because inclusive is false. For example, with the stack scanFragment → X
                        // → error, the user lands on scanFragment.
                        findNavController().popBackStack(ScanR.id.scanFragment, false)
                    }
                }
            }
        }

        contentBinding.contactSupportButton.setOnClickListener {
            viewModel.openAppSupportScreen()
        }

        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, and a
        // recreated view subscribes again.
        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            handleScanErrorEvents(event)
        }
    }

    private fun handleScanErrorEvents(scanErrorEvents: ScanErrorEvents) {
        when(scanErrorEvents) {
            is ScanErrorEvents.OpenAppSupport -> { openAppSupportWebView(scanErrorEvents) }
        }
    }

    /**
     * Opens the support URL from the event in WebViewActivity with the default theme;
     * requireContext throws if the fragment is detached.
     */
    private fun openAppSupportWebView(openAppSupport : ScanErrorEvents.OpenAppSupport){
        startActivity(
            WebViewActivity.createIntent(
                context = requireContext(),
                webPageUrl = openAppSupport.url,
                options = WebViewOptions(
                    style = WebViewDefaults.Default,
                )
            )
        )
    }
}
