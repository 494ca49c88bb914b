/*
 * The visited products of an event (argument eventId): the products the user bookmarked, each
 * with a button that removes the bookmark; or the loading row, the empty text, the error.
 * Injected through ProductHiltFragment with its view model's factory.
 */
package com.dravono.apps.feature.myvisits.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.adapter.product.recycler.Product

/**
 * Shows one bookmarked product per row. The product leaves the list once the view model sees its
 * bookmark removed.
 */
class ProductFragment : ProductHiltFragment<List<Product>, VisitedProductsState, VisitedProductsViewModel>() {

    lateinit var viewModelFactory: VisitedProductsViewModel.Factory

    private lateinit var rows: LinearLayout

    override fun createViewModel(): VisitedProductsViewModel {
        // A missing eventId argument is passed on as an empty id instead of throwing.
        val eventId = requireArguments().getString(ARG_EVENT_ID).orEmpty()
        // Wraps the injected factory so the event id reaches the view model. The provider calls it
        // only when no VisitedProductsViewModel is stored for this fragment.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(eventId) as T
        })[VisitedProductsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(inflater.context).apply { addView(rows) }
    }

    override fun render(state: VisitedProductsState) {
        // The rows are rebuilt on every state; without clearing, each state would append
        // duplicates.
        rows.removeAllViews()
        val products = state.content
        // The order matters: an error wins over everything. The loading text appears only while no
        // list exists yet, so a reload keeps the old rows visible.
        when {
            state.errorMessage != null -> rows.addView(text(state.errorMessage))
            state.isLoading && products == null -> rows.addView(text(getString(R.string.visited_products_loading)))
            // Reached with a null list only when not loading, so null and empty both show the
            // empty text.
            products.isNullOrEmpty() -> rows.addView(text(getString(R.string.visited_products_empty)))
            else -> products.forEach { product ->
                val line = LinearLayout(requireContext())
                line.addView(text(listOfNotNull(product.name, product.exhibitorName).joinToString(" · ")))
                line.addView(Button(requireContext()).apply {
                    text = getString(R.string.products_unbookmark)
                    tag = product.id
                    // Only asks the view model; the row disappears when the next state no longer
                    // contains the product.
                    setOnClickListener { viewModel.removeBookmark(product) }
                })
                rows.addView(line)
            }
        }
    }

    private fun text(value: String) = TextView(requireContext()).apply { text = value }

    companion object {
        const val ARG_EVENT_ID = "eventId"
    }
}
