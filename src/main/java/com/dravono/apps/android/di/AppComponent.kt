/*
 * Holds the app's whole object graph as properties of one AppComponent built over the Application.
 * Most services are `by lazy`: they are built on first read, once even under concurrent first
 * reads, and then shared. Some values are created along with the component, such as the events
 * repository, the communicators and the view-model factories. Settings from string resources feed
 * coreApolloClient and two chat Apollo clients, those feed the repositories, and the repositories
 * feed factories that the entry-point overrides hand out. chatApiUrl, eventRegistrationUrl,
 * coreApiUrl and supportUrl are read only when the lazy values built on them are first created,
 * while webMapUrl is read on every call.
 */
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
import com.dravono.apps.feature.login.LoginTracker
import coreui.ExceptionHandler
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.RetainedEntryPoints
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import links.LinkValidator
import android.app.NotificationManager
import app.di.CoroutineDispatchersModule
import appconfig.AppConfig
import appstate.AppStateManager
import com.dravono.apps.android.notification.FirebaseService
import com.dravono.apps.android.notification.FirebaseServiceInjector
import com.dravono.apps.android.notification.InAppNotificationManager
import com.dravono.apps.android.notification.NotificationDispatcher
import com.dravono.apps.android.notification.NotificationImageLoader
import com.dravono.apps.android.notification.SystemNotificationDisplayer
import com.dravono.apps.android.notification.VideoNotificationCreator
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.ui.base.NotificationNavigator
import com.dravono.apps.core.ui.base.NotificationPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import notificationhandling.NotificationClickHandler
import navigation.DeepLinkNavigator
import analytics.Analytics
import com.dravono.apps.core.data.repository.EventNameRepository
import com.dravono.apps.core.data.repository.ExhibitorListRepository
import com.dravono.apps.core.data.repository.ExhibitorListRepositoryImpl
import kotlinx.coroutines.Dispatchers

import advertisement.EventAdvertisementConverter
import app.people.FeaturedCardConverter
import app.people.FilterInputMapper
import app.people.OnlinePeopleConverter
import app.people.PaginatedPeopleConverter
import app.people.SelfEventPersonIdsMapper
import app.people.PeopleListMapper
import app.people.PeopleSortConverter
import app.people.PersonInfoConverter
import app.people.SortInputConverter
import app.people.UserInfoMapper
import app.people.UserPresenceStatusConverter
import com.dravono.apps.core.data.repository.EventPersonRepository
import com.dravono.apps.core.data.repository.EventPersonRepositoryImpl
import common.AggregationConverter
import common.PaginationDataConverter
import common.ViewModeConverter
import field.FieldDomainConverter
import filter.EventFilterDataConverter
import userdetails.UserDetailsConverter
import analytics.LogAnalytics
import banner.BannerAdsAnalytics
import banner.BannerGenerator
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.AnalyticsUseCase
import com.dravono.apps.core.data.PersonStatusChangeCommunicator
import com.dravono.apps.feature.people.list.PeopleListGenerator
import com.dravono.apps.feature.people.list.PeopleViewAnalytics
import com.dravono.apps.feature.people.list.list.PeopleListEntryPoint
import com.dravono.apps.feature.people.list.list.PeopleListInitData
import com.dravono.apps.feature.people.list.list.PeopleListSorter
import com.dravono.apps.feature.people.list.list.PeopleListViewModel
import com.dravono.apps.tracking.event.EventViewAnalytics
import filterlist.FilterCommunicator
import filterlist.SharedFilterCommunicator
import analytics.AnalyticsEventTracker
/**
 * The app's graph, written by hand in place of Hilt's generated one: the singletons, and the
 * builder of each activity's retained component.
 */
