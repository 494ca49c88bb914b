/*
 * What the form rows (TextField, LimitedTextField, DatePickerField, SpinnerField) stand on: the
 * holder keeps the bound item and the screen's coloring, shows the label and, for a field that
 * can't be edited, the disabled-info button; LimitFilter refuses text past a field's limit.
 */
package form.field

import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coloring.AppColoring
import items.FieldItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class FieldViews(val label: TextView, val disabledInfo: View, val root: View)

object FieldEvents {
    fun interface Callbacks {
        fun onItemChanged(item: FieldItem)
    }
}

abstract class FieldViewHolder<T : FieldItem>(private val views: FieldViews, val callbacks: FieldEvents.Callbacks) :
    RecyclerView.ViewHolder(views.root) {
    lateinit var item: T
    lateinit var coloring: Coloring

    /** The screen's coloring and the views a limit colours. */
    inner class Coloring(val appColoring: AppColoring) {
        fun views(): Array<TextView> = arrayOf(views.label)
    }

    class Formatter {
        fun format(date: ZonedDateTime, pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(date)
    }

    protected fun createFormatter() = Formatter()

    fun bindCommon(item: T, coloring: AppColoring) {
        this.item = item
        this.coloring = Coloring(coloring)
        views.label.text = item.label
        views.disabledInfo.isVisible = !item.enabled
    }

    abstract fun bind(item: T, coloring: AppColoring)
}

/**
 * Keeps a field's text within limit characters (no limit when it is 0 or less): input that would
 * pass it is cut to what fits, and the views (and the counter) turn limitColor.
 */
class LimitFilter(
    private val limit: Int,
    private val limitColor: Int,
    private val editText: EditText,
    private val views: Array<TextView>,
    private val limitLabel: TextView? = null,
) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (limit <= 0) return null
        val keep = limit - (dest.length - (dend - dstart))
        if (keep >= end - start) return null
        (views + listOfNotNull(limitLabel)).forEach { it.setTextColor(limitColor) }
        return if (keep <= 0) "" else source.subSequence(start, start + keep)
    }
}
