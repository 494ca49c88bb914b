/*
 * Base activity that binds a view model's state and one-off events to the screen, recolors the
 * toolbar, menu icons and navigation bar from the app coloring, and reacts to logout. In onCreate
 * it observes coloring changes, state and events through LiveData tied to this lifecycle, and
 * subscribes to the first logout signal. appColoringManager, accessRepository and coreUINavigator
 * are lateinit, so they must be set before onCreate runs. Subclasses supply createViewModel and
 * renderContent. The toolbar color fields are shared by applyColoring, onPrepareOptionsMenu and
 * the title and icon helpers.
 */
package com.dravono.apps.core.ui.base

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.resources.CoreStrings
import app.resources.CoreUINavigator
import coloring.AppColoring
import coloring.AppColoringManager
import com.dravono.apps.core.data.repository.AccessRepository
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.tintNavigationIcon
import com.dravono.apps.core.ui.utils.tintOverflowIcon
import com.dravono.apps.core.ui.utils.tintSearchView
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewDefaults
import com.dravono.apps.core.ui.web.web.WebViewOptions
import dialog.DialogAction
import dialog.InfoDialog
import app.registration.RegistrationDialogFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import logging.Logger
import theming.ColoringProvider

abstract class MvvmActivity<S : Any, VM : BaseViewModel<S>> : BaseLocalizedActivity(), ColoringProvider, InfoDialog.Listener, EventActionListener {

