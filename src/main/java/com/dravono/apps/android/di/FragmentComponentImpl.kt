/*
 * Fills each fragment screen's fields when its injector method runs. Shared objects such as
 * repositories, navigators and the coloring manager come from the AppComponent passed in. View
 * model factories, mappers, routers and analytics wrappers are built fresh on each call. Most
 * methods start with injectMviFragment, which sets the three fields BaseMviFragment screens read,
 * and then set a viewModelFactory. That factory's create method or initializer builds the view
 * model only when the screen asks for it, so the repository lookups and argument reads inside
 * those lambdas happen then, not at injection. getHiltInternalFactoryFactory links fragments to
 * ViewModelComponentImpl for screens that take their view models from the default factory.
 */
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
    com.dravono.apps.feature.myvisits.schedule.ScheduleComponent,
    com.dravono.apps.feature.myvisits.video.VisitVideoFragmentComponent,
    com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsFragmentInjector,
    zenrimex.ZenriMexInjector,
    com.dravono.apps.feature.people.PeopleFragmentComponent,
    com.dravono.apps.feature.people.connection.ConnectionRequestInjector,
    com.dravono.apps.feature.myvisits.people.PeopleFragmentInjector,
    com.dravono.apps.feature.meetings.MeetingFragmentInjector,
    com.dravono.apps.feature.meetings.description.MeetingDescriptionInjector,
    com.dravono.apps.feature.myvisits.meet.BookMeetingFragmentInjector,
    com.dravono.apps.feature.myvisits.exhibitor.ExhibitorFragmentComponent,
    com.dravono.apps.android.ui.notification.NotificationsFragmentInjector,
    com.dravono.apps.feature.people.connection.CommonConnectionsInjector,
    com.dravono.apps.feature.myvisits.meet.SelectPlaceFragmentInjector,
    com.dravono.apps.feature.myvisits.meet.invitation.InvitationFragmentInjector,
    com.dravono.apps.feature.myvisits.meet.invitation.SelectParticipantsFragmentInjector,
    com.dravono.apps.feature.myvisits.meet.slotpicker.SelectSlotFragmentInjector,
    com.dravono.apps.feature.myvisits.meet.meeting.MeetingComponent,
    com.dravono.apps.feature.people.edit.fragment.EditBaseFragmentInjectorA,
    com.dravono.apps.feature.people.edit.fragment.EditBaseFragmentInjectorB,
    com.dravono.apps.feature.people.edit.fragment.EditBaseFragmentInjectorC,
    com.dravono.apps.feature.people.edit.fragment.EditBaseFragmentInjectorD,
    com.dravono.apps.feature.people.edit.fragment.EditBaseFragmentInjectorE,
    app.hilt.fragment.ChatDetailsInjector,
    com.dravono.apps.feature.exhibitors.program.ExhibitorListFragmentInjector {

    // Hands Hilt's default factory the class set from ViewModelComponentImpl.keys() and a builder
    // for a new ViewModelComponentImpl. A requested view model class in that set is built through
    // that component's maps; any other class is left to the fragment's usual factory.
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelComponentImpl.keys(),
            ViewModelComponentImpl.Builder(app),
        )

    /** Sets the fields that every BaseMviFragment reads. */
    private fun injectMviFragment(fragment: BaseMviFragment<*, *>) {
        // Every injector below that calls this gets these three fields from the same app
        // properties. Screens that skip it, such as the QR scan, crop, invitation and chat details
        // screens, set some or all of them directly instead.
        fragment.coreUINavigator = app.coreUINavigator
        fragment.linkHandler = app.deepLinkHandler
        fragment.appColoringManager = app.appColoringManager
    }

    // The welcome and Me screens get only the base fields here; no view model factory is set for
    // them.
    override fun injectWelcomeFragment(fragment: WelcomeFragment) {
        injectMviFragment(fragment)
    }

    override fun inject(meFragment: MeFragment) {
        injectMviFragment(meFragment)
    }

    override fun inject(fragment: ExhibitorsHiltFragment<*, *>) {
        // The parameter accepts any ExhibitorsHiltFragment, but the safe cast means only an
        // ExhibitorsListFragment gets a view model factory. Any other subtype receives just the
        // base fields, and the cast yields null without throwing.
        injectMviFragment(fragment)
        (fragment as? ExhibitorsListFragment)?.viewModelFactory = object : ExhibitorsListViewModel.Factory {
            // Each create call builds a new grouper, content mapper, UI mapper and analytics
            // wrapper. Two list view models therefore share only what comes from app: the view
            // model dependencies, the exhibitor list repository and the analytics object.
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

    // The QR scan screen does not go through injectMviFragment. It gets only the coloring manager
    // of the base fields, and its navigator and view model factory are the ones app holds rather
    // than objects built here.
    override fun inject(fragment: com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment) {
        fragment.appColoringManager = app.appColoringManager
        fragment.navigator = app.scanNavigator
        fragment.viewModelFactory = app.qrCodeScanViewModelFactory
        fragment.preferenceManager = app.preferencesManager
    }

    // The fragment must be a ScanBaseFragment. The cast is unchecked, so any other type throws
    // ClassCastException before anything is set.
    override fun injectScanFragment(fragment: Fragment) {
        (fragment as com.dravono.apps.feature.scan.dialog.ScanBaseFragment<*, *>).appColoringManager = app.appColoringManager
        // Every scan fragment gets the coloring manager, but only a ScanErrorFragment also gets a
        // view model factory. The when has no branch for other subtypes, so they are left without
        // one.
        when (fragment) {
            is com.dravono.apps.feature.scan.dialog.ScanErrorFragment -> fragment.viewModelFactory = app.scanErrorViewModelFactory
        }
    }

    // Visited products
    override fun injectProductFragment(fragment: com.dravono.apps.feature.myvisits.product.ProductFragment) {
        // visitedProductsFactory, as ProductsGraph defines it, builds each view model over that
        // graph's product repository and bookmark communicator. Those are the same instances the
        // product lists use.
        fragment.viewModelFactory = app.productsGraph.visitedProductsFactory
    }

    // My schedule
    override fun inject(fragment: com.dravono.apps.feature.myvisits.schedule.ScheduleFragment) {
        // Only the factory is set; the schedule screen gets no base fields here.
        fragment.viewModelFactory = app.scheduleViewModelFactory
    }

    // Visit video
    override fun injectVisitVideoFragment(fragment: com.dravono.apps.feature.myvisits.video.VisitVideoFragment) {
        // A new factory is built per injection. create receives the event id at call time and
        // passes it with the event details repository; this view model gets no
        // viewModelDependencies.
        fragment.viewModelFactory = object : com.dravono.apps.feature.myvisits.video.VisitVideoViewModel.Factory {
            override fun create(eventId: String) = com.dravono.apps.feature.myvisits.video.VisitVideoViewModel(eventId, app.eventDetailsRepository)
        }
    }

    // Meeting requests
    override fun inject(meetingRequestsFragment: com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsFragment) {
        injectMviFragment(meetingRequestsFragment)
        // The androidx viewModelFactory DSL returns a factory that can build only the classes
        // given an initializer; asking it for any other class throws IllegalArgumentException. The
        // initializer runs when the view model is first requested, so app's repository is read
        // then.
        meetingRequestsFragment.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsViewModel::class) {
                com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsViewModel(app.viewModelDependencies(), app.meetingRequestRepository)
            }
        }
    }

    // Business card crop
    override fun inject(fragment: com.dravono.apps.feature.scan.card.crop.ZenriMexFragment) {
        // The crop screen sets the three base fields itself instead of calling injectMviFragment.
        // It then adds the OCR contact creator and a viewModelDependencies result taken once, at
        // injection time.
        fragment.appColoringManager = app.appColoringManager
        fragment.coreUINavigator = app.coreUINavigator
        fragment.linkHandler = app.deepLinkHandler
        fragment.ocrContactCreator = app.ocrContactRepository
        fragment.viewModelDependencies = app.viewModelDependencies()
    }

    // People carousel and connection requests
    override fun injectPeopleCarouselFragment(fragment: com.dravono.apps.feature.people.PeopleCarouselFragment) {
        // Each create call passes a fresh app.viewModelDependencies() result together with the
        // event id and app's event person repository.
        fragment.viewModelFactory = object : com.dravono.apps.feature.people.PeopleCarouselViewModel.Factory {
            override fun create(eventId: String) =
                com.dravono.apps.feature.people.PeopleCarouselViewModel(app.viewModelDependencies(), eventId, app.eventPersonRepository)
        }
    }

    override fun injectConnectionRequestFragment(fragment: com.dravono.apps.feature.people.connection.ConnectionRequestFragment) {
        injectMviFragment(fragment)
        // The event id, user id and name come from the caller of create, so one factory can build
        // view models for different users. The two repositories are fetched from app on each call.
        fragment.viewModelFactory = object : com.dravono.apps.feature.people.connection.ConnectionRequestViewModel.Factory {
            override fun create(eventId: String, userId: String, name: String) =
                com.dravono.apps.feature.people.connection.ConnectionRequestViewModel(
                    app.viewModelDependencies(), eventId, userId, name, app.mainRepository, app.connectionsRepository,
                )
        }
    }

    // Visited people
    override fun injectPeopleFragment(fragment: com.dravono.apps.feature.myvisits.people.PeopleFragment) {
        // Each create builds a new ContactListRepositoryImpl over the core Apollo client on
        // Dispatchers.IO. Unlike myVisitsRepository, that repository is never shared with other
        // screens.
        fragment.viewModelFactory = object : com.dravono.apps.feature.myvisits.people.VisitedPeopleViewModel.Factory {
            override fun create(visit: com.dravono.apps.core.data.model.ContentContext) = com.dravono.apps.feature.myvisits.people.VisitedPeopleViewModel(
                visit, app.myVisitsRepository, com.dravono.apps.core.data.repository.ContactListRepositoryImpl(app.coreApolloClient, kotlinx.coroutines.Dispatchers.IO),
            )
        }
    }

    // Meetings
    override fun injectMeetingFragment(fragment: com.dravono.apps.feature.meetings.MeetingFragment) {
        injectMviFragment(fragment)
        // Same DSL pattern as the meeting requests screen: only MeetingViewModel can be built,
        // over app's user meeting repository.
        fragment.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.feature.meetings.MeetingViewModel::class) {
                com.dravono.apps.feature.meetings.MeetingViewModel(app.viewModelDependencies(), app.userMeetingRepository)
            }
        }
    }

    override fun injectMeetingDescriptionFragment(meetingdescription: com.dravono.apps.feature.meetings.description.MeetingDescriptionFragment) {
        // The description screen gets a viewModelDependencies object instead of a factory, taken
        // from app at injection time.
        injectMviFragment(meetingdescription)
        meetingdescription.viewModelDependencies = app.viewModelDependencies()
    }

    override fun inject(fragment: com.dravono.apps.feature.myvisits.meet.BookMeetingFragment) {
        injectMviFragment(fragment)
        // fragment.getString resolves through the fragment's context, so this method must run once
        // the fragment is attached; before that it throws IllegalStateException. The settings, a
        // new MeetingRouter and a new LogAnalytics are set on every injection.
        com.dravono.apps.feature.myvisits.meet.BookMeetingFragmentMembersInjector.injectSetting(
            fragment, com.dravono.apps.feature.myvisits.meet.BookMeetingConfig.Settings(fragment.getString(com.dravono.apps.android.R.string.meeting_book)))
        com.dravono.apps.feature.myvisits.meet.BookMeetingFragmentMembersInjector.injectRouter(fragment, com.dravono.apps.feature.myvisits.meet.MeetingRouter())
        com.dravono.apps.feature.myvisits.meet.BookMeetingFragmentMembersInjector.injectAnalytics(fragment, analytics.LogAnalytics())
        fragment.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.feature.myvisits.meet.BookMeetingViewModel::class) {
                // BookMeetingViewModel and SelectSlotViewModel are built from the same three
                // parts, each with its own new SlotConverter.
                com.dravono.apps.feature.myvisits.meet.BookMeetingViewModel(
                    app.viewModelDependencies(), app.userMeetingRepository, com.dravono.apps.feature.myvisits.meet.SlotConverter())
            }
        }
    }

    // Visited exhibitors: the bookmarked exhibitors of an event or of a community's events
    override fun inject(fragment: com.dravono.apps.feature.myvisits.exhibitor.ExhibitorFragment) {
        // The bookmarks come from the visits repository, and the exhibitor data comes from app's
        // exhibitor list repository, the same one the exhibitor list screen uses.
        fragment.viewModelFactory = object : com.dravono.apps.feature.myvisits.exhibitor.VisitedExhibitorsViewModel.Factory {
            override fun create(visit: com.dravono.apps.core.data.model.ContentContext) =
                com.dravono.apps.feature.myvisits.exhibitor.VisitedExhibitorsViewModel(visit, app.myVisitsRepository, app.exhibitorListRepository)
        }
    }

    // Notifications list
    override fun inject(notificationsFragment: com.dravono.apps.android.ui.notification.NotificationsFragment) {
        // The click handler is app's own. The notifications view model takes only the list
        // repository and no viewModelDependencies.
        notificationsFragment.notificationClickHandler = app.notificationClickHandler
        notificationsFragment.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.android.ui.notification.NotificationsViewModel::class) {
                com.dravono.apps.android.ui.notification.NotificationsViewModel(app.notificationListRepository)
            }
        }
    }

    // Common connections
    override fun injectCommonConnectionsFragment(commonConnectionsFragment: com.dravono.apps.feature.people.connection.CommonConnectionsFragment) {
        commonConnectionsFragment.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.feature.people.connection.CommonConnectionsViewModel::class) {
                com.dravono.apps.feature.people.connection.CommonConnectionsViewModel(app.commonConnectionsRepository)
            }
        }
    }

    // Meetings: the booking flow's pickers and the booked meeting
    override fun inject(fragment: com.dravono.apps.feature.myvisits.meet.SelectPlaceFragment) {
        // Select place gets the base fields, a new router and a new LogAnalytics, but no view
        // model factory.
        injectMviFragment(fragment)
        com.dravono.apps.feature.myvisits.meet.SelectPlaceFragmentMembersInjector.injectRouter(fragment, com.dravono.apps.feature.myvisits.meet.MeetingRouter())
        com.dravono.apps.feature.myvisits.meet.SelectPlaceFragmentMembersInjector.injectAnalytics(fragment, analytics.LogAnalytics())
    }

    // Used by both the invitation and participant-selection screens. Each call returns a new
    // factory object around the same initializer, and the view model takes only
    // viewModelDependencies.
    private fun invitationViewModelFactory() = androidx.lifecycle.viewmodel.viewModelFactory {
        addInitializer(com.dravono.apps.feature.myvisits.meet.invitation.InvitationViewModel::class) {
            com.dravono.apps.feature.myvisits.meet.invitation.InvitationViewModel(app.viewModelDependencies())
        }
    }

    override fun inject(fragment: com.dravono.apps.feature.myvisits.meet.invitation.InvitationFragment) {
        // The invitation screen sets the coloring manager and link handler directly and does not
        // call injectMviFragment, so coreUINavigator is not set here.
        fragment.appColoringManager = app.appColoringManager
        fragment.linkHandler = app.deepLinkHandler
        fragment.router = com.dravono.apps.feature.myvisits.meet.MeetingRouter()
        fragment.viewModelFactory = invitationViewModelFactory()
    }

    override fun inject(fragment: com.dravono.apps.feature.myvisits.meet.invitation.SelectParticipantsFragment) {
        injectMviFragment(fragment)
        fragment.router = com.dravono.apps.feature.myvisits.meet.MeetingRouter()
        fragment.viewModelFactory = invitationViewModelFactory()
    }

    override fun injectSelectSlotFragment(fragment: com.dravono.apps.feature.myvisits.meet.slotpicker.SelectSlotFragment) {
        injectMviFragment(fragment)
        fragment.router = com.dravono.apps.feature.myvisits.meet.MeetingRouter()
        fragment.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.feature.myvisits.meet.slotpicker.SelectSlotViewModel::class) {
                com.dravono.apps.feature.myvisits.meet.slotpicker.SelectSlotViewModel(
                    app.viewModelDependencies(), app.userMeetingRepository, com.dravono.apps.feature.myvisits.meet.SlotConverter())
            }
        }
    }

    // Only the repository is set. This MeetingFragment is in the meet.meeting package, a different
    // class from the meetings.MeetingFragment handled by injectMeetingFragment.
    override fun inject(fragment: com.dravono.apps.feature.myvisits.meet.meeting.MeetingFragment) {
        fragment.repository = app.userMeetingRepository
    }

    // Edit-profile sections
    override fun injectSectionA(fragment: com.dravono.apps.feature.people.edit.fragment.EditSectionA) = injectMviFragment(fragment)

    // Sections B to D, like section A, get only the base fields.
    override fun injectSectionB(fragment: com.dravono.apps.feature.people.edit.fragment.EditSectionB) = injectMviFragment(fragment)

    override fun injectSectionC(fragment: com.dravono.apps.feature.people.edit.fragment.EditSectionC) = injectMviFragment(fragment)

    override fun injectSectionD(fragment: com.dravono.apps.feature.people.edit.fragment.EditSectionD) = injectMviFragment(fragment)

    // injectSectionE takes an EditFragment. It sets the base fields and then three dependency
    // objects through EditFragmentFieldInjector, each newly constructed on every injection.
    override fun injectSectionE(editFragment: com.dravono.apps.feature.people.edit.fragment.EditFragment) {
        injectMviFragment(editFragment)
        com.dravono.apps.feature.people.edit.fragment.EditFragmentFieldInjector.injectEditDependency(editFragment, com.dravono.apps.feature.people.edit.EditDependency())
        com.dravono.apps.feature.people.edit.fragment.EditFragmentFieldInjector.injectCommonDependency(editFragment, common.CommonDependency())
        com.dravono.apps.feature.people.edit.fragment.EditFragmentFieldInjector.injectSharedDependency(editFragment, shared.SharedDependency())
    }

    // Chat details: the base's fields through the first commit's ScreenFieldSetters
    override fun inject(fragment: com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment) {
        // This screen's base fields go through ScreenFieldSetters, using the same three app values
        // that injectMviFragment uses: the coloring manager, the core UI navigator and the deep
        // link handler.
        com.dravono.apps.core.ui.base.ScreenFieldSetters.injectColoringData(fragment, app.appColoringManager)
        com.dravono.apps.core.ui.base.ScreenFieldSetters.injectCommonConnectionData(fragment, app.coreUINavigator)
        com.dravono.apps.core.ui.base.ScreenFieldSetters.injectActionHandler(fragment, app.deepLinkHandler)
        fragment.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModel::class) {
                // The chat id is read from the fragment's arguments when the view model is
                // created, not at injection. requireArguments throws IllegalStateException if no
                // arguments were set, and the !! throws NullPointerException if ARG_CHAT_ID is
                // missing.
                com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModel(
                    app.viewModelDependencies(),
                    fragment.requireArguments().getString(com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment.ARG_CHAT_ID)!!,
                    app.chatRoomsRepository,
                )
            }
        }
    }

    // Exhibitor sessions list
    override fun inject(fragment: com.dravono.apps.feature.exhibitors.program.ExhibitorBaseListFragment<*, *, *>) {
        (fragment as? com.dravono.apps.feature.exhibitors.program.ExhibitorProgramFragment)?.let {
            // Only an ExhibitorProgramFragment gets the factory and a new ExhibitorNavigator.
            // Other ExhibitorBaseListFragment subtypes pass through with nothing set.
            it.exhibitorProgramViewModelFactory = app.exhibitorProgramViewModelFactory
            it.navigator = com.dravono.apps.feature.exhibitors.ExhibitorNavigator()
        }
    }
}
