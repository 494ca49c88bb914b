/*
 * State and view model for the terms screen. initialize subscribes to the repository's terms for
 * eventId, so eventId must be set first. Every emission replaces the whole state. accept sends a
 * yes for every term. Success does not set any state here, so acceptance reaches the screen only
 * when the observed terms come back accepted. A failed accept keeps the loaded terms and adds the
 * error's text.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.UserTermsRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import userterms.UserTerms
import userterms.UserTermsInput

/** The event's terms; accepted once every term is. */
data class TermsAndConditionsState(
    val terms: UserTerms? = null,
    private val errorMessage: String? = null,
) : HasErrorMessage {
    /**
     * all on an empty list is true: terms with zero entries count as accepted, while null terms
     * never do.
     */
    val accepted: Boolean get() = terms != null && terms.terms.all { it.accepted }

    override fun getErrorMessage() = errorMessage
}

/** The user terms of [eventId] from the user-terms repository; [accept] answers yes to each of them. */
class TermsAndConditionsViewModel(
    dependencies: ViewModelDependencies,
    private val userTermsRepository: UserTermsRepository,
) : BaseViewModel<TermsAndConditionsState>(dependencies) {

    lateinit var eventId: String

    /**
     * Each collected value builds a fresh state with no error, which clears an earlier accept
     * failure. A failing flow ends the collection and leaves a state with only an error and null
     * terms.
     */
    override fun initialize() {
        setState(TermsAndConditionsState())
        viewModelScope.launch {
            userTermsRepository.observeUserTerms(eventId)
                .catch { setState(TermsAndConditionsState(errorMessage = it.message)) }
                .collect { setState(TermsAndConditionsState(it)) }
        }
    }

    fun accept() {
        // A tap before the terms load does nothing.
        val terms = currentState.terms ?: return
        viewModelScope.launch {
            try {
                // Every term is answered with true, and the terms' eventPersonId identifies whose
                // answers these are.
                userTermsRepository.acceptUserTerms(terms.eventPersonId, terms.terms.map { UserTermsInput(it.id, true) })
            } catch (e: Exception) {
                // copy keeps the terms, so the text stays on screen while the error shows.
                setState(currentState.copy(errorMessage = e.message))
            }
        }
    }
}
