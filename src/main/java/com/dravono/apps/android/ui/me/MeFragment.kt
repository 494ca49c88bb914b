/*
 * The Me tab: the start destination of the main screen's graph. It draws MeScreen from the view
 * model's state and opens what the menu rows name.
 */
package com.dravono.apps.android.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dravono.apps.android.R
import com.dravono.apps.android.compose.components.MeItemClick
import com.dravono.apps.android.compose.components.MeMenuItem
import com.dravono.apps.android.compose.components.MeScreen
import com.dravono.apps.core.ui.base.SupportAction
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.contacts.ContactsActivity
import com.dravono.apps.feature.people.edit.EditProfileActivity
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity
import kotlinx.coroutines.launch

/**
 * The Me tab fragment. Its view is a ComposeView whose content is driven by shownState, and it
 * turns each tap reported by MeScreen into navigation or a view model call.
 */
class MeFragment : MeFragmentBase<MeState, MeViewModel>() {

    /**
     * Compose state, so the assignment in renderContent recomposes the screen. Until the first
     * render it is null and nothing is drawn.
     */
    private var shownState by mutableStateOf<MeState?>(null)

    override fun createViewModel() = ViewModelProvider(this)[MeViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle ends, not when the
            // fragment itself does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                shownState?.let { state ->
                    MeScreen(
                        meComponents = state.meComponents,
                        isLoggedIn = state.isLoggedIn,
                        isGuest = state.isGuest,
                        userName = state.userName,
                        meDialogState = state.dialogState,
                        onMyScheduleClick = { openScreen(MY_SCHEDULE) },
                        onMyBookmarksClick = { openScreen(MY_BOOKMARKS) },
                        onItemClicked = ::onItemClicked,
                    )
                }
            }
        }

    /**
     * This is the only bridge from the view model's state into the composition.
     */
    override fun renderContent(state: MeState) {
        shownState = state
    }

    private fun onItemClicked(click: MeItemClick) {
        when (click) {
            MeItemClick.Login -> startActivity(coreUINavigator.loginIntent(requireContext()))
            MeItemClick.DismissDialog -> viewModel.dismissDialog()
            // The login screen opens only after logout returns. Because the job runs in the view's
            // lifecycle scope, destroying the view first cancels it.
            MeItemClick.ConfirmLogout -> viewLifecycleOwner.lifecycleScope.launch {
                viewModel.logout()
                startActivity(coreUINavigator.loginIntent(requireContext()))
            }
            is MeItemClick.LanguageSelected -> {
                viewModel.selectLanguage(click.language)
                // The language is stored first, then the activity is rebuilt so its screens are
                // created again in that language.
                requireActivity().recreate()
            }
            is MeItemClick.Item -> onMenuItem(click.type)
            // A tap does nothing while no event is selected.
            MeItemClick.EditProfile -> viewModel.selectedEventId()?.let { startActivity(EditProfileActivity.createIntent(requireContext(), it)) }
        }
    }

    private fun onMenuItem(item: MeMenuItem) {
        when (item) {
            MeMenuItem.LEGAL_NOTICE -> openWebPage(R.string.legal_notice_url)
            MeMenuItem.TERMS_AND_CONDITIONS -> openWebPage(R.string.terms_and_conditions_url)
            MeMenuItem.PRIVACY_POLICY -> openWebPage(R.string.privacy_policy_url)
            MeMenuItem.COOKIES_POLICY -> openWebPage(R.string.cookies_policy_url)
            // Each array entry is "language_COUNTRY": "de_DE" becomes the AppLanguage with "de"
            // and "DE".
            MeMenuItem.SETTINGS -> viewModel.showLanguageSelection(resources.getStringArray(R.array.app_languages).toList())
            MeMenuItem.LOGOUT -> viewModel.showLogoutConfirmation()
            MeMenuItem.CONTACTS -> startActivity(ContactsActivity.createIntent(requireContext()))
            // contactSupport suspends, so it runs in the view's lifecycle scope and is cancelled
            // with the view.
            MeMenuItem.CONTACT_APP_SUPPORT -> viewLifecycleOwner.lifecycleScope.launch {
                when (val action = viewModel.contactSupport()) {
                    is SupportAction.OpenAppSupportUrl -> startActivity(WebViewActivity.createIntent(requireContext(), action.url))
                    // An Error needs no handling here, because contactSupport has already put its
                    // message into the state.
                    SupportAction.Outcome.Success -> Toast.makeText(requireContext(), R.string.app_support_sent, Toast.LENGTH_SHORT).show()
                    is SupportAction.Outcome.Error -> Unit
                }
            }
            // This opens the licenses screen of the Play services oss-licenses library.
            MeMenuItem.DEVELOPER_LICENSE -> startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            // The view model lists only the rows above; the others have no screen in the app.
            else -> Unit
        }
    }

    /**
     * url is a string resource id, not the address itself.
     */
    private fun openWebPage(url: Int) {
        startActivity(WebViewActivity.createIntent(requireContext(), getString(url)))
    }

    /** Opens a screen of another feature by class name, when the app has it. */
    private fun openScreen(className: String) {
        val intent = Intent().setClassName(requireContext(), className)
        // A class the app lacks does not resolve, so the tap is ignored instead of failing with
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }

    private companion object {
        /**
         * These are fully qualified class names, so they must change if those activities move.
         */
        const val MY_SCHEDULE = "com.dravono.apps.feature.myvisits.schedule.event.MyEventScheduleActivity"
        const val MY_BOOKMARKS = "com.dravono.apps.feature.myvisits.bookmarked.MyBookmarksActivity"
    }
}
