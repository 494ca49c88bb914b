/*
 * The rows of the product catalogue, each built in code: category buttons (All, then each category),
 * the recommended products, the header, product rows with a bookmark button, the loading and
 * progress rows and the message row. Binding a row near the end asks for the next page.
 */
package com.dravono.apps.feature.items.list

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import catalog.FilterGroup
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.adapter.product.recycler.Product

/**
 * Every row's views are built in code inside one vertical LinearLayout holder. Each user action on
 * a row is handed to callbacks, which the adapter keeps for its whole life.
 */
class ProductsAdapter(private val callbacks: Callbacks) : RecyclerView.Adapter<ProductsAdapter.Holder>() {

    interface Callbacks {
        fun onCategoryClicked(category: FilterGroup?)
        fun onBookmarkClicked(product: Product)
        fun onProductClicked(product: Product, allProducts: List<Product>)
        fun onNearEnd()
    }

    /**
     * A single holder kind serves every row. onBindViewHolder empties container and refills it for
     * the item at that position, so any holder can be reused for any item kind.
     */
    class Holder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    var items: List<ListItem> = emptyList()
        set(value) {
            field = value
            /**
             * Every assignment redraws all rows, because no per-item diff is made.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * viewType is ignored: getItemViewType is not overridden, and all rows share one container
     * kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = holder.container
        // Drops the views of whatever item this holder showed before; without this they would pile
        // up under the new ones.
        row.removeAllViews()
        val context = row.context
        when (val item = items[position]) {
            is CategoriesItem -> {
                val buttons = LinearLayout(context)
                // The All button passes null, which the fragment turns into an empty category
                // filter.
                buttons.addView(button(row, context.getString(R.string.products_all_categories)) { callbacks.onCategoryClicked(null) })
                item.list.forEach { category -> buttons.addView(button(row, category.name) { callbacks.onCategoryClicked(category) }) }
                row.addView(HorizontalScrollView(context).apply { addView(buttons) })
            }
            is AdItem -> {
                row.addView(text(row, context.getString(R.string.products_recommended)))
                item.products.forEach { addProduct(row, it, item.products) }
            }
            is HeaderItem -> row.addView(text(row, item.text))
            is ProductItem -> addProduct(row, item.product, items.filterIsInstance<ProductItem>().map { it.product })
            LoadingItem, ProgressItem -> row.addView(ProgressBar(context))
            is MessageItem -> row.addView(text(row, item.text))
        }
        // Binding any of the last three positions asks for the next page: with 10 items, positions
        // 7, 8 and 9 do, and with 3 or fewer items every position does. The call is posted so that
        // it runs after binding. A row asks again each time it is bound.
        if (position >= items.size - 3) row.post { callbacks.onNearEnd() }
    }

    private fun addProduct(row: LinearLayout, product: Product, all: List<Product>) {
        val line = LinearLayout(row.context)
        // Null parts are dropped before joining, so a product with an exhibitor shows "A · B" and
        // one without shows only "A".
        line.addView(text(row, listOfNotNull(product.name, product.exhibitorName).joinToString(" · ")).apply {
            setOnClickListener { callbacks.onProductClicked(product, all) }
        })
        // The label follows isBookmarked as bound; it changes only when a new items list arrives
        // and the rows are redrawn.
        val label = if (product.isBookmarked) R.string.products_unbookmark else R.string.products_bookmark
        line.addView(button(row, row.context.getString(label)) { callbacks.onBookmarkClicked(product) }.apply {
            tag = product.id
        })
        row.addView(line)
    }

    private fun text(row: View, value: String) = TextView(row.context).apply { text = value }

    private fun button(row: View, value: String, onClick: () -> Unit) = Button(row.context).apply {
        text = value
        setOnClickListener { onClick() }
    }
}
