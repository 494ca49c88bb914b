/*
 * Edit profile: the user's profile at an event (EventPersonRepository.getProfile) as form
 * rows: job title, organization and each custom field (a text, with LimitedTextField when it has a
 * limit; a date, DatePickerField; a choice, SpinnerField). Save sends the fields that hold a value
 * (updateProfile) and removes those the user cleared (removeProfileField), then shows the saved
 * profile again.
 */
package com.dravono.apps.feature.people.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.R
import com.dravono.apps.core.data.repository.EventPersonRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import form.field.DatePickerField
import form.field.FieldEvents
import form.field.LimitedTextField
import form.field.SpinnerField
import form.field.TextField
import items.DatePickerItem
import items.FieldItem
import items.LimitedTextItem
import items.SpinnerItem
import items.TextItem
import kotlinx.coroutines.launch
import profile.Profile
import profile.ProfileInput
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Implemented by the injection graph to fill EditProfileActivity's lateinit viewModelFactory.
 */
interface EditProfileInjector {
    fun injectEditProfileActivity(activity: EditProfileActivity)
}

/**
 * saved is true only for the state that a reload after a successful save produces. A failed load
 * yields a state with only error set, whose profile is null.
 */
data class EditProfileState(val profile: Profile? = null, val items: List<FieldItem> = emptyList(), val saved: Boolean = false, val error: String? = null) :
    HasErrorMessage {
    override fun getErrorMessage() = error
}

class EditProfileViewModel(dependencies: ViewModelDependencies, private val repository: EventPersonRepository) :
    BaseViewModel<EditProfileState>(dependencies) {
    /**
     * Maps each field id to the latest edited item reported by the form views. It is cleared on
     * every successful load, so edits never carry over onto a freshly loaded profile.
     */
    private val edits = mutableMapOf<String, FieldItem>()

    fun load(eventId: String, saved: Boolean = false) {
        viewModelScope.launch {
            // On success the edits are dropped and the rows are rebuilt from the loaded profile.
            // On failure the whole state is replaced by one holding just the message.
            setState(runCatching { repository.getProfile(eventId) }.fold({ edits.clear(); EditProfileState(it, items(it), saved) }, { EditProfileState(error = it.message) }))
        }
    }

    /**
     * Job title and organization come first, using their constant ids as labels, and the activity
     * turns those into strings. Then each custom field gets one item, chosen by its kind and
     * limit.
     */
    private fun items(profile: Profile): List<FieldItem> = listOf(
        TextItem(JOB_TITLE, JOB_TITLE, null, profile.jobTitle, 0),
        TextItem(ORGANIZATION, ORGANIZATION, null, profile.organization, 0),
    ) + profile.fields.map {
        when {
            // A stored day in ISO form becomes midnight UTC of that day; valueOf turns it back
            // into the same ISO day with toLocalDate.
            it.kind == "DATE" -> DatePickerItem(it.definitionId, it.name, it.value?.let { day -> LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC) })
            // Each option is its own key and label. indexOf gives -1 when the value is null or not
            // among the options, and valueOf's getOrNull then reads that as no value.
            it.kind == "CHOICE" -> SpinnerItem(it.definitionId, it.name, it.name, it.options.map { o -> SpinnerItem.Option(o, o) }, it.options.indexOf(it.value))
            // Only a positive limit gets a LimitedTextItem; a limit of zero or less falls through
            // to plain text.
            it.limit > 0 -> LimitedTextItem(it.definitionId, it.name, null, it.value, it.limit)
            else -> TextItem(it.definitionId, it.name, null, it.value, 0)
        }
    }

    fun onItemChanged(item: FieldItem) {
        // A later change to the same field replaces the earlier one.
        edits[item.id] = item
    }

    fun save(eventId: String) {
        // Before any profile has loaded, save does nothing.
        val profile = currentState.profile ?: return
        // Each item's edited version wins over the loaded one, and then becomes its string value
        // keyed by id.
        val values = currentState.items.map { edits[it.id] ?: it }.associate { it.id to valueOf(it) }
        // Only custom fields are split here: a null or blank value goes to cleared, others to
        // kept. Job title and organization travel in ProfileInput only.
        val (kept, cleared) = profile.fields.map { it.copy(value = values[it.definitionId]) }.partition { !it.value.isNullOrBlank() }
        viewModelScope.launch {
            runCatching {
                // The update is awaited before any removal, so removals only follow an accepted
                // update.
                repository.updateProfile(profile.eventPersonId, ProfileInput(values[JOB_TITLE], values[ORGANIZATION], kept)).await()
                // Only fields that had a non-blank value in the loaded profile are removed. A
                // field that was empty and is still empty causes no call.
                cleared.filter { c -> profile.fields.any { it.definitionId == c.definitionId && !it.value.isNullOrBlank() } }
                    .forEach { repository.removeProfileField(profile.eventPersonId, it) }
            }.onSuccess { load(eventId, saved = true) }
                .onFailure { setState(currentState.copy(saved = false, error = it.message)) }
        }
    }

    /**
     * Turns each item into the string sent to the server: text as typed, a date as its ISO day, a
     * choice as its option key. An unset date or a missing selection gives null.
     */
    private fun valueOf(item: FieldItem): String? = when (item) {
        is TextItem -> item.text
        is LimitedTextItem -> item.text
        is DatePickerItem -> item.date?.toLocalDate()?.toString()
        is SpinnerItem -> item.options.getOrNull(item.selectedIndex)?.key
    }

    companion object {
        const val JOB_TITLE = "jobTitle"
        const val ORGANIZATION = "organization"
    }
}

