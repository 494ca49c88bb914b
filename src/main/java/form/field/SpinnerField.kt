/*
 * Shows a dropdown whose first entry is the item's title and whose remaining entries are the
 * option labels. The holder is its own selection listener, turning the chosen adapter position
 * back into an option index and sending an updated copy of the item to callbacks.onItemChanged.
 * bind clears and refills the adapter and restores the selection each time.
 */
package form.field

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import databinding.SpinnerFieldBinding
import items.SpinnerItem
import resources.R
import coloring.AppColoring

class SpinnerField private constructor(
    binding: SpinnerFieldBinding,
    callbacks: FieldEvents.Callbacks,
) : FieldViewHolder<SpinnerItem>(
    FieldViews(
        binding.inputLabel,
        binding.disabledInfoButton,
        binding.root,
    ),
    callbacks,
),
    AdapterView.OnItemSelectedListener {

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: FieldEvents.Callbacks,
        ): SpinnerField = SpinnerField(
            SpinnerFieldBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks,
        )
    }

    private val spinner = binding.spinner
    private val adapter = ArrayAdapter<String>(contextOf(), R.layout.spinner_item)

    init {
        spinner.adapter = adapter
        spinner.onItemSelectedListener = this
    }

    // Position 0 holds the title, so option indices are shifted by one.
    private fun selectIndex(index: Int) {
        if (index - 1 == item.selectedIndex) return
        callbacks.onItemChanged(item.copy(selectedIndex = index - 1))
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        selectIndex(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Position 0 maps to index -1, the same value bind treats as no option chosen.
        selectIndex(0)
    }

    override fun bind(item: SpinnerItem, coloring: AppColoring) {
        super.bindCommon(item, coloring)
        adapter.clear()
        adapter.addAll(mutableListOf(item.title).also { list -> list.addAll(item.options.map { it.label }) })
        spinner.isEnabled = item.enabled
        // Any negative index shows the title at position 0; otherwise index 2 becomes position 3.
        // Passing false skips the selection animation.
        spinner.setSelection(if (item.selectedIndex < 0) 0 else item.selectedIndex + 1, false)
    }
}
