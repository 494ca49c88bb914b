/*
 * Shows a text input with a character limit, working like the plain text field but handing a fixed
 * pair of labels to the limit filter. watchText refreshes the counter on every change, and
 * watchTextDelayed, given 300L, pushes a copy of the item with the new text to
 * callbacks.onItemChanged. bind copies hint, text, enabled state and filter from the item and
 * shows the counter label only when the limit is positive.
 */
package form.field

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import com.dravono.apps.core.ui.utils.watchText
import com.dravono.apps.core.ui.utils.watchTextDelayed
import databinding.LimitedTextFieldBinding
import items.LimitedTextItem
import resources.R
import coloring.AppColoring

class LimitedTextField private constructor(
    private val binding: LimitedTextFieldBinding,
    callbacks: FieldEvents.Callbacks,
) : FieldViewHolder<LimitedTextItem>(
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
        ): LimitedTextField = LimitedTextField(
            LimitedTextFieldBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks,
        )
    }

    private val editText = binding.editText
    /**
     * Resolved once when the holder is built and reused by every bind.
     */
    private val limitColor = contextOf().colorOf(R.color.apricot)

    init {
        watchText(editText, onText = ::onTextChanged)
        watchTextDelayed(editText, 300L, onText = ::onDelayedTextChanged)
    }

    private fun emitText(text: CharSequence) {
        callbacks.onItemChanged(item.copy(text = text.toString()))
    }

    private fun updateCounter() {
        if (item.limit > 0) {
            binding.limitLabel.text =
                contextOf().getString(R.string.f10_remaining_char, editText.text.length.toString(), item.limit.toString())
        }
    }

    override fun bind(item: LimitedTextItem, coloring: AppColoring) {
        super.bindCommon(item, coloring)
        // These two labels are the views given to LimitFilter, where TextField passes its coloring
        // views instead.
        val views = arrayOf(binding.inputLabel, binding.limitLabel)
        val filters = arrayOf(
            LimitFilter(
                item.limit,
                limitColor,
                editText,
                views,
            ),
        )

        editText.hint = item.hint
        editText.setText(item.text)
        editText.isEnabled = item.enabled
        editText.filters = filters

        binding.limitLabel.isVisible = item.limit > 0
        // Counts from the text just set, so 12 characters against a limit of 50 passes "12" and
        // "50".
        binding.limitLabel.text =
            contextOf().getString(R.string.f10_remaining_char, editText.text.length.toString(), item.limit.toString())
    }

    private fun onTextChanged(text: CharSequence) = updateCounter()

    private fun onDelayedTextChanged(text: CharSequence) = emitText(text)
}
