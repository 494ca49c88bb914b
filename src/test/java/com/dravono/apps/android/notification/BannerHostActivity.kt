package com.dravono.apps.android.notification

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dravono.apps.android.App
import com.dravono.apps.core.ui.base.DefaultMvvmActivity
import com.dravono.apps.core.ui.base.SimpleViewModel

/**
 * A screen of the app's own framework (an MvvmActivity, the kind banners are shown on) to stand in front
 * while a push arrives; it takes its fields from the App's graph as an injected screen would.
 */
class BannerHostActivity : DefaultMvvmActivity() {

    private val graph get() = (application as App).component

    override fun onCreate(savedInstanceState: Bundle?) {
        appColoringManager = graph.appColoringManager
        accessRepository = graph.accessRepository
        coreUINavigator = graph.coreUINavigator
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel() = ViewModelProvider(
        this,
        viewModelFactory { initializer { SimpleViewModel(graph.viewModelDependencies()) } }
    )[SimpleViewModel::class.java]
}
