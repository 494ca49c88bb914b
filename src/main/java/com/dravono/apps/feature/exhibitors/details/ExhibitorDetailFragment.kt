/*
 * An exhibitor's page (one page of the exhibitor carousel): its sections from ExhibitorViewModel as
 * rows (head, free slots, meetings, products, sessions, exhibitors sharing its stand), the bookmark
 * hint, and what the view model's events open: the share sheet, the venue map (map link), the
 * exhibitor's products (ExhibitorProductsFragment in ExhibitorsActivity), the meeting actions, the
 * time-conflict sheet of a bookmarked session.
 */
package com.dravono.apps.feature.exhibitors.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.feature.exhibitors.details.model.AvailabilitySection
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.details.model.LinkedExhibitorsSection
import com.dravono.apps.feature.exhibitors.details.model.LoadingSection
import com.dravono.apps.feature.exhibitors.details.model.MeetingsSection
import com.dravono.apps.feature.exhibitors.details.model.ProductsSection
import com.dravono.apps.feature.exhibitors.details.model.ProgramsSection
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.products.ExhibitorProductsFragmentFactory
import com.dravono.apps.feature.exhibitors.program.ExhibitorProgramFragmentFactory
import com.dravono.apps.feature.exhibitors.ExhibitorLocationNavigationManager
import com.dravono.apps.feature.meetings.MeetingActivity
import com.dravono.apps.feature.myvisits.meet.BookMeetingActivity

/**
 * Shows one exhibitor page of the carousel from the serialized carousel item in its arguments. The
 * item becomes ExhibitorInitData for an ExhibitorViewModel scoped to this fragment. Each state is
 * flattened into rows for a RecyclerView, and each view model event is turned into an activity,
 * dialog or sheet. Row taps and buttons call back into the view model, so data goes from the view
 * model to the rows and user actions go back the same way. The resume and pause hooks tell the
 * view model when the page is visible and when it should watch for changes.
 */
class ExhibitorDetailFragment : Fragment(R.layout.fragment_exhibitor_detail) {

