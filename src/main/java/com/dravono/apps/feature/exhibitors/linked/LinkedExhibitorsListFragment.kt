/*
 * Shows the exhibitors linked to one item in a list, on top of the base list fragment, with a
 * presenter that reports clicks and bookmark toggles back to this fragment. Arguments are read
 * lazily from the fragment bundle, and the view model gets the item and contingent ids before the
 * base onCreate runs. Every list state sets the toolbar title, and the subtitle follows the screen
 * context observed for the item. A click turns the whole visible list into carousel items and
 * opens the exhibitors activity at the clicked index.
 */
package com.dravono.apps.feature.exhibitors.linked

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.base.ToolbarTitleSetter
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.feature.exhibitors.ExhibitorCarouselContextMapper
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactoryProvider
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.ExhibitorsResources
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselItem
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import exhibitorlist.ExhibitorListItem
import exhibitorlist.ExhibitorModel
import exhibitorlist.ExhibitorPlaceholder
import exhibitorlist.LinkedExhibitorsPresenter
import listlayout.ExhibitorCarouselLayout
import com.dravono.apps.core.ui.base.list.ListState
import location.ExhibitorLocation

class LinkedExhibitorsListFragment :
    BaseListFragment<ExhibitorListItem, ListState<ExhibitorListItem>, LinkedExhibitorsViewModel>(),
    LinkedExhibitorsPresenter.Listener {

    /**
     * Lazy because requireArguments only works once arguments are attached; the first read happens
     * in onCreate.
     */
    private val args: LinkedExhibitorsListFragmentArgs by lazy { createArgs() }
    /**
     * Built at construction with this fragment as listener; getPresenter returns this same
     * instance, so the carousel layout and the callbacks share it.
     */
    private val presenter = LinkedExhibitorsPresenter(this)

    override val itemLayoutRes: Int = ExhibitorsResources.itemLayout
    override fun getPresenter(): LinkedExhibitorsPresenter = presenter
    override val loadingLayoutRes: Int = ExhibitorsResources.loadingLayout
    override val emptyLayoutRes: Int = ExhibitorsResources.emptyLayout
    override val errorLayoutRes: Int = ExhibitorsResources.errorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the ids are already set when the base class's own
        // onCreate runs.
        viewModel.initialize(
            args.itemId,
            args.contingentId
        )
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // The carousel layout is built on the same presenter that calls back into this fragment.
        recyclerView.addItemDecoration(ExhibitorCarouselLayout(getPresenter()))

        subscribeContextSubtitle()
    }

    private fun subscribeContextSubtitle() {
        // Keyed on the item id and tied to this fragment; each emitted subtitle goes to the
        // activity when it implements ToolbarTitleSetter.
        ScreenContextSubtitleGenerator.setContextSubtitle(
            this,
            ScreenContext.Item(args.itemId)
        ) { subtitle ->
            updateContextSubtitle(this, subtitle)
        }
    }

    /**
     * Sets the toolbar title from the last loaded exhibitor once no placeholder is left, or falls back to the
     * title from the arguments.
     */
    override fun onStateChanged(state: ListState<ExhibitorListItem>) {
        super.onStateChanged(state)

        // Check if we have loaded an item or not
        val placeholders = state.items.filterIsInstance<ExhibitorPlaceholder>()
        // Example: items [A, placeholder] fall back to args.title; items [A "X", B with null
        // contingentName] take B, set no title and return, so the previous title stays.
        if (placeholders.isEmpty()) {
            val loadedItems = state.items.filterIsInstance<ExhibitorModel>()
            if (loadedItems.isNotEmpty()) {
                val lastItem = state.items.filterIsInstance<ExhibitorModel>().last()
                val contingentTitle = lastItem.contingentName
                if (contingentTitle != null) {
                    (activity as? ToolbarTitleSetter)?.setTitle(contingentTitle)
                }
                return
            }
        }

        // Fallback to the title from the arguments
        (activity as? ToolbarTitleSetter)?.setTitle(args.title)
    }

    override fun onExhibitorClicked(
        exhibitor: ExhibitorModel,
        allExhibitors: List<ExhibitorModel>,
        index: Int
    ) {
        // map keeps the list order, so index still points at the clicked exhibitor inside the
        // carousel.
        val exhibitorFragmentFactory = createExhibitorFragmentFactory(allExhibitors, index)
        startExhibitorsActivity(exhibitorFragmentFactory)
    }

    override fun onBookmarkToggled(exhibitor: ExhibitorModel, isBookmarked: Boolean) {
        viewModel.toggleBookmark(exhibitor)
    }

    override fun createViewModel(): LinkedExhibitorsViewModel {
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        return ViewModelProvider(this).get(LinkedExhibitorsViewModel::class.java)
    }

    private fun createArgs(): LinkedExhibitorsListFragmentArgs {
        return LinkedExhibitorsListFragmentArgs.fromBundle(requireArguments())
    }

    private fun createExhibitorFragmentFactory(exhibitors: List<ExhibitorModel>, selectedIndex: Int): ExhibitorFragmentFactory {
        // Each exhibitor keeps its id for both the carousel item and its info section; its
        // location is rebuilt from locationData.
        val exhibitorValues = exhibitors.map { exhibitor ->
            ExhibitorCarouselItem(
                id = exhibitor.id,
                info = InfoSection(
                    exhibitor.id,
                    exhibitor.name,
                    exhibitor.logoUrl,
                    exhibitor.coverUrl,
                    ExhibitorLocation.from(exhibitor.locationData),
                    exhibitor.source.model
                ),
                exhibitorCarouselContext = ExhibitorCarouselContextMapper.map(exhibitor.source)
            )
        }

        return ExhibitorFragmentFactoryProvider.create(
            exhibitorValues,
            selectedIndex
        )
    }

    private fun startExhibitorsActivity(factory: ExhibitorFragmentFactory) {
        // When the fragment is detached the context is null and the click is dropped.
        val context = context ?: return
        startActivity(
            ExhibitorsActivity.createIntent(
                context,
                ExhibitorsActivity.createArguments(factory),
                screenConfig.event.id
            )
        )
    }

    private companion object {
        /**
         * Takes the fragment explicitly because the companion has no instance of its own.
         */
        private fun updateContextSubtitle(fragment: LinkedExhibitorsListFragment, contextSubtitle: CharSequence) {
            (fragment.activity as? ToolbarTitleSetter)?.setSubtitle(contextSubtitle)
        }
    }
}
