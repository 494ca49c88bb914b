/*
 * Screen where the user accepts an event's user terms before going on. The event id arrives as an
 * intent extra and is handed to the view model when the model is created. Each rendered state
 * redraws the terms text and the accept button. Once the state counts every term as accepted, the
 * screen returns RESULT_OK and closes.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R

/**
 * The user terms an event asks its people to accept when they open it (extra event_id). Accepting
 * stores the answers; once every term is accepted the screen closes with RESULT_OK.
 */
class TermsAndConditionsActivity : TermsAndConditionsActivityBase<TermsAndConditionsState, TermsAndConditionsViewModel>() {

    /**
     * The `!!` throws when the extra is missing, so callers start this screen through
     * createIntent.
     */
    override fun createViewModel() = ViewModelProvider(this)[TermsAndConditionsViewModel::class.java]
        .apply { eventId = intent.getStringExtra(EXTRA_EVENT_ID)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_conditions)
        findViewById<Button>(R.id.termsAndConditionsAccept).setOnClickListener { viewModel.accept() }
    }

    override fun renderContent(state: TermsAndConditionsState) {
        val terms = state.terms?.terms.orEmpty()
        findViewById<TextView>(R.id.termsAndConditionsText).text = terms.joinToString("\n\n") { "${it.title}\n${it.content}" }
        // The button stays disabled while the terms load, when an error left no terms, and after
        // acceptance.
        findViewById<Button>(R.id.termsAndConditionsAccept).isEnabled = terms.isNotEmpty() && !state.accepted
        // An event whose terms list is empty counts as accepted, so the screen closes with
        // RESULT_OK as soon as that list arrives.
        if (state.accepted) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        const val EXTRA_EVENT_ID = "event_id"

        /**
         * This is the intended way to start the screen, because it always sets the event id the
         * view model requires.
         */
        fun createIntent(context: Context, eventId: String): Intent =
            Intent(context, TermsAndConditionsActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
    }
}
