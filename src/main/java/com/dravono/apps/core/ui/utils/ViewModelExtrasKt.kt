/*
 * Copies the given creation extras and sets DEFAULT_ARGS_KEY to a new empty Bundle, replacing any
 * default arguments already present.
 */
package com.dravono.apps.core.ui.utils

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

fun createExtrasWithBundle(defaultCreationExtras: CreationExtras): MutableCreationExtras =
    MutableCreationExtras(defaultCreationExtras).also {
        it[DEFAULT_ARGS_KEY] = Bundle()
    }
