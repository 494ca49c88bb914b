package com.dravono.apps.android.di

import androidx.fragment.app.Fragment
import com.dravono.apps.android.ui.me.MeFragment
import com.dravono.apps.android.ui.me.MeFragmentInjector
import com.dravono.apps.core.ui.base.BaseMviFragment
import com.dravono.apps.feature.login.welcome.WelcomeFragment
import com.dravono.apps.feature.login.welcome.WelcomeFragmentInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.internal.GeneratedComponent
import aggregation.AggregationGroupsToListConverter
import com.dravono.apps.feature.exhibitors.list.ExhibitorContentMapper
import com.dravono.apps.feature.exhibitors.list.ExhibitorListGrouper
import com.dravono.apps.feature.exhibitors.list.ExhibitorUiMapper
import com.dravono.apps.feature.exhibitors.list.ExhibitorsAnalytics
import com.dravono.apps.feature.exhibitors.list.ExhibitorsFragmentInjector
import com.dravono.apps.feature.exhibitors.list.ExhibitorsHiltFragment
import com.dravono.apps.feature.exhibitors.list.ExhibitorsListFragment
import com.dravono.apps.feature.exhibitors.list.ExhibitorsListInitData
import com.dravono.apps.feature.exhibitors.list.ExhibitorsListViewModel
import exhibitorui.ExhibitorSummaryConverter

/** One fragment's component: it injects the fragment and gives it the view-model factory. */
class FragmentComponentImpl(private val app: AppComponent, private val fragment: Fragment) :
    FragmentComponent,
    GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    WelcomeFragmentInjector,
    MeFragmentInjector,
    ExhibitorsFragmentInjector,
    com.dravono.apps.feature.scan.qrcode.QrCodeScanFragmentInjector,
    com.dravono.apps.feature.scan.dialog.ScanBaseFragmentInjector,
    com.dravono.apps.feature.myvisits.product.ProductFragmentInjector,
    com.dravono.apps.feature.myvisits.exhibitor.ExhibitorFragmentComponent {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelComponentImpl.keys(),
            ViewModelComponentImpl.Builder(app),
        )

    /** Sets the fields that every BaseMviFragment reads. */
    private fun injectMviFragment(fragment: BaseMviFragment<*, *>) {
        fragment.coreUINavigator = app.coreUINavigator
        fragment.linkHandler = app.deepLinkHandler
        fragment.appColoringManager = app.appColoringManager
    }

    override fun injectWelcomeFragment(fragment: WelcomeFragment) {
        injectMviFragment(fragment)
    }

    override fun inject(meFragment: MeFragment) {
        injectMviFragment(meFragment)
    }

    override fun inject(fragment: ExhibitorsHiltFragment<*, *>) {
        injectMviFragment(fragment)
        (fragment as? ExhibitorsListFragment)?.viewModelFactory = object : ExhibitorsListViewModel.Factory {
            override fun create(initData: ExhibitorsListInitData) = ExhibitorsListViewModel(
                app.viewModelDependencies(),
                initData,
                app.exhibitorListRepository,
                ExhibitorListGrouper(AggregationGroupsToListConverter()),
                ExhibitorContentMapper(ExhibitorSummaryConverter()),
                ExhibitorUiMapper(),
                ExhibitorsAnalytics(app.analytics),
            )
        }
    }

    override fun inject(fragment: com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment) {
        fragment.appColoringManager = app.appColoringManager
        fragment.navigator = app.scanNavigator
        fragment.viewModelFactory = app.qrCodeScanViewModelFactory
        fragment.preferenceManager = app.preferencesManager
    }

    override fun injectScanFragment(fragment: Fragment) {
        (fragment as com.dravono.apps.feature.scan.dialog.ScanBaseFragment<*, *>).appColoringManager = app.appColoringManager
        when (fragment) {
            is com.dravono.apps.feature.scan.dialog.ScanErrorFragment -> fragment.viewModelFactory = app.scanErrorViewModelFactory
        }
    }

    // Visited products (issue 10)
    override fun injectProductFragment(fragment: com.dravono.apps.feature.myvisits.product.ProductFragment) {
        fragment.viewModelFactory = app.productsGraph.visitedProductsFactory
    }

    // Visited exhibitors (issue 8): the bookmarked exhibitors of an event
    override fun inject(fragment: com.dravono.apps.feature.myvisits.exhibitor.ExhibitorFragment) {
        fragment.viewModelFactory = object : com.dravono.apps.feature.myvisits.exhibitor.VisitedExhibitorsViewModel.Factory {
            override fun create(eventId: String) =
                com.dravono.apps.feature.myvisits.exhibitor.VisitedExhibitorsViewModel(eventId, app.exhibitorListRepository)
        }
    }
}
