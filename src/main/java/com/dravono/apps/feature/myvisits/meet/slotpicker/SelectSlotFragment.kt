/*
 * Book a meeting: the slot picker. It lists the event's meeting slots in the event's
 * timezone from the first given slot on (a taken one marked), the selected one ticked; a tap hands the
 * chosen SlotItem back (fragment result RESULT, key "slot").
 */
package com.dravono.apps.feature.myvisits.meet.slotpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.R
import com.dravono.apps.core.data.repository.UserMeetingRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.meetings.MeetingViewIds
import com.dravono.apps.feature.myvisits.meet.MeetingRouter
import com.dravono.apps.feature.myvisits.meet.SlotConverter
import com.dravono.apps.feature.myvisits.meet.SlotItem
import kotlinx.coroutines.launch
import slot.TimeSlot
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Exposes error through HasErrorMessage, which lets the base class read the failure.
 */
data class SelectSlotState(val slots: List<SlotItem> = emptyList(), val error: String? = null) : HasErrorMessage {
    override fun getErrorMessage() = error
}

class SelectSlotViewModel(
    dependencies: ViewModelDependencies,
    private val repository: UserMeetingRepository,
    private val slotConverter: SlotConverter,
) : BaseViewModel<SelectSlotState>(dependencies) {

    /**
     * Converts every slot into timezone and keeps those starting at or after first's start. For
     * example, with first at 10:00, slots at 9:30, 10:00 and 10:30 leave 10:00 and 10:30.
     */
    fun load(eventId: String, timezone: String, first: SlotItem) {
        viewModelScope.launch {
            // A failure replaces any listed slots with an empty list plus the message; success
            // clears the error.
            setState(runCatching {
                SelectSlotState(repository.bookingOptions(eventId).slots
                    .map { slotConverter.convert(timezone, TimeSlot(it.id, it.starts, it.ends, it.isAvailable)) }
                    .filter { !it.start.isBefore(first.start) })
            }.getOrElse { SelectSlotState(error = it.message) })
        }
    }
}

class SelectSlotFragment : HiltSlotPickerFragment<SelectSlotState, SelectSlotViewModel>() {
    lateinit var router: MeetingRouter
    /**
     * The provider calls viewModelFactory only when no SelectSlotViewModel is stored for this
     * fragment, so it must be set before viewModel is read.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var content: LinearLayout

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[SelectSlotViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // The non-null cast throws when "first_slot" is missing; arguments() always puts it in.
        viewModel.load(args.getString("event_id")!!, args.getString("timezone")!!, args.getSerializable("first_slot") as SlotItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; id = MeetingViewIds.viewMeetingList }.also { content = it }

    override fun renderContent(state: SelectSlotState) {
        // "slot" may hold null (no selection yet), hence the nullable cast; selected?.id then
        // never matches.
        val selected = requireArguments().getSerializable("slot") as SlotItem?
        content.removeAllViews()
        // The exhibitor's name heads the list only when the arguments carry one.
        requireArguments().getString("exhibitor_name")?.let { name -> content.addView(TextView(context).apply { text = name }) }
        state.slots.forEach { slot ->
            content.addView(TextView(context).apply {
                // listOfNotNull drops the parts that do not apply. A selected, free slot reads "✓
                // Sun 2 Mar 14:00 – 14:30"; an unselected, taken slot reads the label followed by
                // the unavailable text.
                text = listOfNotNull(
                    "✓".takeIf { slot.id == selected?.id }, label(slot), getString(R.string.meeting_slot_unavailable).takeUnless { slot.isAvailable },
                ).joinToString(" ")
                // The tapped SlotItem itself travels in the result bundle under "slot" as a
                // Serializable, and the picker sets this listener on every listed slot.
                setOnClickListener { router.choose(this@SelectSlotFragment, RESULT, bundleOf("slot" to slot)) }
            })
        }
    }

    companion object {
        const val RESULT = "meeting_slot"
        /**
         * With Locale.ENGLISH the day and month names do not follow the device language. The
         * formatters are immutable, so one shared instance serves every label.
         */
        private val DAY_TIME = DateTimeFormatter.ofPattern("EEE d MMM HH:mm", Locale.ENGLISH)
        private val TIME = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)

        /** "Sun 2 Mar 14:00 – 14:30", in the slot's (the event's) timezone. */
        fun label(slot: SlotItem) = "${DAY_TIME.format(slot.start)} – ${TIME.format(slot.end)}"

        /**
         * The picker's arguments: the event whose slots it lists, its timezone (IANA id), the selected slot
         * (may be null), the first slot to list from, and for an exhibitor's slots the exhibitor's id and name.
         */
        fun arguments(eventId: String, timezone: String, selected: SlotItem?, first: SlotItem, exhibitorId: String? = null, exhibitorName: String? = null) =
            bundleOf("event_id" to eventId, "timezone" to timezone, "slot" to selected, "first_slot" to first,
                "exhibitor_id" to exhibitorId, "exhibitor_name" to exhibitorName)
    }
}
