/*
 * Base over BaseMviFragment that fixes its view model to SimpleViewModel and leaves state
 * rendering empty.
 */
package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.utils.createExtrasWithBundle

abstract class SimpleActivity : BaseMviFragment<HasErrorMessage, SimpleViewModel>() {
    override fun renderContent(state: HasErrorMessage) {}
    /**
     * Final, so subclasses can't change it; it uses this class's store and default factory, with
     * extras from createExtrasWithBundle.
     */
    final override fun createViewModel(): SimpleViewModel {
        return ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            createExtrasWithBundle(defaultViewModelCreationExtras)
        )[SimpleViewModel::class.java]
    }
}
