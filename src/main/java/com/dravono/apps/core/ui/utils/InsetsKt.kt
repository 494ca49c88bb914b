package com.dravono.apps.core.ui.utils

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** The space the system bars take on each edge. */
fun WindowInsetsCompat.toInsets(): Insets = getInsets(WindowInsetsCompat.Type.systemBars())
