/*
 * Activity base that puts a navigation host under a toolbar and swaps the toolbar as each
 * navigation fragment shows its view. onCreate inflates the layout and installs the activity's own
 * toolbar. A subclass then calls initNav, which watches the host's child fragments and sets the
 * graph from getNavGraphId with getNavArgs. Each new fragment view sends control to
 * updateToolbarFor, which picks the fragment's toolbar, none, or the activity toolbar. setToolbar
 * then reapplies the remembered title and subtitle, so text set before a swap survives it.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.resources.ResourceIdSetThree
import com.dravono.apps.core.ui.utils.applyInsetsHorizontalMargin
import com.dravono.apps.core.ui.utils.setColoredSubtitle
import databinding.ToolbarActivityBinding

/**
 * This ToolbarActivity class hosts a navigation graph below a toolbar. It holds the [NavController] for navigation
 * and sets up the toolbar on [onCreate].
 *
 * If you want to create an activity with a toolbar, what you should do is:
 * 1. Extend this class and return your navigation graph from [getNavGraphId]
 * 2. Call [initNav] in onCreate
 * 3. if you are using a fragment with the [ToolbarProvider] interface, the toolbar will be customized with the
 *    fragment toolbar (with its title and subtitle)
 * 4. if you are using the [HideToolbarFragment] interface, the toolbar will be hidden
 * 5. else, the fragment "children" will reuse the activity toolbar without updating its title.
 */
abstract class ToolbarActivity<S : HasErrorMessage, VM : BaseViewModel<S>> : MvvmActivity<S, VM>(), ToolbarTitleSetter {

    /**
     * Looked up from the content frame on every access, so it is only valid once the layout is set
     * and the graph exists.
     */
    val navController: NavController get() = findNavController(ResourceIdSetThree.content_frame)

    /**
     * Kept so that a later toolbar swap can restore the last title set through setTitle.
     */
    private var title : String? = null
    private var subTitle : CharSequence? = null

    private var toolbar : Toolbar? = null

    private lateinit var binding: ToolbarActivityBinding

    override fun getToolbar(): Toolbar? = toolbar

    /**
     * Requires binding, so this must not run before onCreate has inflated it.
     */
    open fun setToolbar(value: Toolbar?) {
        // Setting the same toolbar again returns at once, which avoids resetting the action bar
        // and menu each time a fragment view is created.
        if (toolbar == value) return
        toolbar = value
        // Read before the action bar is replaced, so the new toolbar gets the remembered title, or
        // the activity title when none was set.
        val oldTitle = title ?: getTitle()
        setSupportActionBar(getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onToolbarChanged()
        invalidateOptionsMenu()
        // The app bar is visible only while the activity's own toolbar is in use; a fragment
        // toolbar or null hides it.
        binding.appBarToolbar.root.isVisible = value == binding.appBarToolbar.toolbarLayout.toolbar
        // The title is applied from the toolbar's message queue, after this setup has run.
        value?.post {
            value.title = oldTitle
        }
        subTitle?.let {
            getToolbar()?.setColoredSubtitle(it, colorAccent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, because updateToolbar reads the binding that was just
        // assigned.
        updateToolbar()

        ViewCompat.requestApplyInsets(binding.root)
        binding.rootView.applyInsetsHorizontalMargin()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The parent handling is used only when the navigation controller call returns false.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    protected abstract fun getNavGraphId(): Int

    protected open fun getNavArgs(): Bundle? {
        return null
    }

    /**
     * The callback gets the graph before it is set, so a subclass can change it first.
     */
    protected fun initNav(onNavGraphInflatedAction: (navGraph: NavGraph) -> Unit = {}) {
        val navFragment = binding.contentFrame.getFragment<NavHostFragment>()
        val navGraph = navFragment.navController.navInflater.inflate(getNavGraphId())
        onNavGraphInflatedAction.invoke(navGraph)

        // Registered before setGraph so that the start destination's view creation is also seen;
        // false limits it to direct children of the nav host.
        navFragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                updateToolbarFor(f)
            }
        }, false)

        navFragment.navController.setGraph(navGraph, getNavArgs())
    }
    private fun updateToolbar() {
        binding.appBarToolbar.toolbarLayout.toolbar.let { setToolbar(it) }
    }

    private fun updateToolbarFor(fragment: Fragment) {
        when {
            // A ToolbarProvider whose toolbar is null falls through to the activity toolbar, and
            // because this case is checked first, a fragment that is also a HideToolbarFragment
            // still uses its own toolbar.
            fragment is ToolbarProvider && fragment.getToolbar() != null -> fragment.getToolbar()?.let { setToolbar(it) }
            fragment is HideToolbarFragment -> setToolbar(null)
            else -> updateToolbar()
        }
    }

    /**
     * Stored as well as shown, so setToolbar can reapply it to the next toolbar.
     */
    override fun setSubtitle(subtitle : CharSequence){
        subTitle = subtitle
        getToolbar()?.setColoredSubtitle(subtitle, colorAccent)
    }

    override fun setTitle(title : String) {
        this.title = title
        // The posted block reads the toolbar again when it runs, so the title goes to whatever
        // toolbar is current at that time.
        getToolbar()?.post { getToolbar()?.title = title }
    }

    /** The colour of the subtitle: the coloring's accent. */
    protected val colorAccent: Int get() = appColoringManager.coloring.accent

    /** A new toolbar gets the coloring's title and icon colours. */
    protected open fun onToolbarChanged() = applyToolbarColors()
}
