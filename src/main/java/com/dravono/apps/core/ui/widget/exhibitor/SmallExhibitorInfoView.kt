package com.dravono.apps.core.ui.widget.exhibitor

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The small block of an exhibitor's texts on a card (the card's layout gives its children). */
class SmallExhibitorInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
