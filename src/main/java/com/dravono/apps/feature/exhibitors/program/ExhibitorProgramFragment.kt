/*
 * Shows an exhibitor's program sessions as a list inside the shared exhibitor list screen, and
 * opens a session or a time-conflict sheet in response. The navigation arguments are parsed once
 * and feed both the adapter's display format and the view model's init data, which the nested
 * factory builds from the injected assisted factory. Adapter clicks come back through
 * ProgramAdapter.Listener, and view model events are observed for the view's lifetime and turned
 * into bottom sheets. The arguments must be present before onCreate runs, because both the adapter
 * setup and view model creation read them.
 */
package com.dravono.apps.feature.exhibitors.program

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.ListResources
import com.dravono.apps.core.ui.base.list.ListState
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictSheetEvent
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator
import javax.inject.Inject
import program.ProgramAdapter
import program.ProgramItem
import program.ProgramListItem

class ExhibitorProgramFragment :
    ExhibitorBaseListFragment<ProgramListItem, ListState<ProgramListItem>, ExhibitorProgramViewModel>(),
    ProgramAdapter.Listener, TimeConflictListener {
    /**
     * Read only in onProgramClicked, so it must be assigned before the first click, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: ExhibitorNavigator

    /**
     * Read inside ViewModelFactory.create, so injection has to finish before the first viewModel()
     * call.
     */
    @Inject
    lateinit var exhibitorProgramViewModelFactory: ExhibitorProgramViewModel.Factory

    /**
     * One adapter per fragment with this fragment as its listener; provideAdapter returns this
     * same instance, so the format set in onCreate reaches the list.
     */
    private val programDelegate: ProgramAdapter = ProgramAdapter(this)

    /**
     * Lazy, so the bundle is parsed once, on the first argsOf() call, and the same object is
     * shared by onCreate and the view model factory.
     */
    private val argsLazy: ExhibitorProgramFragmentArgs by lazy {
        createArgs()
    }

    private val emptyTextRes: Int = ListResources.emptyText

    private val loadingRes: Int = ListResources.loading

    private val errorRes: Int = ListResources.error

    private val contentRes: Int = ListResources.content

    /**
     * ViewModelProvider reuses an existing instance for this owner, so the factory runs only when
     * no view model exists yet; the fragment arguments become the SavedStateHandle defaults.
     */
    override fun createViewModel(): ExhibitorProgramViewModel =
        ViewModelProvider(this, ViewModelFactory(this, arguments, this)).get(ExhibitorProgramViewModel::class.java)

    override fun isRefreshEnabled(): Boolean = false

    override fun provideAdapter(): ProgramAdapter = programDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws from fromBundle if a required argument is missing.
        provideAdapter().setProgramFormat(argsOf().programFormat)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Disable change animations so updated items are redrawn in place.
        (recyclerView().itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added when it is recreated.
        viewModel().events.observe(viewLifecycleOwner, ::handleEvents)
    }

    override fun onProgramBookmarkClicked(program: ProgramItem) {
        viewModel().onBookmarkClick(program)
    }

    override fun onProgramClicked(
        program: ProgramItem,
        allProgram: List<ProgramItem>,
        index: Int,
    ) {
        // A click that arrives while the fragment is detached is dropped.
        val context = context ?: return
        startActivity(navigator.createProgramIntent(context, allProgram, index))
    }

    override fun onProgramLongClicked(
        program: ProgramItem,
        programs: List<ProgramItem>,
        position: Int,
    ) {
        // The qualified super picks the Listener interface's default implementation for the long
        // click, header and footer callbacks.
        super<ProgramAdapter.Listener>.onProgramLongClicked(program, programs, position)
    }

    override fun onHeaderClicked() {
        super<ProgramAdapter.Listener>.onHeaderClicked()
    }

    override fun onFooterClicked() {
        super<ProgramAdapter.Listener>.onFooterClicked()
    }

    override fun loadingResId(): Int = loadingRes

    override fun errorResId(): Int = errorRes

    override fun contentResId(): Int = contentRes

    override fun emptyTextResId(): Int = emptyTextRes

    private fun createArgs(): ExhibitorProgramFragmentArgs =
        ExhibitorProgramFragmentArgs.fromBundle(requireArguments())

    private class ViewModelFactory(
        owner: Fragment,
        defaultArgs: Bundle?,
        private val fragment: ExhibitorProgramFragment,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        // Ignores key and handle and builds the view model only from the parsed arguments; the
        // cast to T is unchecked.
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T = fragment.exhibitorProgramViewModelFactory.create(
            ExhibitorProgramInitData(
                exhibitorId = fragment.argsOf().exhibitorId,
                format = fragment.argsOf().programFormat,
                eventId = fragment.argsOf().eventId,
            ),
        ) as T
    }

    private fun argsOf(): ExhibitorProgramFragmentArgs {
        return argsLazy
    }

    /**
     * As an expression body, this when must be exhaustive, so each new ExhibitorProgramEvent
     * subtype needs a branch here.
     */
    private fun handleEvents(event: ExhibitorProgramEvent) =
        when (event) {
            is ExhibitorProgramEvent.ShowConflictEvent -> showTimeConflictSheet(event)
        }

    private fun showTimeConflictSheet(exhibitorProgramEvent: ExhibitorProgramEvent.ShowConflictEvent) {
        // Shown in the child fragment manager, so the sheet belongs to this fragment and its
        // choices come back through onTimeConflictSheetEvent.
        TimeConflictBottomSheet.newInstance(
            exhibitorProgramEvent.eventId,
            exhibitorProgramEvent.sessionId,
        )
            .show(
                childFragmentManager,
                "exhibitor_program_time_conflict_bottom_sheet",
            )
    }

    override fun onTimeConflictSheetEvent(event: TimeConflictSheetEvent) {
        // do nothing
    }

    companion object
}
