/*
 * An exhibitor's products at an event (arguments eventId and exhibitorId): pages load as the list
 * is scrolled to its end; tapping a product toggles its bookmark.
 */
package com.dravono.apps.feature.exhibitors.products

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.list.ListState
import com.dravono.apps.feature.exhibitors.ExhibitorsResources
import com.dravono.apps.feature.exhibitors.linked.BaseListFragment
import com.dravono.apps.feature.exhibitors.linked.ListPresenter
import java.util.Locale
import rs.ProductListItem

/**
 * Shows each product as one text row on the shared paged list base; the loading, empty and error
 * views come from the feature's shared layouts.
 */
class ExhibitorProductsFragment :
    BaseListFragment<ProductListItem, ListState<ProductListItem>, ExhibitorProductsViewModel>() {

    override val itemLayoutRes: Int = R.layout.item_exhibitor_product
    override val loadingLayoutRes: Int = ExhibitorsResources.loadingLayout
    override val emptyLayoutRes: Int = ExhibitorsResources.emptyLayout
    override val errorLayoutRes: Int = ExhibitorsResources.errorLayout

    private val presenter = object : ListPresenter<ProductListItem> {
        override fun bind(view: View, item: ProductListItem, items: List<ProductListItem>) {
            // Assumes a Product; other items are marked as placeholders, and any other item
            // reaching bind would throw ClassCastException.
            val product = (item as ProductListItem.Product).product
            (view as TextView).text = getString(
                if (product.isBookmarked) R.string.exhibitor_product_row_bookmarked else R.string.exhibitor_product_row,
                product.name,
            )
            // A tap toggles the bookmark of the product bound to this row; the row's text then
            // follows the state the view model publishes.
            view.setOnClickListener { viewModel.toggleProductBookmark(product) }
        }

        override fun isPlaceholder(item: ProductListItem) = item !is ProductListItem.Product
    }

    override fun getPresenter(): ListPresenter<ProductListItem> = presenter

    override fun createViewModel(): ExhibitorProductsViewModel {
        // Both ids are required; a missing argument throws NullPointerException. The language is
        // taken from the default locale when the view model is made, for example "en".
        val initData = ExhibitorProductsInitData(
            requireArguments().getString(ARG_EVENT_ID)!!,
            requireArguments().getString(ARG_EXHIBITOR_ID)!!,
            Locale.getDefault().language,
        )
        // Needs the application to be App; the factory comes from its component.
        val factory = (requireActivity().application as App).component.exhibitorProductsViewModelFactory
        // Ignores modelClass and always builds the products view model; scoped to this fragment,
        // it is made once per fragment scope.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(initData) as T
        })[ExhibitorProductsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for the next page whenever the list can scroll no further down;
                // RecyclerView also calls onScrolled after a layout, so a first page too short to
                // fill the screen also triggers it.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
    }

    companion object {
        const val ARG_EXHIBITOR_ID = "exhibitorId"
    }
}