class AppComponent(val application: Application) :
    GeneratedComponent,
    RetainedEntryPoints.ComponentBuilder,
    LocaleComponent,
    FirebaseServiceInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    PeopleListEntryPoint,
    com.dravono.apps.feature.items.list.ProductsListEntryPoint,
    com.dravono.apps.feature.contacts.ContactsEntryPoint,
    com.dravono.apps.maps.MapEntryPoint,
    com.dravono.apps.maps.invisual.InvisualMapEntryPoint,
    com.dravono.apps.feature.chat.video.VideoCallFragment.VideoCallEntryPoint {

    /**
     * The root of the session chain: sessionManager, and through it accessRepository, plus
     * languageRepository all read preferences through this one instance.
     */
    val preferencesManager by lazy { PreferencesManager(application) }
    /**
     * coreApolloClient and mapSessionToken both read this object's token when they are called.
     */
    val sessionManager by lazy { SessionManager(preferencesManager) }
    /**
     * Its sessionRevoked method is handed to coreApolloClient as a bound reference.
     */
    val accessRepository by lazy { SessionAccessRepository(sessionManager) }
    /**
     * Both colours are resolved once, from the application context, on first access. Later
     * configuration changes are not picked up.
     */
    val appColoringManager by lazy {
        AppColoringManager(
            AppColoring(
                primaryColor = ContextCompat.getColor(application, R.color.colorPrimary),
                iconColor = ContextCompat.getColor(application, R.color.colorIcon),
            )
        )
    }
    /**
     * deep_link_scheme is also read separately by appConfig, scanNavigator and each exhibitor view
     * model.
     */
    val coreUINavigator by lazy { CoreUINavigator(application.getString(R.string.deep_link_scheme)) }
    val languageRepository by lazy { AppLanguageRepository(preferencesManager) }
    val profileCompletionStateHolder by lazy { ProfileCompletionStateHolder() }
    /**
     * Gets its own LinkValidator. The QR scan view models each build a separate one.
     */
    val deepLinkHandler by lazy { DeepLinkHandler(coreUINavigator, LinkValidator()) }
    val schedulers by lazy { RxSchedulersModule().provideSchedulers() }
    /**
     * Built along with the component, and shared through viewModelDependencies() and
     * communityRepository.
     */
    val eventsRepository = EventsRepository()
    /**
     * These four are anonymous implementations with no overrides, so they rely only on the
     * interfaces' own members.
     */
    val exceptionHandler = object : ExceptionHandler {}
    val analyticsTracker = object : AnalyticsTracker {}
    val deepLinkNavigator = object : DeepLinkNavigator {}
    val personNavigator = object : PersonNavigator {}
    /**
     * Private and lazy. It is reached only through getLocaleContextWrapper, and its first call
     * forces languageRepository and preferencesManager.
     */
    private val localeWrapper by lazy {
        LocaleContextWrapper(languageRepository, ContextWithLocaleGenerator())
    }

    /**
     * Not cached: every call returns a new ViewModelDependencies. Its four parts are the shared
     * instances, so view models built at different times still share the session, events and
     * schedulers.
     */
    fun viewModelDependencies() = ViewModelDependencies(sessionManager, eventsRepository, exceptionHandler, schedulers)

    override fun getLocaleContextWrapper() = localeWrapper

    /** No flag: Hilt fragments keep the getContext fix (null after detach). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call returns a new builder, and each build() a new RetainedComponent over this graph.
     */
    override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
        // The holder is not stored: the builder returns itself, and build() passes only this
        // AppComponent.
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

        override fun build() = RetainedComponent(this@AppComponent)
    }

    // Notifications
    val appStateManager = AppStateManager()
    val appConfig by lazy { AppConfig(application.getString(R.string.deep_link_scheme)) }
    val notificationRepository by lazy { NotificationRepository() }
    /** The chat API's address (the chat_api_url setting); a test may point it at its stand-in before the first subscription. */
    var chatApiUrl: String = application.getString(R.string.chat_api_url)
    /**
     * The ApolloClient sits inside a lazy, so chatApiUrl is read and the client built only when
     * ChatRepositoryImpl first reads that value. Queries and subscriptions both use an
     * HttpNetworkTransport on the same URL.
     */
    val chatRepository: ChatRepository = com.dravono.apps.core.data.ChatRepositoryImpl(lazy {
        com.apollographql.apollo.ApolloClient.Builder().serverUrl(chatApiUrl).subscriptionNetworkTransport(
            com.apollographql.apollo.network.http.HttpNetworkTransport.Builder().serverUrl(chatApiUrl).build()
        ).build()
    }, sessionManager)
    val notificationNavigator by lazy { NotificationNavigator(coreUINavigator, appConfig) }
    /**
     * notificationNavigator is read inside the lambda, so it is built on the first click, not when
     * this handler is created.
     */
    val notificationClickHandler = NotificationClickHandler { activity, notification ->
        notificationNavigator.openNotification(activity, notification)
    }
    /**
     * The first read also forces appColoringManager.
     */
    val notificationPresenter by lazy { NotificationPresenter(appColoringManager, notificationClickHandler) }
    /** The scope of what runs as long as the app does. */
    val appScope = CoroutineScope(SupervisorJob())
    /**
     * Its coroutines run in appScope. Because that scope uses a SupervisorJob, one failed child
     * does not cancel the others. The main dispatcher comes from a fresh
     * CoroutineDispatchersModule.
     */
    val inAppNotificationManager by lazy {
        InAppNotificationManager(
            chatRepository, appStateManager, notificationPresenter, VideoNotificationCreator(),
            appScope, CoroutineDispatchersModule().provideMainDispatcher(),
        )
    }
    /**
     * Reading this builds inAppNotificationManager, notificationPresenter, appColoringManager and
     * chatRepository's wrapper, but not the chat ApolloClient itself. The NotificationManager is
     * fetched from the application at that moment.
     */
    val notificationDispatcher by lazy {
        NotificationDispatcher(
            appStateManager,
            notificationRepository,
            inAppNotificationManager,
            SystemNotificationDisplayer(application, application.getSystemService(NotificationManager::class.java)),
            NotificationImageLoader(application, schedulers),
        )
    }

    override fun inject(firebaseService: FirebaseService) {
        // This is usually what first builds the whole notification chain.
        firebaseService.notificationManager = notificationDispatcher
    }

    val loginPresenter by lazy {
        // Both URLs are read from resources on first access.
        ks.b_2(application.getString(R.string.login_url), application.getString(R.string.login_callback_url))
    }
    val loginTracker = object : LoginTracker {}
    /** An event's registration page (the event_registration_url setting); a test may point it at its stand-in before the first use. */
    var eventRegistrationUrl: String = application.getString(R.string.event_registration_url)
    /**
     * eventRegistrationUrl is read here on first access, so it must be set before any registration
     * screen is injected.
     */
    val registrationPresenter by lazy { ks.c_2(eventRegistrationUrl) }
    /**
     * Shares coreApolloClient and the events repository that view models receive through
     * viewModelDependencies().
     */
    val communityRepository by lazy { com.dravono.apps.feature.community.CommunityRepository(coreApolloClient, eventsRepository) }
    val eventDetailsRepository by lazy { com.dravono.apps.feature.community.event.details.EventDetailsRepository(coreApolloClient) }

    // Exhibitor lists: the core API client on the core_api_url setting (a test may point
    // coreApiUrl at its stand-in server before the first use), the exhibitor list's repository,
    // the event names of the screens' subtitles and the analytics the lists send.
    var coreApiUrl: String = application.getString(R.string.core_api_url)
    /**
     * coreApiUrl is read once, when this is first built. The token goes in as a lambda, so the
     * client can read sessionManager.token whenever it calls it, not a value fixed now. Evaluating
     * the bound reference accessRepository::sessionRevoked forces that lazy property.
     */
    val coreApolloClient by lazy { CoreApolloClient(coreApiUrl, { sessionManager.token }, accessRepository::sessionRevoked) }
    val exhibitorListRepository: ExhibitorListRepository by lazy {
        // Repositories here receive Dispatchers.IO explicitly rather than choosing a dispatcher
        // themselves.
        ExhibitorListRepositoryImpl(coreApolloClient, Dispatchers.IO)
    }
    val eventNameRepository by lazy { EventNameRepository(coreApolloClient, Dispatchers.IO) }
    /**
     * Built along with the component. The people list, the map's event tracker and exhibitor
     * analytics all send through this one LogAnalytics.
     */
    val analytics: Analytics = LogAnalytics()

    // People list
    val eventPersonRepository: EventPersonRepository by lazy {
        // One userInfoMapper is shared by the list's PersonInfoConverter, the featured-card
        // converter and the online-people converter. The converters around it are new instances
        // each.
        val userInfoMapper = UserInfoMapper(UserPresenceStatusConverter(), UserDetailsConverter())
        EventPersonRepositoryImpl(
            coreApolloClient,
            Dispatchers.IO,
            PeopleListMapper(
                ViewModeConverter(),
                PersonInfoConverter(userInfoMapper, AggregationConverter()),
                PaginationDataConverter(),
                PeopleSortConverter(),
                FeaturedCardConverter(userInfoMapper, AggregationConverter(), FieldDomainConverter()),
                EventAdvertisementConverter(),
                EventFilterDataConverter(),
            ),
            FilterInputMapper(),
            SortInputConverter(),
            OnlinePeopleConverter(PaginatedPeopleConverter(PaginationDataConverter(), PersonInfoConverter(userInfoMapper, AggregationConverter()))),
            SelfEventPersonIdsMapper(),
        )
    }
    /**
     * The people list view models and the filterCommunicator() entry point return this same
     * instance, which is what lets a filter screen and a list exchange filters.
     */
    val filterCommunicator: FilterCommunicator = SharedFilterCommunicator()
    /** No presence feed is wired yet: no status changes arrive. */
    val personStatusChangeCommunicator = PersonStatusChangeCommunicator(emptyFlow())
    val stringResourceProvider = object : StringResourceProvider {
        // Resolves through the application's resources.
        override fun getString(id: Int) = application.getString(id)
    }

    override fun filterCommunicator() = filterCommunicator

    /**
     * Each create builds a new view model with new helpers: generator, sorter, banners and the
     * analytics wrappers. It shares the repository, filter and status communicators and analytics
     * with every other people list.
     */
    override fun peopleListViewModelFactory() = object : PeopleListViewModel.ViewModelFactory {
        override fun create(initData: PeopleListInitData) = PeopleListViewModel(
            viewModelDependencies(),
            initData,
            filterCommunicator,
            stringResourceProvider,
            analytics,
            PeopleViewAnalytics(),
            PeopleListGenerator(),
            eventPersonRepository,
            PeopleListSorter(),
            BannerGenerator(),
            BannerAdsAnalytics(),
            personStatusChangeCommunicator,
            AnalyticsUseCase(),
            EventViewAnalytics(),
        )
    }

    // Badge scanning
    val mainRepository: com.dravono.apps.core.data.repository.MainRepository by lazy {
        // Badge scanning and forms both sit on the shared coreApolloClient.
        com.dravono.apps.core.data.repository.MainRepositoryImpl(coreApolloClient)
    }
    val formRepository: com.dravono.apps.core.data.repository.FormRepository by lazy {
        com.dravono.apps.core.data.repository.FormRepositoryImpl(coreApolloClient)
    }
    /**
     * One instance for the process lifetime, shared by every QR scan view model.
     */
    val quickScanRepository by lazy { com.dravono.apps.core.data.InMemoryQuickScanRepository() }
    val quickScanFlags by lazy { quickscan.QuickScanFlags(application) }
    /**
     * One limiter shared by all scan screens, so the rate limit holds across them. It uses the
     * monotonic source, which wall-clock changes do not move.
     */
    val scanRateLimiter by lazy { app.scanner.RateLimiter(kotlin.time.TimeSource.Monotonic) }
    /**
     * canQuickScan is the only per-call input. The repositories, appStateManager, flags and rate
     * limiter are shared, while the mappers, validators and the string provider are new on each
     * create.
     */
    val qrCodeScanViewModelFactory = object : com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModel.QrCodeScanViewModelFactory {
        override fun create(canQuickScan: Boolean) = com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModel(
            canQuickScan,
            viewModelDependencies(),
            mainRepository,
            appStateManager,
            com.dravono.apps.feature.scan.qrcode.ScanErrorMapper(personconverter.EventPersonConverter()),
            quickScanRepository,
            formRepository,
            LinkValidator(),
            com.dravono.apps.core.common.ContextStringResourceProvider(application),
            com.dravono.apps.feature.scan.qrcode.ScanNavigationMapper(),
            com.dravono.apps.core.graphql.NetworkExceptionValidator(),
            quickScanFlags,
            scanRateLimiter,
        )
    }
    /**
     * Reads the scheme separately from coreUINavigator, which is also passed in.
     */
    val scanNavigator: navigation.Navigator by lazy {
        navigation.LinkNavigator(application.getString(R.string.deep_link_scheme), coreUINavigator)
    }
    val selectedEventStorage: com.dravono.apps.core.data.SelectedEventStorage by lazy {
        com.dravono.apps.core.data.PreferencesSelectedEventStorage(application)
    }
    // the support service's address (the setting support_url; a test sets it before the first use)
    var supportUrl: String = application.getString(R.string.support_url)
    /**
     * supportUrl and scan_support_no_event are both read on first access. The AI assistant, scan
     * error dialogs and supportHandlerWithErrorConversion all share this instance.
     */
    val supportHandler: com.dravono.apps.core.ui.base.SupportHandler by lazy {
        com.dravono.apps.core.ui.base.SupportPageHandler(
            supportUrl, application.getString(R.string.scan_support_no_event),
        )
    }
    /**
     * Each create pairs one ScanError with the shared selected-event storage and support handler.
     */
    internal val scanErrorViewModelFactory = object : com.dravono.apps.feature.scan.dialog.ScanErrorViewModel.Factory {
        override fun create(scanError: com.dravono.apps.feature.scan.dialog.ScanError) =
            com.dravono.apps.feature.scan.dialog.ScanErrorViewModel(viewModelDependencies(), scanError, selectedEventStorage, supportHandler)
    }

    // Product catalogue
    val productsGraph by lazy { ProductsGraph(this) }

    override fun productsListViewModelFactory() = productsGraph.viewModelFactory

    override fun productFilterCommunicator() = productsGraph.filterCommunicator

    override fun productsNavigator() = coreUINavigator

    val contactListRepository: com.dravono.apps.core.data.repository.ContactListRepository by lazy {
        com.dravono.apps.core.data.repository.ContactListRepositoryImpl(coreApolloClient, Dispatchers.IO)
    }

    /**
     * The contacts entry point and the contactListRepository property return the same lazy
     * instance.
     */
    override fun contactListRepository() = contactListRepository

    val supportHandlerWithErrorConversion by lazy {
        // Wraps the shared supportHandler rather than building a second one.
        com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion(
            supportHandler, com.dravono.apps.core.data.repository.ResourceConfigRepository(application), stringResourceProvider,
        )
    }

    // My bookmarks and my schedule
    val myVisitsRepository by lazy { com.dravono.apps.feature.myvisits.MyVisitsRepository(coreApolloClient) }
    /**
     * eventId and communityId are passed through unchanged, nulls included. Every schedule view
     * model shares myVisitsRepository.
     */
    val scheduleViewModelFactory = object : com.dravono.apps.feature.myvisits.schedule.ScheduleViewModel.Factory {
        override fun create(eventId: String?, communityId: String?) =
            com.dravono.apps.feature.myvisits.schedule.ScheduleViewModel(eventId, communityId, myVisitsRepository)
    }

    // Meeting requests
    val meetingRequestRepository by lazy { com.dravono.apps.core.data.repository.MeetingRequestRepository(coreApolloClient) }

    // Business cards
    val ocrContactRepository by lazy {
        // The three mappers are built with the repository and live as long as it does.
        com.dravono.apps.core.data.repository.OcrContactRepository(
            coreApolloClient, ocr.PersonInputMapper(), person.ConnectionContactConverter(), ocr.OcrResultDataMapper(), Dispatchers.IO,
        )
    }

    // User terms of an event
    val userTermsRepository: com.dravono.apps.core.data.repository.UserTermsRepository by lazy {
        com.dravono.apps.core.data.repository.UserTermsRepositoryImpl(coreApolloClient, Dispatchers.IO)
    }

    // The signed-in user's account: password and current user
    val accountRepository: com.dravono.apps.core.data.repository.AccountRepository by lazy {
        // coreApolloClient goes in twice: directly, and wrapped in PasswordApiClient.
        com.dravono.apps.core.data.repository.LegacyRepository(
            coreApolloClient, com.dravono.apps.core.data.graphql.core.PasswordApiClient(coreApolloClient), user.MeDataConverter(), Dispatchers.IO,
        )
    }

    // Connection requests
    val connectionsRepository: com.dravono.apps.core.data.repository.ConnectionsRepository by lazy {
        // Connection requests use the shared coreApolloClient.
        com.dravono.apps.core.data.repository.ConnectionsRepositoryImpl(coreApolloClient)
    }

    // Meetings
    val userMeetingRepository by lazy { com.dravono.apps.core.data.repository.UserMeetingRepository(coreApolloClient) }

    // Venue map: the event's venue from its locations on the core API, the map's view model
    val coreLocationsApi by lazy { com.dravono.apps.core.data.graphql.core.CoreLocationsApi(coreApolloClient) }

    /**
     * Returns a new venue repository on every call, tied to the caller's scope and eventId. The
     * LocationManager is fetched on each call.
     */
    override fun eventVenueRepository(eventId: String, scope: CoroutineScope) =
        com.dravono.apps.maps.logic.EventVenueRepository(
            coreLocationsApi, eventId, application.getSystemService(android.location.LocationManager::class.java), scope,
        )

    /**
     * A null token becomes an empty string, to satisfy the non-null return type.
     */
    override fun mapSessionToken(): String = sessionManager.token.orEmpty()

    /**
     * venue and eventId come from the caller. Search, exhibitor details and location details are
     * built on each create, while exhibitorListRepository, analytics and coreLocationsApi are
     * shared.
     */
    override fun mapViewModelFactory(venue: com.dravono.apps.maps.logic.EventVenueRepository, eventId: String) =
        object : com.dravono.apps.maps.MapViewModel.Factory {
            override fun create(mapInitData: com.dravono.apps.maps.MapInitData) = com.dravono.apps.maps.MapViewModel(
                viewModelDependencies(),
                mapInitData,
                venue,
                com.dravono.apps.maps.logic.SearchUseCase(venue),
                com.dravono.apps.maps.logic.ExternalIdDetector(),
                com.dravono.apps.core.common.ContextStringResourceProvider(application),
                com.dravono.apps.maps.RouteTextConverter(),
                com.dravono.apps.maps.logic.LevelTextCreator(),
                com.dravono.apps.maps.logic.ExhibitorDetailsUseCase(exhibitorListRepository, eventId),
                com.dravono.apps.maps.logic.LocationDetailsUseCase(
                    com.dravono.apps.core.data.repository.LocationsRepository(
                        coreLocationsApi, event.LocationsDataConverter(), Dispatchers.IO,
                    ),
                    eventId,
                ),
                locationservice.LocationServiceRepository(application),
                com.dravono.apps.maps.positioning.LocationManagerPositionRepository(application),
                mapfeedback.MapFeedbackStorageManager(),
                AnalyticsEventTracker(analytics),
                EventViewAnalytics(),
            )
        }

    // Web map
    override fun appColoringManager() = appColoringManager

    /**
     * The map entry point and the lazy property return the same instance.
     */
    override fun exhibitorListRepository() = exhibitorListRepository

    /**
     * Runs a query on every call, with no caching. It returns the provider object's __typename, or
     * null when the event has no mapsProvider.
     */
    override suspend fun mapsProvider(eventId: String): String? =
        coreApolloClient.query(com.dravono.apps.android.coreapi.EventMapsProviderQuery(eventId)).event.mapsProvider?.__typename

    /**
     * Unlike the other URLs, this one is read on every webMapUrl() call, so a write takes effect
     * on the next call.
     */
    var webMapUrl: String = application.getString(R.string.invisual_map_url)

    override fun webMapUrl() = webMapUrl

    // Video calls: the call client over the video SDK (the stand-in com.opentok.android),
    // the live discussion over the chat API
    val chatsRepository: com.dravono.apps.core.data.ChatsRepository by lazy {
        // A second ApolloClient on chatApiUrl, separate from chatRepository's client, built when
        // ChatsRepositoryImpl first reads its lazy.
        com.dravono.apps.core.data.ChatsRepositoryImpl(lazy { com.apollographql.apollo.ApolloClient.Builder().serverUrl(chatApiUrl).build() })
    }
    /**
     * One participant store shared by every video view model.
     */
    val participantsStore by lazy { com.dravono.apps.feature.chat.video.ParticipantsStore() }
    /**
     * Each create returns a new client, each with its own parser, audio tracker and error
     * provider.
     */
    val solvidorClientFactory = object : solvidor.SolvidorClient.Factory {
        override fun create(initData: solvidor.SolvidorClientInitialData) = solvidor.SolvidorClient(
            application, stringResourceProvider, com.dravono.apps.core.ui.base.ErrorMessageProvider(),
            solvidor.ConnectionDataParser(), solvidor.AudioTracker(), initData,
        )
    }
    /**
     * Each video view model gets a new DiscussionCreator and participant converter, but shares the
     * client factory, chatsRepository and participantsStore.
     */
    val solvidorVideoViewModelFactory = object : com.dravono.apps.feature.chat.video.SolvidorVideoViewModel.Factory {
        override fun create(config: ev.VideoConfig, solvidorVideoParticipant: com.dravono.apps.feature.chat.video.SolvidorVideoParticipant, eventId: String?) =
            com.dravono.apps.feature.chat.video.SolvidorVideoViewModel(
                viewModelDependencies(), config, solvidorVideoParticipant, eventId, solvidorClientFactory, chatsRepository,
                discussion.DiscussionCreator(), participantsStore, com.dravono.apps.feature.chat.video.SolvidorVideoParticipantConverter(),
            )
    }

    override fun solvidorVideoViewModelFactory() = solvidorVideoViewModelFactory

    // Chat list and chat rooms
    val chatRoomsRepository get() = chatRepository as com.dravono.apps.core.data.ChatRoomsRepository

    /**
     * Every coloured dialog gets the shared coloring manager. The as? cast means only a
     * PermissionInfoDialogFragment also gets a new PermissionDataConverter, and other fragments
     * are left as they are.
     */
    fun injectColoredDialog(fragment: com.dravono.apps.core.ui.permissionrequest.ColoredDialogFragment) {
        fragment.appColoringManager = appColoringManager
        (fragment as? com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment)?.permissionDataConverter =
            permissiondata.PermissionDataConverter()
    }

    // AI assistant
    val androidWebViewCallback by lazy { com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback() }
    /**
     * Each create wraps the shared selectedEventStorage in a new SelectedEventRepository, and
     * reuses the one WebView callback and supportHandler.
     */
    internal val aiAssistantViewModelFactory = object : com.dravono.apps.feature.aiassistant.AiAssistantViewModel.AiAssistantViewModelFactory {
        override fun create(initData: com.dravono.apps.feature.aiassistant.AiAssistantInitData) =
            com.dravono.apps.feature.aiassistant.AiAssistantViewModel(
                initData, androidWebViewCallback, com.dravono.apps.core.data.repository.SelectedEventRepository(selectedEventStorage), supportHandler,
            )
    }

    // Notifications list, common connections
    val notificationListRepository by lazy { com.dravono.apps.core.data.repository.NotificationListRepository(coreApolloClient) }
    /**
     * Built on first read over the shared coreApolloClient.
     */
    val commonConnectionsRepository by lazy { com.dravono.apps.core.data.repository.CommonConnectionsRepository(coreApolloClient) }

    // Exhibitor sessions and products lists
    val exhibitorRepository by lazy { com.dravono.apps.core.data.repository.ExhibitorRepositoryImpl(coreApolloClient) }
    /**
     * Forces productsGraph. Its productBookmarkCommunicator goes both to the bookmark use case and
     * to the view model, so a bookmark made here reaches the other product lists.
     */
    val exhibitorProductsViewModelFactory = object : com.dravono.apps.feature.exhibitors.products.ExhibitorProductsViewModel.Factory {
        override fun create(initData: com.dravono.apps.feature.exhibitors.products.ExhibitorProductsInitData) =
            com.dravono.apps.feature.exhibitors.products.ExhibitorProductsViewModel(
                viewModelDependencies(), initData,
                com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase(productsGraph.productRepository, productsGraph.productBookmarkCommunicator),
                exhibitorRepository, com.dravono.apps.feature.myvisits.product.ProductConverter(),
                productsGraph.productBookmarkCommunicator, com.dravono.apps.feature.items.list.ProductModifier(),
            )
    }

    // Session bookmarks (shared by the exhibitor page and its sessions list)
    val sessionBookmarkCommunicator = com.dravono.apps.core.data.SessionBookmarkCommunicator()
    /**
     * Built along with the component and shared by bookmarkProgramUseCase and the exhibitor and
     * exhibitor-sessions view models, so they all edit sessions through one instance.
     */
    val sessionContextEditor = com.dravono.apps.core.data.model.session.SessionContextEditor()
    val bookmarkProgramUseCase by lazy {
        // Builds its own SessionRepositoryImpl on first access. That repository is not exposed
        // elsewhere.
        com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase(
            com.dravono.apps.core.data.repository.SessionRepositoryImpl(coreApolloClient), myVisitsRepository, sessionContextEditor, sessionBookmarkCommunicator,
        )
    }

    // Exhibitor details: an exhibitor carousel page's view model
    val exhibitorBookmarkCommunicator = com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator()
    /**
     * One instance, built along with the component, shared by every exhibitor page.
     */
    val watchExhibitorRtmRepository = realtime.WatchExhibitorRtmRepository()
    /**
     * Each create makes a new view model with new use cases and converters, over the shared
     * communicators and repositories. It reads deep_link_scheme twice, and takes
     * initData.currentEventId for the location navigation manager.
     */
    val exhibitorViewModelFactory = object : com.dravono.apps.feature.exhibitors.details.ExhibitorViewModel.Factory {
        override fun create(initData: com.dravono.apps.feature.exhibitors.details.ExhibitorInitData) =
            com.dravono.apps.feature.exhibitors.details.ExhibitorViewModel(
                viewModelDependencies(), initData,
                com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase(productsGraph.productRepository, productsGraph.productBookmarkCommunicator),
                bookmarkProgramUseCase,
                com.dravono.apps.core.ui.adapter.vh.meeting.BookedMeetingUseCase(meetingRequestRepository),
                com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase(exhibitorListRepository, exhibitorBookmarkCommunicator),
                com.dravono.apps.feature.exhibitors.details.sections.SectionGenerator(),
                watchExhibitorRtmRepository, exhibitorRepository, exhibitorBookmarkCommunicator, productsGraph.productBookmarkCommunicator,
                com.dravono.apps.feature.myvisits.meet.SlotConverter(),
                com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase(),
                preferencesManager,
                com.dravono.apps.feature.exhibitors.details.ExhibitorAnalyticsUseCase(analytics),
                carousel.ExhibitorContextEditor(), com.dravono.apps.feature.items.list.ProductModifier(),
                share.ShareableContentConverter(application.getString(R.string.deep_link_scheme)),
                sessionContextEditor,
                sessionBookmarkCommunicator,
                com.dravono.apps.feature.exhibitors.ExhibitorLocationNavigationManager(application.getString(R.string.deep_link_scheme), initData.currentEventId),
            )
    }

    // Directions: the event's floor plan on the core API; Hilt's view-model factory over this graph
    val floorPlanRepository by lazy { routedata.FloorPlanRepository(coreApolloClient) }

    /**
     * Returns the same lazy instance as the property.
     */
    override fun floorPlanRepository() = floorPlanRepository

    /**
     * A new factory on each call. View models listed by ViewModelComponentImpl.keys() are built
     * through its component over this graph, and all others go to the given delegate.
     */
    override fun viewModelFactory(delegate: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(ViewModelComponentImpl.keys(), delegate, ViewModelComponentImpl.Builder(this))

    // Exhibitor sessions list
    val exhibitorProgramViewModelFactory = object : com.dravono.apps.feature.exhibitors.program.ExhibitorProgramViewModel.Factory {
        // Shares bookmarkProgramUseCase, sessionContextEditor and sessionBookmarkCommunicator with
        // the exhibitor page, so session bookmarks stay in step between the page and this list.
        override fun create(initData: com.dravono.apps.feature.exhibitors.program.ExhibitorProgramInitData) =
            com.dravono.apps.feature.exhibitors.program.ExhibitorProgramViewModel(
                viewModelDependencies(), initData, bookmarkProgramUseCase, exhibitorRepository, sessionContextEditor,
                sessionBookmarkCommunicator, ss.SessionDomainToUiDataConverter(),
            )
    }
}
