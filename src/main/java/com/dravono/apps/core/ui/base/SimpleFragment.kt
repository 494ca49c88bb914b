/*
 * Fragment base over BaseStateFragment with a fragment-scoped SimpleViewModel and no rendering of
 * its own.
 */
package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

abstract class SimpleFragment : BaseStateFragment<HasErrorMessage, SimpleViewModel>() {

    override fun createViewModel(): SimpleViewModel = ViewModelProvider(this)[SimpleViewModel::class.java]


    override fun renderState(state: HasErrorMessage) = Unit
}
