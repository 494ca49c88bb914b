/*
 * Activity base that hosts a navigation graph in a NavHostFragment and adopts the toolbar of
 * whichever nav fragment is primary. On a fresh start onCreate calls setupNavHost, which commits the host and then
 * listens to its child back stack. Each change calls onNavFragmentChanged, which moves a lifecycle
 * observer onto the new fragment. That observer re-applies the toolbar on every start, and the
 * first toolbar applied by either path marks the activity ready.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.databinding.ActivityAbstractNavToolbarLessBinding
import com.dravono.apps.core.ui.utils.applyInsetsHorizontalMargin

abstract class BaseNavToolbarActivity<S : HasErrorMessage, VM : BaseViewModel<S>> : MvvmActivity<S, VM>() {

  /**
   * Navigation graph resource passed to NavHostFragment.create.
   */
  protected abstract val navGraphId: Int

  private val binding: ActivityAbstractNavToolbarLessBinding by ActivityViewBindingDelegate(this, ActivityAbstractNavToolbarLessBinding::inflate)
  override var toolbar: Toolbar? = null

  protected var currentFragment: Fragment? = null
    private set

  /**
   * False until a toolbar has first been applied; markReady is open, so subclasses can react to
   * that moment.
   */
  private var ready = false
  private var defaultNavArguments: Bundle? = null

  protected open val navArguments: Bundle? get() = defaultNavArguments

  // Re-applies the current fragment's toolbar each time that fragment starts.
  private val lifecycleObserver = object: DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
      super.onStart(owner)
      applyToolbar(currentFragment)
      if (!ready) {
        markReady()
      }
    }
  }

  private val navController: NavController
    get() = findNavController(R.id.layout_content)

  protected open fun onToolbarChanged(toolbar: Toolbar?) {
    applyToolbarColors()
  }

  open fun markReady() {
    ready = true
  }

  protected fun setupNavHost() {
    // Observing waits for runOnCommit, so the host's primaryNavigationFragment is read after the
    // transaction is applied.
    val hostFragment = NavHostFragment.create(navGraphId, navArguments)
    supportFragmentManager.beginTransaction()
            .replace(R.id.layout_content, hostFragment)
            .setPrimaryNavigationFragment(hostFragment)
            .runOnCommit { observeNavHost(hostFragment) }
            .commit()
  }

  open fun onNavFragmentChanged(fragment: Fragment?) {
    // A fragment without a view yet gets its toolbar later, from the observer's onStart.
    if (fragment?.view != null) {
      applyToolbar(fragment)
      if (!ready) {
        markReady()
      }
    }
    // Moving the observer keeps only the current fragment re-applying its toolbar; a null fragment
    // just detaches it.
    currentFragment?.lifecycle?.removeObserver(lifecycleObserver)
    currentFragment = fragment
    fragment?.lifecycle?.addObserver(lifecycleObserver)
  }

  private fun applyToolbar(fragment: Fragment?) {
    if (fragment is ToolbarProvider) {
        if (toolbar === fragment.getToolbar()) {
          return
        }
        setSupportActionBar(fragment.getToolbar())
        toolbar = fragment.getToolbar()
        onToolbarChanged(fragment.getToolbar())
    } else {
      // Fragments that don't provide a toolbar clear the action bar, and subclasses are notified
      // with null.
      setSupportActionBar(null)
      toolbar = null
      onToolbarChanged(null)
    }
  }

  // Follows the nav host's primary fragment across back stack changes.
  private fun observeNavHost(hostFragment: NavHostFragment) {
    hostFragment.childFragmentManager.addOnBackStackChangedListener { syncNavFragment(hostFragment) }
    onNavFragmentChanged(hostFragment.childFragmentManager.primaryNavigationFragment)
  }

  private fun syncNavFragment(hostFragment: NavHostFragment) {
    onNavFragmentChanged(hostFragment.childFragmentManager.primaryNavigationFragment)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.rootView.applyInsetsHorizontalMargin()
    if (savedInstanceState == null) {
      setupNavHost()
    } else {
      (supportFragmentManager.findFragmentById(R.id.layout_content) as? NavHostFragment)
              ?.let { observeNavHost(it) } ?: setupNavHost()
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    // Falls back to the default up handling when the nav graph has no destination to pop to.
    return navController.navigateUp() || super.onSupportNavigateUp()
  }
}
