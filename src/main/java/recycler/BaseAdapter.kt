/*
 * Base of the app's list adapters: holds the rows and the coloring they are bound with. The
 * community adapters read them as items()/coloring() and set them with setItems/setColoring; the
 * event adapters read the same values as the items/coloring properties and set rows with submitItems.
 */
package recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import coloring.AppColoring

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items: List<T>
        get() = currentItems

    val coloring: AppColoring
        get() = currentColoring

    private var currentItems: List<T> = emptyList()

    private var currentColoring = AppColoring(primaryColor = 0xFF1565C0.toInt(), iconColor = 0xFF1565C0.toInt())

    fun items(): List<T> = currentItems

    fun coloring(): AppColoring = currentColoring

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        currentItems = items.toList()
        notifyDataSetChanged()
    }

    fun submitItems(items: List<T>) = setItems(items)

    @SuppressLint("NotifyDataSetChanged")
    fun setColoring(coloring: AppColoring) {
        if (coloring == currentColoring) return
        currentColoring = coloring
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentItems.size
}
