/*
 * Wraps the single-line Compose SwapEditText in an Android View so it can be used from XML layouts
 * and View code. The prefix and maximum length are read once from XML attributes in init. Text and
 * enabled state are snapshot state and recompose the field when changed. Each edit updates text
 * and then calls afterTextChangedListener right away, with no debounce. Coloring data for
 * ToolbarScaffold comes from a Hilt singleton entry point, or from a preview provider in the
 * editor.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.dravono.apps.core.ui.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import edittext.SwapEditText
import dagger.hilt.android.EntryPointAccessors
import coloring.ColoringData
import coloring.ColoringDataProvider
import coloring.PreviewColoringDataProvider

class SwapEditTextComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Plain field, not state: reassigning it triggers no recomposition, and it is read anew on
     * each edit.
     */
    var afterTextChangedListener: () -> Unit = {}
    /**
     * Set once in init; a missing prefix attribute becomes an empty string, so
     * getTextWithoutPrefix then returns the text unchanged.
     */
    private var textPrefix: String
    private val maxLength: MutableIntState = mutableIntStateOf(0)
    private var text by mutableStateOf("")
    var fieldEnabled by mutableStateOf(true)
    var onDisabledFieldClicked by mutableStateOf<() -> Unit>({})
    private val appColoringManagerEntryPoint: ColoringManagerEntryPoint
        get() = EntryPointAccessors.fromApplication(context.applicationContext, ColoringManagerEntryPoint::class.java)
    private val coloringDataProvider: ColoringDataProvider by lazy {
        if (isInEditMode) {
            PreviewColoringDataProvider()
        } else {
            appColoringManagerEntryPoint.provideColoringData()
        }
    }

    /**
     * The TypedArray is recycled only after every attribute has been read.
     */
    init {
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.SwapEditTextComposeView, defStyleAttr, 0)
        textPrefix = attrs.getString(R.styleable.SwapEditTextComposeView_prefix).orEmpty()
        maxLength.intValue = attrs.getInt(R.styleable.SwapEditTextComposeView_maxLength, 0)
        attrs.recycle()
    }

    @Composable
    override fun Content() {
        ToolbarScaffold(
            coloringDataProvider = coloringDataProvider,
            content = {
                SwapEditText(
                    enabled = fieldEnabled,
                    text = text,
                    prefix = textPrefix,
                    maxLength = maxLength.intValue,
                    onDisabledFieldClicked = onDisabledFieldClicked,
                ) {
                    // The text is stored before the listener runs, so a listener calling
                    // getTextWithoutPrefix sees the new value.
                    text = it
                    afterTextChangedListener()
                }
            }
        )
    }

    fun getTextWithoutPrefix() = text.removePrefix(textPrefix)

    /**
     * Null is stored as an empty string.
     */
    fun setText(value: CharSequence?) {
        this.text = value?.toString().orEmpty()
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface ColoringManagerEntryPoint {
        fun provideColoringData(): ColoringData
    }
}
