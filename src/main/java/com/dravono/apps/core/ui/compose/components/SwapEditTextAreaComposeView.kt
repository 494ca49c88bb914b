/*
 * Hosts a Compose text area inside a classic Android View. Label, hint, text, enabled state and
 * the disabled-click callback are snapshot state, so setting them from View code recomposes the
 * field. Edits from SwapEditTextArea are written back into text, cut to the optional character
 * limit. A coroutine started when Content first composes watches text and calls the registered
 * listener once the text has stopped changing for the debounce interval. Coloring data comes from
 * a Hilt singleton entry point at runtime, or from a preview provider in the layout editor, and is
 * passed to ToolbarScaffold.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import com.dravono.apps.core.ui.base.QualifyButtonLabels
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import textarea.SwapEditTextArea
import dagger.hilt.android.EntryPointAccessors
import coloring.ColoringData
import coloring.ColoringDataProvider
import coloring.PreviewColoringDataProvider

class SwapEditTextAreaComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var label by mutableStateOf("")
    var hint by mutableStateOf("")
    /**
     * Null means no limit, so input is not truncated and no counter is shown; it changes only
     * through setMaximumCharacterLimit.
     */
    private var maximumCharacterLimit by mutableStateOf<Int?>(null)
    var text by mutableStateOf("")
    var fieldEnabled by mutableStateOf(true)
    var onDisabledFieldClicked: () -> Unit by mutableStateOf({})
    /**
     * The debounce lambda reads this on every emission, so a later setDebounceTextChangedListener
     * call changes the delay for following edits without restarting the effect.
     */
    private val debounceState = mutableLongStateOf(0)
    private var afterTextChangedListener: () -> Unit by mutableStateOf({})
    private val appColoringManagerEntryPoint: ColoringManagerEntryPoint
        get() = EntryPointAccessors.fromApplication(context.applicationContext, ColoringManagerEntryPoint::class.java)
    /**
     * Resolved once on first use and then reused for every recomposition.
     */
    private val coloringDataProvider: ColoringDataProvider by lazy {
        if (isInEditMode) {
            PreviewColoringDataProvider()
        } else {
            appColoringManagerEntryPoint.provideColoringData()
        }
    }

    @Composable
    override fun Content() {
        // Notifies the listener once the text has stopped changing for the configured debounce time
        LaunchedEffect(Unit) {
            // snapshotFlow also emits the starting text, so the listener runs once after the first
            // debounce period even before the user types.
            snapshotFlow { text }
                .debounce { debounceState.longValue }
                .collect(TextChangeCollector(this@SwapEditTextAreaComposeView))
        }
        // Input longer than the limit is cut: with a limit of 5, pasting "abcdefg" stores "abcde",
        // and the counter is formatted with the current length and the limit, here 5 and 5.
        ToolbarScaffold(
            coloringDataProvider = coloringDataProvider,
            content = {
                SwapEditTextArea(
                    text = text,
                    onTextChange = { text = maximumCharacterLimit?.let { limit -> it.take(limit) } ?: it },
                    hint = hint,
                    enabled = fieldEnabled,
                    onDisabledFieldClicked = onDisabledFieldClicked,
                    label = label,
                    counterText =  maximumCharacterLimit?.let { stringResource(QualifyButtonLabels.characterCounter, text.length, it) }
                )
            }
        )
    }

    /**
     * The listener is read at emission time, so the order of these two assignments has no effect.
     */
    fun setDebounceTextChangedListener(debounceMs: Long, afterTextChangedListener: () -> Unit) {
        debounceState.longValue = debounceMs
        this.afterTextChangedListener = afterTextChangedListener
    }

    fun setMaximumCharacterLimit(limit: Int) {
        this.maximumCharacterLimit = limit
    }

    /**
     * Ignores the emitted string and calls whatever listener the view holds at that moment, so
     * replacing the listener applies to the next debounced value.
     */
    private class TextChangeCollector(private val view: SwapEditTextAreaComposeView): FlowCollector<String> {
        override suspend fun emit(value: String) = onTextEmitted(value)
        fun onTextEmitted(value: String) = view.afterTextChangedListener()
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface ColoringManagerEntryPoint {
        fun provideColoringData(): ColoringData
    }
}
