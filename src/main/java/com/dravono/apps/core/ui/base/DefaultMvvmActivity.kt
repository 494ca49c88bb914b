/*
 * Base activity for screens with no state of their own. It gets SimpleViewModel through
 * ViewModelProvider, and MvvmActivity still shows any error message.
 */
package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

abstract class DefaultMvvmActivity : MvvmActivity<HasErrorMessage, SimpleViewModel>() {

    override fun createViewModel() = ViewModelProvider(this).get(SimpleViewModel::class.java)

    override fun renderContent(state: HasErrorMessage) {
        // Do nothing
    }
}
