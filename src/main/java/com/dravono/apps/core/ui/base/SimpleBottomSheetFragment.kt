/*
 * Bottom sheet base wired to a SimpleViewModel scoped to this fragment, with state rendering left
 * empty.
 */
package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

abstract class SimpleBottomSheetFragment : BaseBottomSheetFragment<HasErrorMessage, SimpleViewModel>() {

    override fun createViewModel(): SimpleViewModel = ViewModelProvider(this)[SimpleViewModel::class.java]

    override fun renderState(state: HasErrorMessage) = Unit
}