class EditProfileActivity : HiltEditProfileActivity<EditProfileState, EditProfileViewModel>() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var rows: LinearLayout
    /**
     * The profile instance last drawn. Rows are rebuilt only when a different instance arrives,
     * compared by identity.
     */
    private var shown: Profile? = null

    /**
     * Required; a missing extra throws at the !!.
     */
    private val eventId get() = intent.getStringExtra(EVENT_ID)!!

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[EditProfileViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.edit_profile_title)
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(rows) })
        // Runs on every onCreate, so a recreated activity fetches the profile again.
        viewModel.load(eventId)
    }

    override fun renderContent(state: EditProfileState) {
        if (state.saved) Toast.makeText(this, R.string.edit_profile_saved, Toast.LENGTH_SHORT).show()
        // A null profile, as after a failed load, leaves the current rows in place. The same
        // instance skips the rebuild, so a state that only adds an error doesn't reset the form
        // views.
        if (state.profile == null || state.profile === shown) return
        shown = state.profile
        rows.removeAllViews()
        // Every field view reports its changes into the ViewModel's edits; the views themselves
        // aren't read back when saving.
        val callbacks = FieldEvents.Callbacks(viewModel::onItemChanged)
        state.items.forEach { item ->
            val holder = when (item) {
                is TextItem -> TextField.create(rows, callbacks).also { it.bind(item.copy(label = label(item.label)), getColoring()) }
                is LimitedTextItem -> LimitedTextField.create(rows, callbacks).also { it.bind(item, getColoring()) }
                is DatePickerItem -> DatePickerField.create(rows, callbacks).also { it.bind(item, getColoring()) }
                is SpinnerItem -> SpinnerField.create(rows, callbacks).also { it.bind(item, getColoring()) }
            }
            rows.addView(holder.itemView)
        }
        // The Save button is added after all field rows, once per rebuild.
        rows.addView(Button(this).apply {
            setText(R.string.edit_profile_save)
            setOnClickListener { viewModel.save(eventId) }
        })
    }

    private fun label(id: String) = when (id) {
        EditProfileViewModel.JOB_TITLE -> getString(R.string.edit_profile_job_title)
        EditProfileViewModel.ORGANIZATION -> getString(R.string.edit_profile_organization)
        else -> id
    }

    companion object {
        private const val EVENT_ID = "event_id"

        fun createIntent(context: Context, eventId: String): Intent =
            Intent(context, EditProfileActivity::class.java).putExtra(EVENT_ID, eventId)
    }
}
