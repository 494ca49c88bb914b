/*
 * Builds the view models that Hilt's default factory hands out, each from AppComponent parts.
 * Plain constructors sit in one map and a hand-written factory in the other. FragmentComponentImpl
 * passes keys() and a Builder to Hilt, the builder makes a new component for each request, and the
 * class is then looked up in these maps.
 */
package com.dravono.apps.android.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dravono.apps.android.ui.me.MeViewModel
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.feature.login.LoginViewModel
import com.dravono.apps.core.ui.base.screencontext.SubtitleViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import com.dravono.apps.core.ui.profile.ProfileCompletionCalculator
import user.MeDataConverter
import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsViewModel

/** The view models the screens take from the default factory, each made with its dependencies. */
class ViewModelComponentImpl(private val app: AppComponent) :
    ViewModelComponent,
    GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * mapOf builds a new map on each call, and each Provider constructs a fresh view model when
     * invoked, so nothing is cached in this component.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        SimpleViewModel::class.java to Provider { SimpleViewModel(app.viewModelDependencies()) },
        LoginViewModel::class.java to Provider { LoginViewModel(app.viewModelDependencies()) },
        MeViewModel::class.java to Provider {
            MeViewModel(
                app.viewModelDependencies(), app.coreApolloClient, MeDataConverter(), app.accessRepository,
                ProfileCompletionCalculator(), app.profileCompletionStateHolder, app.languageRepository,
                app.supportHandlerWithErrorConversion, app.selectedEventStorage,
            )
        },
        SubtitleViewModel::class.java to Provider { SubtitleViewModel(app.eventNameRepository) },
        com.dravono.apps.feature.myvisits.bookmarked.MyBookmarksViewModel::class.java to Provider {
            com.dravono.apps.feature.myvisits.bookmarked.MyBookmarksViewModel(app.viewModelDependencies(), app.myVisitsRepository)
        },
        TermsAndConditionsViewModel::class.java to Provider { TermsAndConditionsViewModel(app.viewModelDependencies(), app.userTermsRepository) },
        com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsViewModel::class.java to
            Provider { com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsViewModel(app.exhibitorListRepository) },
        chatlist.ChatListViewModel::class.java to Provider { chatlist.ChatListViewModel(app.chatRoomsRepository) },
    )

    /**
     * Entries here hold a factory object instead of a Provider, because RouteViewModel needs
     * RouteInitData from whoever calls create.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = mapOf(
        // the floor plan has no user position source: the picker offers no current location
        com.dravono.apps.maps.expofp.routing.RouteViewModel::class.java to object : com.dravono.apps.maps.expofp.routing.RouteViewModel.RouteViewModelFactory {
            // Every create call makes a new converter, action mapper and position repository; the
            // floor plan repository and string provider come from app.
            override fun create(initData: com.dravono.apps.maps.expofp.routing.RouteInitData) = com.dravono.apps.maps.expofp.routing.RouteViewModel(
                initData, app.floorPlanRepository, com.dravono.apps.maps.expofp.routing.SearchResultsConverter(), app.stringResourceProvider,
                com.dravono.apps.maps.expofp.routing.RouteFetchActionMapper(),
                object : com.dravono.apps.maps.expofp.location.UserPositionRepository { override fun isAvailable() = false },
            )
        },
    )

    class Builder(private val app: AppComponent) : ViewModelComponentBuilder {
        // The saved state handle and lifecycle are accepted but not stored, so no view model built
        // here receives a SavedStateHandle.
        override fun savedStateHandle(handle: SavedStateHandle) = this

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

        // Each build returns a new component that holds nothing besides app.
        override fun build() = ViewModelComponentImpl(app)
    }

    /**
     * Every key maps to true. A class must be listed here for FragmentComponentImpl's factory to
     * route it to this component, so a new entry in either map needs a matching line; today the
     * nine keys match the eight providers plus the one assisted factory.
     */
    companion object {
        /** The classes this component makes, as Hilt's factory asks for them. */
        fun keys(): Map<Class<*>, Boolean> = mapOf(
            SimpleViewModel::class.java to true,
            LoginViewModel::class.java to true,
            MeViewModel::class.java to true,
            SubtitleViewModel::class.java to true,
            com.dravono.apps.feature.myvisits.bookmarked.MyBookmarksViewModel::class.java to true,
            TermsAndConditionsViewModel::class.java to true,
            com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsViewModel::class.java to true,
            chatlist.ChatListViewModel::class.java to true,
            com.dravono.apps.maps.expofp.routing.RouteViewModel::class.java to true,
        )
    }
}