    /**
     * Read lazily from the arguments set by newInstance, so it is available only after the
     * fragment is attached; the item must survive the bundle as a Serializable.
     */
    private val item by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(ARG_ITEM) as ExhibitorCarouselItem
    }

    lateinit var viewModel: ExhibitorViewModel
    private val adapter = RowAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the default options (no auto-bookmark, hint offered) and passes the current event
        // id only for an event context; a community context gives null.
        val initData = ExhibitorInitData(
            item.id,
            item.exhibitorCarouselContext,
            ExhibitorInitData.Options(),
            item.info,
            (item.exhibitorCarouselContext as? ExhibitorCarouselContext.Event)?.eventId,
        )
        // The factory runs only when this fragment has no ExhibitorViewModel yet; on a recreated
        // view the provider returns the existing one and this initData is not used.
        val factory = (requireActivity().application as App).component.exhibitorViewModelFactory
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(initData) as T
        })[ExhibitorViewModel::class.java]
        // The list is rebuilt from every section on each state, so one adapter holds all rows of
        // the page.
        view.findViewById<RecyclerView>(R.id.exhibitor_sections).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ExhibitorDetailFragment.adapter
        }
        // Both hint buttons only notify the view model; the hint disappears when a new state sets
        // showHint to false.
        view.findViewById<Button>(R.id.exhibitor_hint_bookmark).setOnClickListener { viewModel.bookmarkExhibitor() }
        view.findViewById<Button>(R.id.exhibitor_hint_dismiss).setOnClickListener { viewModel.dismissHint() }
        // Each state sets the hint's visibility, clears the error text when errorItem is null, and
        // replaces all rows; for example, a head with a booth plus two free slots gives 4 head
        // rows (name, booth, bookmark, share) + 3 slot rows = 7 rows.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            view.findViewById<View>(R.id.exhibitor_hint).isVisible = state.showHint
            view.findViewById<TextView>(R.id.exhibitor_error).text = state.errorItem?.title
            adapter.rows = state.exhibitorData.items.flatMap(::rows)
        }
        // Events are observed with the view's lifecycle, so they reach onEvent only while this
        // view exists.
        viewModel.exhibitorEvents.observe(viewLifecycleOwner, ::onEvent)
        // Loading starts only while the view model has no state, so a view created again over the
        // same view model does not call onStart a second time once a state exists.
        if (viewModel.state.value == null) viewModel.onStart()
    }

    /**
     * Visibility is set before watching starts, and onPause undoes both in the reverse order.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onVisibilityChanged(true)
        viewModel.startWatching()
    }

    override fun onPause() {
        viewModel.stopWatching()
        viewModel.onVisibilityChanged(false)
        super.onPause()
    }

    /**
     * Maps each view model event to one screen action; the map and floor plan links are opened
     * with an explicit MainActivity class, so this app handles them and no app chooser appears.
     */
    private fun onEvent(event: CommonConnectionData) {
        // The product, slot, meeting and floor plan cases need an event: OpenProducts asserts
        // currentEventId, and the others read eventId, which casts the context to an event. Event
        // kinds not listed here do nothing.
        when (event) {
            is CommonConnectionData.ExhibitorBookmarked ->
                Toast.makeText(requireContext(), getString(R.string.exhibitor_page_bookmarked_toast, event.name), Toast.LENGTH_SHORT).show()
            is CommonConnectionData.Share -> startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text), null)
            )
            is CommonConnectionData.NavigateToMap -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(event.link)).setClass(requireContext(), MainActivity::class.java)
            )
            is CommonConnectionData.OpenProducts -> startActivity(
                ExhibitorsActivity.createIntent(
                    requireContext(),
                    ExhibitorsActivity.createArguments(ExhibitorProductsFragmentFactory(event.currentEventId!!, event.exhibitorId)),
                    event.currentEventId,
                )
            )
            is CommonConnectionData.ShowMeetingActions -> AlertDialog.Builder(requireContext())
                .setTitle(event.title)
                .setPositiveButton(R.string.exhibitor_page_accept) { _, _ -> viewModel.acceptMeeting(event.meetingId) }
                .setNegativeButton(R.string.exhibitor_page_decline) { _, _ -> viewModel.declineMeeting(event.meetingId) }
                .show()
            is CommonConnectionData.ShowTimeConflict ->
                TimeConflictBottomSheet.newInstance(event.eventId, event.sessionId).show(childFragmentManager, "time_conflict")
            // the booking form (the tapped slot preselected), a meeting's screen, the floor plan through the map link
            is CommonConnectionData.OpenSlotPicker ->
                startActivity(BookMeetingActivity.createIntent(requireContext(), eventId, viewModel.currentUserId()!!).putExtra("slot", event.selectedSlot))
            is CommonConnectionData.OpenMeetingRequest -> startActivity(BookMeetingActivity.createIntent(requireContext(), eventId, viewModel.currentUserId()!!))
            is CommonConnectionData.OpenMeeting -> startActivity(MeetingActivity.createIntent(requireContext(), eventId, viewModel.currentUserId()!!, event.meetingId))
            is CommonConnectionData.ShowFloorPlan -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                ExhibitorLocationNavigationManager(getString(R.string.deep_link_scheme), eventId).buildMapLink(event.boothName, event.boothName),
            )).setClass(requireContext(), MainActivity::class.java))
            else -> Unit
        }
    }

    /**
     * Re-read on each use from the item's context, which must be an event context for the cast to
     * succeed.
     */
    private val eventId get() = (item.exhibitorCarouselContext as ExhibitorCarouselContext.Event).eventId

    /**
     * Each section gives a heading or head rows first, then one row per entry; for example, a
     * products section with 2 products gives 3 rows, the heading with its all-products button
     * followed by one bookmark row for each product.
     */
    private fun rows(section: ExhibitorSection): List<Row> = when (section) {
        is InfoSection -> {
            // Only a loaded bookmark state that is bookmarked counts; a pending or unavailable
            // bookmark shows as not bookmarked.
            val bookmarked = (section.bookmark as? BookmarkState.Available.Loaded)?.isBookmarked == true
            // listOfNotNull drops the booth row when there is no location and the text row when
            // model is null, so the head has 3 to 5 rows.
            listOfNotNull(
                Row(section.name),
                section.location?.let { Row(getString(R.string.exhibitor_page_booth, it.booth), getString(R.string.exhibitor_page_show_on_map)) { viewModel.navigateToLocation() } },
                section.model?.let { Row(it) },
                Row(
                    getString(if (bookmarked) R.string.exhibitor_page_bookmarked else R.string.exhibitor_page_not_bookmarked),
                    getString(if (bookmarked) R.string.exhibitor_page_remove_bookmark else R.string.exhibitor_page_bookmark),
                ) { viewModel.bookmarkExhibitor() },
                Row(getString(R.string.exhibitor_page_share_text), getString(R.string.exhibitor_page_share)) { viewModel.shareExhibitor() },
            )
        }
        // A single text row with no button while the section is loading.
        LoadingSection -> listOf(Row(getString(R.string.exhibitor_page_loading)))
        is AvailabilitySection -> listOf(Row(getString(R.string.exhibitor_page_slots))) +
            section.slots.map { slot -> Row(slot.time, getString(R.string.exhibitor_page_book)) { viewModel.selectSlotById(slot.id) } }
        is MeetingsSection -> listOf(Row(getString(R.string.exhibitor_page_meetings))) + section.block.meetings.map { meeting ->
            Row(getString(R.string.exhibitor_page_meeting, meeting.title, meeting.participantName.orEmpty(), meeting.status),
                // Details only on a booked meeting: the meeting screen shows those, not a request
                getString(R.string.exhibitor_page_meeting_details).takeIf { meeting.status == "BOOKED" },
                onClick = { viewModel.onMeetingSelected(meeting.id) }, onAction = { viewModel.openMeetingDetails(meeting.id) })
        }
        is ProductsSection -> listOf(Row(getString(R.string.exhibitor_page_products), getString(R.string.exhibitor_page_all_products)) { viewModel.openProducts() }) +
            section.block.products.map { product ->
                Row(
                    product.name,
                    getString(if (product.isBookmarked) R.string.exhibitor_page_remove_bookmark else R.string.exhibitor_page_bookmark),
                ) { viewModel.toggleProductBookmark(product) }
            }
        is ProgramsSection -> listOf(Row(getString(R.string.exhibitor_page_sessions), getString(R.string.program_program_section_see_more)) {
            // Same cast as eventId, so this row's button works only on an event page.
            val eventId = (item.exhibitorCarouselContext as ExhibitorCarouselContext.Event).eventId
            // Opens the exhibitor's session list in ExhibitorsActivity with the same event id that
            // the program fragment gets.
            startActivity(ExhibitorsActivity.createIntent(
                requireContext(), ExhibitorsActivity.createArguments(ExhibitorProgramFragmentFactory(eventId, item.id)), eventId))
        }) + section.block.programs.map { program ->
            Row(
                program.sessionContext.session.title,
                getString(if (program.sessionContext.session.isBookmarked) R.string.exhibitor_page_remove_bookmark else R.string.exhibitor_page_bookmark),
            ) { viewModel.toggleProgramBookmark(program) }
        }
        is LinkedExhibitorsSection -> listOf(Row(getString(R.string.exhibitor_page_linked))) + section.carousel.items.map { linked ->
            val bookmarked = (linked.context.bookmark as? BookmarkState.Available.Loaded)?.isBookmarked == true
            // Called with a trailing lambda and a non-null label, so this resolves to the Row
            // function below: the lambda becomes the button's action, not a tap on the row.
            Row(linked.name, getString(if (bookmarked) R.string.exhibitor_page_remove_bookmark else R.string.exhibitor_page_bookmark)) {
                // The linked exhibitor itself goes to the view model, which decides how that
                // exhibitor's bookmark changes.
                viewModel.onExhibitorBookmarkClick(linked)
            }
        }
    }

    /** One row of the page: its text, and a button ([action]) when it has one. */
    private class Row(val text: String, val action: String? = null, val onClick: (() -> Unit)? = null, val onAction: (() -> Unit)? = null)

    /**
     * Preferred over the constructor when the label is a non-null String, which is why every
     * trailing lambda in rows() is a button action; only the meetings rows set onClick, by name.
     */
    private fun Row(text: String, action: String, onAction: () -> Unit) = Row(text, action, null, onAction)

    /**
     * Holds the current rows and redraws them all each time the list is replaced.
     */
    private class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The setter notifies the adapter, so assigning a new list is all a state change needs.
         */
        var rows: List<Row> = emptyList()
            set(value) {
                field = value
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }

        /**
         * There is a single view type, so every row uses the same layout and holders are recycled
         * across sections.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor_section_row, parent, false)
        ) {}

        /**
         * Binding must reset everything, because a recycled view still carries the text, listener
         * and button of the row it showed before.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            holder.itemView.findViewById<TextView>(R.id.exhibitor_row_text).text = row.text
            // Passes null when the row has no onClick, so a recycled view does not keep the
            // previous row's tap handler.
            holder.itemView.setOnClickListener(row.onClick?.let { click -> View.OnClickListener { click() } })
            holder.itemView.findViewById<Button>(R.id.exhibitor_row_action).apply {
                // The button is hidden when the row has no label, for example on a meeting that is
                // not BOOKED.
                isVisible = row.action != null
                text = row.action
                // A button without onAction does nothing when tapped.
                setOnClickListener { row.onAction?.invoke() }
            }
        }

        /**
         * The count follows the current list, which the rows setter replaces as a whole.
         */
        override fun getItemCount() = rows.size
    }

    companion object {
        private const val ARG_ITEM = "item"

        /**
         * The only place ARG_ITEM is written, so item can be read only from fragments created
         * here.
         */
        fun newInstance(item: ExhibitorCarouselItem) = ExhibitorDetailFragment().apply { arguments = bundleOf(ARG_ITEM to item) }
    }
}
