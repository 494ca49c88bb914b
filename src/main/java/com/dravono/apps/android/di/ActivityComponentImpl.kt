/*
 * Injects each activity by hand from the AppComponent it is given. Every inject method first calls
 * injectMvvmActivity for the three fields all MvvmActivity screens share, then sets that screen's
 * own members. Most values are objects already held by app, so every activity gets the same
 * instances. A few screens instead get a ViewModelProvider factory built at injection time. The
 * component also returns a fresh fragment-component builder over the same app graph, and Hilt's
 * view-model factory factory backed by ViewModelComponentImpl.
 */
package com.dravono.apps.android.di

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.main.MainActivityInjector
import com.dravono.apps.android.ui.main.MainActivityMembersInjector
import com.dravono.apps.android.ui.main.SessionExpiredActivity
import com.dravono.apps.android.ui.main.SessionExpiredActivityInjector
import com.dravono.apps.core.ui.base.MvvmActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.LoginWebViewActivityGeneratedInjector
import com.dravono.apps.feature.login.LoginWebViewActivityInjector
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import com.dravono.apps.feature.login.RegistrationWebViewActivityGeneratedInjector
import com.dravono.apps.feature.login.RegistrationWebViewActivityInjector
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivityInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.internal.GeneratedComponent

/** One activity's component: it injects the activity and gives it the view-model factory. */
class ActivityComponentImpl(private val app: AppComponent, private val activity: Activity) :
    ActivityComponent,
    GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    MainActivityInjector,
    WelcomeActivityInjector,
    LoginWebViewActivityGeneratedInjector,
    SessionExpiredActivityInjector,
    RegistrationWebViewActivityGeneratedInjector,
    com.dravono.apps.feature.contacts.BaseActivityInjector,
    com.dravono.apps.feature.myvisits.bookmarked.MyBookmarksInjector,
    com.dravono.apps.feature.myvisits.schedule.community.MyCommunityScheduleComponent,
    com.dravono.apps.feature.myvisits.schedule.event.EventScheduleActivityComponent,
    com.dravono.apps.feature.myvisits.MyVisitsInjector,
    com.dravono.apps.feature.myvisits.MyCommunityVisitsInjector,
    com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivityInjector,
    com.dravono.apps.feature.people.PeopleActivityComponent,
    com.dravono.apps.feature.people.connection.ConnectionRequestActivityInjector,
    com.dravono.apps.feature.meetings.MeetingActivityInjector,
    com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsInjector,
    com.dravono.apps.feature.myvisits.meet.BookMeetingActivityComponent,
    com.dravono.apps.feature.people.edit.EditProfileInjector {

    /**
     * Each call returns a new builder object, so fragments never share builder state. fragment()
     * must be called before build().
     */
    override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
        // Held only until build(). Because it is lateinit, calling build() without fragment()
        // throws UninitializedPropertyAccessException.
        private lateinit var fragment: Fragment

        // apply returns the builder itself, so fragment(...).build() can be chained.
        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

        // The fragment component gets app, not this activity component, so fragments read the same
        // app-wide objects directly.
        override fun build() = FragmentComponentImpl(app, fragment)
    }

    /**
     * Hilt asks this for the activity's default view-model factory. keys() lists the view models
     * ViewModelComponentImpl can build, and its Builder(app) creates that component over the app
     * graph. Hilt-injected view models in any of these activities therefore draw on the same app
     * objects.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelComponentImpl.keys(),
            ViewModelComponentImpl.Builder(app),
        )

    /** Sets the fields that every MvvmActivity reads. */
    private fun injectMvvmActivity(activity: MvvmActivity<*, *>) {
        // Each value is one of app's lazy properties. The first activity injected builds them, and
        // every later activity receives those same instances.
        activity.appColoringManager = app.appColoringManager
        activity.accessRepository = app.accessRepository
        activity.coreUINavigator = app.coreUINavigator
    }

    /**
     * After the base fields, MainActivity gets deep-link and person navigation, analytics, the Rx
     * schedulers and the session manager. These go through the MainActivityMembersInjector
     * helpers, and each is the instance app already holds.
     */
    override fun inject(mainActivity: MainActivity) {
        injectMvvmActivity(mainActivity)
        MainActivityMembersInjector.injectDeepLinkNavigator(mainActivity, app.deepLinkNavigator)
        MainActivityMembersInjector.injectAnalyticsTracker(mainActivity, app.analyticsTracker)
        MainActivityMembersInjector.injectPersonNavigator(mainActivity, app.personNavigator)
        MainActivityMembersInjector.injectSchedulerProvider(mainActivity, app.schedulers)
        MainActivityMembersInjector.injectSessionManager(mainActivity, app.sessionManager)
    }

    /**
     * The welcome screen needs only the MvvmActivity fields.
     */
    override fun injectWelcomeActivity(activity: WelcomeActivity) {
        injectMvvmActivity(activity)
    }

    /**
     * loginPresenter is lazy in app, so the first login screen injected is what reads login_url
     * and login_callback_url.
     */
    override fun injectLoginWebViewActivity(activity: LoginWebViewActivity) {
        injectMvvmActivity(activity)
        LoginWebViewActivityInjector.injectPresenter(activity, app.loginPresenter)
        // loginTracker is one anonymous LoginTracker with no overrides, and the registration
        // screen receives the same instance.
        LoginWebViewActivityInjector.injectTracker(activity, app.loginTracker)
    }

    override fun inject(activity: SessionExpiredActivity) {
        injectMvvmActivity(activity)
    }

    override fun injectRegistrationWebViewActivity(activity: RegistrationWebViewActivity) {
        injectMvvmActivity(activity)
        // registrationPresenter is lazy on eventRegistrationUrl, so that URL is read when this
        // runs for the first time. A write to it after that point does not reach the presenter.
        RegistrationWebViewActivityInjector.injectPresenter(activity, app.registrationPresenter)
        RegistrationWebViewActivityInjector.injectTracker(activity, app.loginTracker)
    }

    /**
     * Takes BaseActivity with star projections, so this one method covers every contacts
     * BaseActivity subclass, whatever its type arguments.
     */
    override fun injectBaseActivity(activity: com.dravono.apps.feature.contacts.BaseActivity<*, *>) {
        injectMvvmActivity(activity)
    }

    // My bookmarks and my schedule
    override fun injectMyBookmarksActivity(activity: com.dravono.apps.feature.myvisits.bookmarked.MyBookmarksActivity) {
        injectMvvmActivity(activity)
    }

    /**
     * Several methods share the name inject and differ only by parameter type. Kotlin resolves
     * them by the static argument type, so each injector interface's method maps to exactly one
     * screen.
     */
    override fun inject(activity: com.dravono.apps.feature.myvisits.schedule.community.MyCommunityScheduleActivity) {
        injectMvvmActivity(activity)
    }

    override fun injectMyEventScheduleActivity(activity: com.dravono.apps.feature.myvisits.schedule.event.MyEventScheduleActivity) {
        injectMvvmActivity(activity)
    }

    override fun injectMyVisitsActivity(activity: com.dravono.apps.feature.myvisits.MyVisitsActivity) {
        injectMvvmActivity(activity)
    }

    override fun injectMyCommunityVisitsActivity(activity: com.dravono.apps.feature.myvisits.MyCommunityVisitsActivity) {
        injectMvvmActivity(activity)
    }

    override fun inject(activity: com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity) {
        injectMvvmActivity(activity)
    }

    // People carousel and connection requests
    override fun injectPeopleCarouselActivity(activity: com.dravono.apps.feature.people.PeopleCarouselActivity) {
        injectMvvmActivity(activity)
    }

    override fun injectConnectionRequestActivity(activity: com.dravono.apps.feature.people.connection.ConnectionRequestActivity) {
        injectMvvmActivity(activity)
    }

    // Meetings
    override fun injectMeetingActivity(activity: com.dravono.apps.feature.meetings.MeetingActivity) {
        injectMvvmActivity(activity)
        // viewModelDependencies() returns a new wrapper on each call, but it holds app's shared
        // session manager, events repository, exception handler and schedulers.
        activity.viewModelDependencies = app.viewModelDependencies()
    }

    override fun injectUpcomingMeetingsActivity(activity: com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity) {
        injectMvvmActivity(activity)
        // A new factory is built on every injection. Its initializer runs only when the activity
        // first asks its ViewModelProvider for UpcomingMeetingsViewModel, and the ViewModelStore
        // then keeps that instance across configuration changes.
        activity.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsViewModel::class) {
                // Reading userMeetingRepository may also build coreApolloClient for the first
                // time, since both are lazy in app.
                com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsViewModel(app.viewModelDependencies(), app.userMeetingRepository)
            }
        }
    }

    override fun inject(activity: com.dravono.apps.feature.myvisits.meet.BookMeetingActivity) {
        injectMvvmActivity(activity)
        // Same wiring as MeetingActivity: the base fields plus a view-model dependencies wrapper.
        activity.viewModelDependencies = app.viewModelDependencies()
    }

    // Edit profile
    override fun injectEditProfileActivity(activity: com.dravono.apps.feature.people.edit.EditProfileActivity) {
        injectMvvmActivity(activity)
        // Built the same way as the upcoming-meetings factory. The first EditProfileViewModel
        // forces app.eventPersonRepository, which builds the whole people-list mapper graph.
        activity.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            addInitializer(com.dravono.apps.feature.people.edit.EditProfileViewModel::class) {
                com.dravono.apps.feature.people.edit.EditProfileViewModel(app.viewModelDependencies(), app.eventPersonRepository)
            }
        }
    }
}
