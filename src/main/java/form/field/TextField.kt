/*
 * Shows a text input with an optional character counter. Two watchers run on the same EditText:
 * watchText refreshes the counter on each change, and watchTextDelayed, given 300L, sends a copy
 * of the item with the new text to callbacks.onItemChanged. bind fills hint, text, filter and
 * enabled state from the item.
 */
package form.field

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import com.dravono.apps.core.ui.utils.watchText
import com.dravono.apps.core.ui.utils.watchTextDelayed
import databinding.TextFieldBinding
import items.TextItem
import resources.R
import coloring.AppColoring

class TextField private constructor(
    private val binding: TextFieldBinding,
    callbacks: FieldEvents.Callbacks,
) : FieldViewHolder<TextItem>(
    FieldViews(
        binding.inputLabel,
        binding.disabledInfoButton,
        binding.root,
    ),
    callbacks,
) {

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: FieldEvents.Callbacks,
        ): TextField = TextField(
            TextFieldBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks,
        )
    }

    private val editText = binding.editText

    init {
        watchText(editText, onText = ::onTextChanged)
        watchTextDelayed(editText, 300L, onText = ::onDelayedTextChanged)
    }

    private fun emitText(text: CharSequence) {
        callbacks.onItemChanged(item.copy(text = text.toString()))
    }

    private fun updateCounter() {
        // A limit of zero or less means no counter, so the label is left untouched.
        if (item.limit > 0) {
            binding.limitLabel.text =
                contextOf().getString(R.string.f10_remaining_char, editText.text.length.toString(), item.limit.toString())
        }
    }

    override fun bind(item: TextItem, coloring: AppColoring) {
        super.bindCommon(item, coloring)
        // LimitFilter receives the limit, the apricot color, the field, the views from the
        // holder's coloring (read after bindCommon has run) and the counter label.
        val limitFilter = LimitFilter(
            item.limit,
            contextOf().colorOf(R.color.apricot),
            editText,
            this.coloring.views(),
            binding.limitLabel,
        )

        editText.hint = item.hint
        editText.setText(item.text)
        editText.filters = arrayOf(limitFilter)
        editText.isEnabled = item.enabled

        binding.limitLabel.isVisible = item.limit > 0
        // Counts from the text just set, so 12 characters against a limit of 50 passes "12" and
        // "50" to the format string; with no positive limit the label is still filled but hidden.
        binding.limitLabel.text =
            contextOf().getString(R.string.f10_remaining_char, editText.text.length.toString(), item.limit.toString())
    }

    private fun onTextChanged(text: CharSequence) = updateCounter()

    private fun onDelayedTextChanged(text: CharSequence) = emitText(text)
}
