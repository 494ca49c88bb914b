/*
 * Shows a date field that opens a platform DatePickerDialog when the date text or the picker
 * button is tapped, seeded with the item's date or, if none, the current time. The dialog reports
 * back to this holder through onDateSet, which renders the chosen day and passes a copy of the
 * item carrying the new date to callbacks.onItemChanged. bind repaints the text from the item and
 * re-registers both click listeners on every rebind.
 */
package form.field

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import databinding.DatePickerFieldBinding
import items.DatePickerItem
import resources.R
import coloring.AppColoring
import java.time.ZoneOffset
import java.time.ZonedDateTime

class DatePickerField private constructor(
    private val binding: DatePickerFieldBinding,
    callbacks: FieldEvents.Callbacks,
) : FieldViewHolder<DatePickerItem>(
    FieldViews(
        binding.inputLabel,
        binding.disabledInfoButton,
        binding.root,
    ),
    callbacks,
),
    DatePickerDialog.OnDateSetListener {

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: FieldEvents.Callbacks,
        ): DatePickerField = DatePickerField(
            DatePickerFieldBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks,
        )
    }

    private val formatter = createFormatter()

    private fun onDateClicked(view: View) {
        showPicker()
    }

    private fun showPicker() {
        val date = item.date ?: ZonedDateTime.now()
        val dialog = DatePickerDialog(
            contextOf(),
            R.style.ThemeOverlay_DatePickerDialog,
            this,
            date.year,
            date.monthValue - 1,
            date.dayOfMonth,
        )
        dialog.show()
    }

    private fun applyDate(date: ZonedDateTime) {
        callbacks.onItemChanged(item.copy(date = date))
    }

    override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
        // Adds one back to the zero-based month and pins the result to midnight in UTC, dropping
        // any time of day the item held before.
        val date = ZonedDateTime.of(year, month + 1, day, 0, 0, 0, 0, ZoneOffset.UTC)
        binding.dateText.text = formatter.format(date, "dd/M/yyyy")
        applyDate(date)
    }

    override fun bind(item: DatePickerItem, coloring: AppColoring) {
        super.bindCommon(item, coloring)
        val date = item.date
        binding.dateText.text = date?.let { formatter.format(it, "dd/M/yyyy") }

        val views = arrayOf(binding.dateText, binding.pickerButton)
        views.forEach {
            it.isEnabled = item.enabled
            it.setOnClickListener(::onDateClicked)
        }
    }
}