    /**
     * The returned result is ignored: whatever the web registration returns, a long toast with the
     * registration result message is shown.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showToast(CoreStrings.registrationResultMessage, Toast.LENGTH_LONG)
    }

    /**
     * The view model is told only when the result carries a result_event_id extra and the result
     * code is RESULT_CANCELED. Any other outcome is dropped.
     */
    private var eventResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val eventId = result.data?.getStringExtra("result_event_id")
        if (eventId != null && result.resultCode == RESULT_CANCELED) {
            viewModel.onEventResult(eventId)
        }
    }

    /**
     * The view model is created on first access, which is normally in onCreate, and initialize
     * runs once on that instance.
     */
    protected val viewModel by lazy {
        createViewModel().apply { initialize() }
    }

    private val navBarColorEnabled = true

    /**
     * Null means the coloring's primary color is used instead, both for menu icons and for toolbar
     * icons.
     */
    private var toolbarColor: Int? = null
    private var toolbarTitleColor: Int? = null
    lateinit var appColoringManager: AppColoringManager
    private val coloringListeners = mutableListOf<(AppColoring) -> Unit>()

    /**
     * renderState assigns this before calling renderContent. Reading it before the first state
     * arrives throws, so check hasState first.
     */
    protected lateinit var state: S

    // Tells if we currently have a valid state instance
    protected val hasState: Boolean
        get() = ::state.isInitialized

    protected fun getToolbarTitleColor(): Int? = toolbarTitleColor

    open fun getToolbar(): Toolbar? = null

    private var navBarColorAnimator: ValueAnimator? = null

    open fun shouldChangeNavBarColor(): Boolean = navBarColorEnabled

    abstract fun createViewModel(): VM

    override fun getColoring() = appColoringManager.coloring

    override fun addColoringListener(listener: (AppColoring) -> Unit) {
        coloringListeners.add(listener)
    }

    lateinit var accessRepository: AccessRepository
    lateinit var coreUINavigator: CoreUINavigator

    /**
     * While any fragment is not ready according to FragmentReadinessChecker, the request is
     * dropped rather than deferred. The menu is not rebuilt until invalidateMenu is called again.
     */
    override fun invalidateMenu() {
        val checker = FragmentReadinessChecker()
        if (checker.areAllFragmentsReady(supportFragmentManager)) {
            super.invalidateMenu()
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * The search is depth-first: the fragment itself is asked first, then each child in order,
     * stopping at the first true. Fragments that are not BaseMviFragment only pass the question on
     * to their children.
     */
    private fun shouldConsumeBackPress(fragment: Fragment): Boolean {
        if ((fragment as? BaseMviFragment<*, *>)?.shouldHandleBackPress() == true) {
            return true
        }

        for (childFragment in fragment.childFragmentManager.fragments) {
            if (shouldConsumeBackPress(childFragment)) {
                return true
            }
        }

        return false
    }

    @CallSuper
    override fun onBackPressed() {
        var backPressHandled = false

        // Top-level fragments are checked in manager order. The first one that consumes the press
        // ends the loop, and the activity's default back handling is then skipped.
        for (fragment in supportFragmentManager.fragments) {
            backPressHandled = shouldConsumeBackPress(fragment)
            if (backPressHandled) {
                break
            }
        }

        if (!backPressHandled) {
            super.onBackPressed()
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three observers are bound to this lifecycle, so they stop when the activity is
        // destroyed and receive the latest value when it becomes active again.
        appColoringManager.getColoringChanges().observe(this) { coloring: AppColoring ->
            applyColoring(coloring)
        }

        viewModel.state.observe(this) { state: S ->
            renderState(state)
        }
        viewModel.events.observe(this) { event ->
            handleEvent(event)
        }
        // Because of firstElement, only the first logout emission is handled. The subscription is
        // kept in disposables so that onDestroy cancels it.
        accessRepository.loggedOutChanges
            .firstElement()
            .subscribeBy(
                onSuccess = this::onLoggedOut
            )
            .bindDisposable()
    }

    /**
     * Adds the receiver to the activity's CompositeDisposable and returns it unchanged, so a chain
     * can end with bindDisposable(). Once onDestroy has disposed the composite, anything added
     * afterwards is disposed at once.
     */
    protected fun Disposable.bindDisposable(): Disposable {
        return this.also { disposables.add(it) }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * The logout coroutine is launched in lifecycleScope and not awaited, so the next screen
     * starts while logout may still be running. The flag chooses the session-revoked screen over
     * the plain login screen.
     */
    protected open fun onLoggedOut(isSessionRevoked: Boolean) {
        lifecycleScope.launch {
            accessRepository.logout()
        }
        if (isSessionRevoked) {
            startActivity(coreUINavigator.sessionRevokedIntent(this))
        } else {
            startActivity(coreUINavigator.loginIntent(this))
        }
    }

    private fun renderState(state: S) {
        Logger.debug("Rendering state: $state")
        // Only states that implement HasErrorMessage can show an error. A non-null message is
        // shown before the state is stored and rendered.
        val errorMessage = (state as? HasErrorMessage)?.getErrorMessage()
        if (errorMessage != null) {
            showError(errorMessage)
        }

        this.state = state
        renderContent(state)
    }

    abstract fun renderContent(state: S)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any action view that is a SearchView is tinted with the current icon color on every
        // selection, before the home check runs.
        val searchView = item.actionView as? SearchView
        searchView?.let {
            val color = appColoringManager.coloring.iconColor
            tintSearchView(it, color)
        }

        // The up arrow goes through onBackPressed, so fragments get the same chance to consume it
        // as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val result = super.onPrepareOptionsMenu(menu)

        // SRC_ATOP keeps each icon's shape and alpha but replaces its color. When toolbarColor is
        // set, it takes the place of the primary color.
        val color = toolbarColor ?: appColoringManager.coloring.primaryColor
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            item.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
        }

        return result
    }

    protected fun setNavigationBarColor(@ColorInt color: Int, animDuration: Long = 250L) {
        // Cancelling the running animation keeps two animators from writing the window color at
        // once. The new animation starts from whatever color is showing, even partway through a
        // fade.
        navBarColorAnimator?.cancel()
        navBarColorAnimator = ValueAnimator.ofArgb(window.navigationBarColor, color).apply {
            addUpdateListener { (it.animatedValue as Int).let { animatedColor -> window.navigationBarColor = animatedColor } }
            this.duration = animDuration
            start()
        }
    }

    @CallSuper
    protected open fun applyColoring(coloring: AppColoring) {
        // setToolbarColor invalidates the options menu, so onPrepareOptionsMenu re-tints the menu
        // icons with the new color.
        setToolbarColor(coloring.primaryColor)
        applyToolbarColors()

        if (shouldChangeNavBarColor()) {
            setNavigationBarColor(coloring.primaryColor)
        }
        coloringListeners.forEach { it(coloring) }
    }

    @Suppress("DEPRECATION")
    protected fun setToolbarColor(value: Int?) {
        toolbarColor = value
        // Invalidating the menu makes onPrepareOptionsMenu read toolbarColor again. Passing null
        // returns the icons to the coloring's primary color.
        invalidateOptionsMenu()
    }

    protected fun applyToolbarColors() {
        applyToolbarTitleColor()
        applyToolbarIconColor()
    }

    private fun applyToolbarTitleColor() {
        // The chosen color, or primary as a fallback, is passed through titleColor. The title
        // therefore uses the color derived from it, not the chosen color itself.
        val color = toolbarTitleColor ?: appColoringManager.coloring.primaryColor
        getToolbar()?.setTitleTextColor(appColoringManager.titleColor(color))
    }

    private fun applyToolbarIconColor() {
        val color = toolbarColor ?: appColoringManager.coloring.primaryColor
        getToolbar()?.let {
            it.tintNavigationIcon(color)
            it.tintOverflowIcon(color)
        }
    }

    /**
     * A null value only clears the override. The title keeps its current color until
     * applyToolbarTitleColor runs again.
     */
    protected fun setToolbarTitleColor(value: Int?) {
        toolbarTitleColor = value
        value?.let {
            getToolbar()?.setTitleTextColor(appColoringManager.titleColor(it))
        }
    }

    open fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    /**
     * Each view event is handed to one listener callback on this activity, so a subclass that
     * overrides those callbacks changes how the event is handled.
     */
    private fun handleEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ShowAccessDeniedPrompt -> startActivity(coreUINavigator.accessDeniedIntent(this))
            is ViewEvent.ShowEventRegistrationInfoPrompt -> onModeChanged(event.mode)
            is ViewEvent.ShowLoginInfoPrompt -> onEventUnbookmarked(event.eventId)
            is ViewEvent.StartLoginProcess -> event.eventId?.let(::onEventBookmarked)
            is ViewEvent.StartRegistrationProcess -> onViewModeChanged(event.mode)
        }
    }

    override fun onModeChanged(mode: EventMode) {
        // The dialog is shown with a null tag, so repeated events can stack several copies.
        RegistrationDialogFactory.modeDialog(this, mode).show(supportFragmentManager, null)
    }

    /**
     * Dialog actions go back to the view model with the event id the dialog carried.
     */
    override fun onAction(mode: DialogAction) {
        when (mode) {
            is DialogAction.AccessDenied -> viewModel.onAccessDenied(mode.eventId)
            is DialogAction.Register -> viewModel.onRegister(mode.eventId)
            is DialogAction.Event -> mode.eventId?.let { viewModel.onEventResult(it) }
        }
    }

    override fun onEventBookmarked(eventId: String) {
        val intent = coreUINavigator.eventIntent(this, eventId, openBookmark = true)
        startActivity(intent)
    }

    override fun onEventUnbookmarked(eventId: String?) {
        RegistrationDialogFactory.eventDialog(this, eventId).show(supportFragmentManager, null)
    }

    /**
     * Event-URL registration goes through eventResultLauncher, so its result can reach the view
     * model. External URLs open in WebViewActivity with the default style through intentLauncher.
     */
    override fun onViewModeChanged(mode: NavigationMode) {
        when (mode) {
            is NavigationMode.RegisterWithEventUrl -> eventResultLauncher.launch(
                coreUINavigator.registerWithEventUrlIntent(context = this, eventId = mode.eventId, eventSlug = mode.eventSlug)
            )

            is NavigationMode.RegisterWithExternalUrl -> {
                val options = WebViewOptions(style = WebViewDefaults.Default)
                val intent = WebViewActivity.createIntent(this, webPageUrl = mode.registrationUrl, options = options)
                intentLauncher.launch(intent)
            }
        }
    }
}
