package com.dravono.apps.core.ui.compose.components.lottie

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The error area of a screen (its layout gives the children: a placeholder image and the texts). */
class LottieErrorComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
