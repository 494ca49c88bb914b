package com.dravono.apps.android.di

import android.app.Application
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import app.di.RxSchedulersModule
import app.resources.CoreUINavigator
import app.resources.LocaleComponent
import coloring.AppColoring
import coloring.AppColoringManager
import com.dravono.apps.android.R
import com.dravono.apps.core.common.ContextWithLocaleGenerator
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.repository.AccessRepository
import com.dravono.apps.core.data.repository.AppLanguageRepository
import com.dravono.apps.core.data.repository.EventsRepository
import com.dravono.apps.core.data.repository.SessionAccessRepository
import com.dravono.apps.core.ui.base.LocaleContextWrapper
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.core.ui.profile.ProfileCompletionStateHolder
import com.dravono.apps.core.ui.utils.DeepLinkHandler
import com.dravono.apps.feature.people.person.PersonNavigator
import coreui.ExceptionHandler
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.RetainedEntryPoints
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import links.LinkValidator
import navigation.DeepLinkNavigator

/**
 * The app's graph, written by hand in place of Hilt's generated one: the singletons, and the
 * builder of each activity's retained component.
 */
class AppComponent(val application: Application) :
    GeneratedComponent,
    RetainedEntryPoints.ComponentBuilder,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    LocaleComponent {

    val preferencesManager by lazy { PreferencesManager(application) }
    val sessionManager by lazy { SessionManager(preferencesManager) }
    val accessRepository: AccessRepository by lazy { SessionAccessRepository(sessionManager) }
    val appColoringManager by lazy {
        AppColoringManager(
            AppColoring(
                primaryColor = ContextCompat.getColor(application, R.color.colorPrimary),
                iconColor = ContextCompat.getColor(application, R.color.colorIcon),
            )
        )
    }
    val coreUINavigator by lazy { CoreUINavigator(application.getString(R.string.deep_link_scheme)) }
    val languageRepository by lazy { AppLanguageRepository(preferencesManager) }
    val coreApolloClient by lazy { CoreApolloClient(coreApiUrlOverride ?: application.getString(R.string.core_api_url)) }
    val profileCompletionStateHolder by lazy { ProfileCompletionStateHolder() }
    val deepLinkHandler by lazy { DeepLinkHandler(coreUINavigator, LinkValidator()) }
    val schedulers by lazy { RxSchedulersModule().provideSchedulers() }
    val eventsRepository = object : EventsRepository {}
    val exceptionHandler = object : ExceptionHandler {}
    val analyticsTracker = object : AnalyticsTracker {}
    val deepLinkNavigator = object : DeepLinkNavigator {}
    val personNavigator = object : PersonNavigator {}
    private val localeWrapper by lazy {
        LocaleContextWrapper(languageRepository, ContextWithLocaleGenerator())
    }

    fun viewModelDependencies() = ViewModelDependencies(sessionManager, eventsRepository, exceptionHandler, schedulers)

    override fun getLocaleContextWrapper() = localeWrapper

    /** No flag: Hilt fragments keep the getContext fix (null after detach). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

        override fun build() = RetainedComponent(this@AppComponent)
    }

    companion object {
        /** Tests only: the API address to use instead of the core_api_url setting, set before the graph builds the client. */
        @JvmStatic
        var coreApiUrlOverride: String? = null
    }
}
