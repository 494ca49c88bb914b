/*
 * Shows a full-screen dialog that explains one permission and reports the user's choice back
 * through a fragment result under REQUEST_KEY_RESULT. newInstance stores the PermissionType in the
 * arguments. It is read lazily and converted into a model that the Compose content renders, while
 * coloring updates are kept in coloringState. The allow button returns a bundle holding the
 * Android permission name. Dismissing, or cancelling with back, returns Bundle.EMPTY, so every way
 * of closing produces exactly one result.
 */
package com.dravono.apps.core.ui.permissionrequest

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.setFragmentResult
import coloring.ColoringState
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.compose.components.ToolbarScaffold
import com.dravono.apps.core.ui.utils.getColorCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permissiondata.PermissionDataConverter

@AndroidEntryPoint
internal class PermissionInfoDialogFragment : ColoredDialogFragment() {

    /**
     * The arguments are read on first access, from view creation or a result callback. This throws
     * if the fragment was not built through newInstance.
     */
    private val permissionType by lazy(::readPermissionType)

    /**
     * Stays null until onColoringChanged delivers the first coloring.
     */
    private val coloringState: MutableState<ColoringState?> = mutableStateOf(null)

    @Inject lateinit var permissionDataConverter: PermissionDataConverter

    override fun onColoringChanged(coloring: ColoringState) {
        super.onColoringChanged(coloring)
        coloringState.value = coloring
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Masks uiMode down to its night bits. Dark status-bar icons are requested only when
            // night mode is off.
            val isNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
            WindowCompat.getInsetsController(this, decorView).apply {
                isAppearanceLightStatusBars = !isNightMode
            }
            // Set in onStart, once the dialog's window exists, so the dialog fills the screen with
            // an opaque background instead of the theme's dialog size.
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(requireContext().getColorCompat(R.color.colorBackground)))
        }

        // Only the buttons or the back key can close the dialog. Back goes through onCancel and
        // yields an empty result.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateViewForDialog(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Converted once per view creation, and the composition below captures this model.
        val permissionModel = permissionDataConverter.convert(permissionType)
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the fragment's view lifecycle, not to the
            // ComposeView's window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@PermissionInfoDialogFragment.viewLifecycleOwner.lifecycle))
            setContent {
                ToolbarScaffold(
                    coloringState = currentColoring()
                ) {
                    PermissionInfoScreen(
                        permissionModel = permissionModel,
                        doAllowClicked = { sendGrantedResult() },
                        onDismissClicked = { sendDismissResult() }
                    )
                }
            }
        }
    }

    private fun readPermissionType(): PermissionType {
        val bundle = requireArguments()
        // Precondition: the key must be present. A present but unreadable value fails at
        // requireNotNull instead.
        require(bundle.containsKey(KEY_PERMISSION_TYPE))
        val permissionType = BundleCompat.getParcelable(
            bundle,
            KEY_PERMISSION_TYPE,
            PermissionType::class.java
        )
        return requireNotNull(permissionType)
    }

    /**
     * The when is exhaustive over the enum, so a new PermissionType will not compile until it gets
     * a branch here. POST_NOTIFICATIONS belongs to a newer API level, so its inlined constant
     * triggers the InlinedApi lint, which is suppressed here.
     */
    @SuppressLint("InlinedApi")
    private fun getAndroidPermissionName(permission: PermissionType): String {
        return when (permission) {
            PermissionType.POST_NOTIFICATION -> Manifest.permission.POST_NOTIFICATIONS
        }
    }

    /**
     * The result is set before dismissing. Dialog.dismiss does not invoke onCancel, so no second,
     * empty result follows.
     */
    private fun sendGrantedResult() {
        setFragmentResult(
            REQUEST_KEY_RESULT,
            bundleOf(KEY_RESULT_PERMISSION to getAndroidPermissionName(permissionType))
        )
        dialog?.dismiss()
    }

    private fun sendDismissResult() {
        // An empty bundle under the same request key tells the listener that no permission was
        // granted.
        setFragmentResult(REQUEST_KEY_RESULT, Bundle.EMPTY)
        dialog?.dismiss()
    }

    override fun getTheme() = R.style.FullScreenDialogTheme

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            REQUEST_KEY_RESULT,
            Bundle.EMPTY
        )
    }

    companion object {

        /**
         * Private, because only createArguments and readPermissionType use it. The two keys below
         * are public for result listeners.
         */
        private const val KEY_PERMISSION_TYPE = "KEY_PERMISSION_TYPE"
        const val REQUEST_KEY_RESULT = "PermissionInfoDialogFragment_Result"
        const val KEY_RESULT_PERMISSION = "permission"

        fun newInstance(
            permissionType: PermissionType
        ): PermissionInfoDialogFragment {
            return PermissionInfoDialogFragment().apply {
                arguments = createArguments(permissionType)
            }
        }

        private fun createArguments(
            permissionType: PermissionType
        ): Bundle {
            return bundleOf(KEY_PERMISSION_TYPE to permissionType)
        }
    }
}
