/*
 * The Me tab's view model. A signed-in user (the session has a token) gets the profile header,
 * filled from the Me query, with the profile's completion; a guest gets the login row instead of
 * the header's data and the rows that need an account.
 */
package com.dravono.apps.android.ui.me

import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.R
import com.dravono.apps.android.compose.components.ItemTint
import com.dravono.apps.android.compose.components.MeComponent
import com.dravono.apps.android.compose.components.MeMenuItem
import com.dravono.apps.android.compose.components.TopViewButtonData
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.repository.AccessRepository
import com.dravono.apps.core.data.repository.LanguageRepository
import com.dravono.apps.core.data.SelectedEventStorage
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.SupportAction
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.core.ui.profile.ProfileCompletionCalculator
import com.dravono.apps.core.ui.profile.ProfileCompletionState
import com.dravono.apps.core.ui.profile.ProfileCompletionStateHolder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import language.AppLanguage
import person.PersonData
import timber.log.Timber
import user.MeData
import user.MeDataConverter

class MeViewModel(
    dependencies: ViewModelDependencies,
    private val coreApolloClient: CoreApolloClient,
    private val meDataConverter: MeDataConverter,
    private val accessRepository: AccessRepository,
    private val profileCompletionCalculator: ProfileCompletionCalculator,
    private val profileCompletionStateHolder: ProfileCompletionStateHolder,
    private val languageRepository: LanguageRepository,
    private val supportHandler: SupportHandlerWithErrorConversion,
    private val selectedEventStorage: SelectedEventStorage,
) : BaseViewModel<MeState>(dependencies) {

    private val isLoggedIn get() = dependencies.sessionManager.token != null

    override fun initialize() {
        mutableState.value = MeState(components(null, null), isLoggedIn, isGuest = !isLoggedIn, userName = null)
        if (isLoggedIn) loadMe()
    }

    private fun loadMe() {
        viewModelScope.launch {
            val me = try {
                meDataConverter.toMeData(coreApolloClient.queryMe())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Loading the signed-in user failed")
                profileCompletionStateHolder.setUnknown()
                mutableState.value = currentState().copy(error = e.message ?: e.toString())
                return@launch
            }
            profileCompletionStateHolder.setCalculated(
                profileCompletionCalculator.calculateCompletion(
                    jobTitle = me.jobTitle,
                    organization = me.organization,
                    editableProfileFields = me.editableProfileFields,
                    // The Me query carries no event, so no event's custom fields count here.
                    customFields = emptyList(),
                )
            )
            mutableState.value = currentState().copy(
                meComponents = components(me, profileCompletionStateHolder.state.value),
                userName = "${me.firstName} ${me.lastName}".trim(),
                error = null,
            )
        }
    }

    /** The list for [me] (null: not loaded, or a guest). */
    private fun components(me: MeData?, completion: ProfileCompletionState?): ImmutableList<MeComponent> = buildList {
        val person = me?.let { PersonData(it.firstName, it.lastName, it.jobTitle, it.organization, it.photoUrl) }
        val button = (completion as? ProfileCompletionState.Calculated)?.let { TopViewButtonData(it.percentage, it.needsAttention) }
        add(MeComponent.Profile(person, button))
        if (!isLoggedIn) add(MeComponent.Login)
        add(MeComponent.HorizontalLine)
        // EXHIBITOR, EVENT_STUDIO, RATE_THE_APP and RESOURCE_CENTER have no screen in the code.
        if (isLoggedIn) add(item(MeMenuItem.CONTACTS, R.string.me_item_contacts))
        add(item(MeMenuItem.SETTINGS, R.string.me_item_settings))
        add(item(MeMenuItem.CONTACT_APP_SUPPORT, R.string.me_item_support))
        add(MeComponent.HorizontalLine)
        add(item(MeMenuItem.LEGAL_NOTICE, R.string.me_item_legal_notice))
        add(item(MeMenuItem.TERMS_AND_CONDITIONS, R.string.me_item_terms))
        add(item(MeMenuItem.PRIVACY_POLICY, R.string.me_item_privacy))
        add(item(MeMenuItem.COOKIES_POLICY, R.string.me_item_cookies))
        add(item(MeMenuItem.DEVELOPER_LICENSE, R.string.me_item_licenses))
        if (isLoggedIn) {
            add(MeComponent.HorizontalLine)
            add(MeComponent.Item(MeMenuItem.LOGOUT, R.drawable.ic_me_item, R.string.me_item_logout, tint = ItemTint.Destructive))
        }
    }.toImmutableList()

    private fun item(type: MeMenuItem, title: Int) = MeComponent.Item(type, R.drawable.ic_me_item, title)

    private fun currentState() = mutableState.value ?: MeState(persistentListOf(), isLoggedIn, !isLoggedIn, null)

    fun showLogoutConfirmation() {
        mutableState.value = currentState().copy(dialogState = MeDialogState.LogoutConfirmation, error = null)
    }

    fun dismissDialog() {
        mutableState.value = currentState().copy(dialogState = MeDialogState.None, error = null)
    }

    /** Offers [languages] ("language_COUNTRY" each), marking the one chosen before. */
    fun showLanguageSelection(languages: List<String>) {
        val options = languages.map { AppLanguage(it.substringBefore("_"), it.substringAfter("_")) }
        mutableState.value = currentState().copy(
            dialogState = MeDialogState.LanguageSelection(options, languageRepository.loadAppLanguage()),
            error = null,
        )
    }

    /** Keeps [language] as the app's; the screens take it when they are created again. */
    fun selectLanguage(language: AppLanguage) {
        languageRepository.applyLanguage(language)
        dismissDialog()
    }

    /** Asks for the support of the selected event: what the screen does next; a failure's text shows as the error. */
    suspend fun contactSupport(): SupportAction {
        val action = supportHandler.openSupport(selectedEventStorage.currentEventId())
        if (action is SupportAction.Outcome.Error) mutableState.value = currentState().copy(error = action.message)
        return action
    }

    /** Ends the session; the caller then sends the user where a logged-out user goes. */
    suspend fun logout() {
        dismissDialog()
        accessRepository.logout()
    }

    /** The event whose profile the header's button edits (the selected one). */
    fun selectedEventId(): String? = selectedEventStorage.currentEventId()
}
