/*
 * Activity base without a toolbar that hosts a navigation graph in a NavHostFragment. onCreate
 * inflates the layout, and initNav then commits the host fragment into the nav_host_fragment
 * container unless a restored one is already there. Once the activity is started, initNav calls onNavReady for a new host so
 * subclasses can use navController; a restored host keeps its back stack. Up navigation asks the nav controller first.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.databinding.ActivityAbstractNavToolbarLessBinding
import com.dravono.apps.core.ui.utils.applyInsetsHorizontalMargin
import kotlinx.coroutines.launch

abstract class SimpleToolbarLessNavActivity<S : HasErrorMessage, VM : BaseViewModel<S>> : MvvmActivity<S, VM>() {

    protected abstract val navGraphId: Int

    private var savedState: Bundle? = null

    private val binding by ActivityViewBindingDelegate(this, ActivityAbstractNavToolbarLessBinding::inflate)

    val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    protected open val navArguments: Bundle? get() = savedState

    abstract fun onNavReady()

    /**
     * Must run after setContentView, because replace needs the nav_host_fragment container to
     * exist in the layout.
     */
    protected fun initNav() {
        // navGraphId is used as the graph resource, and navArguments as the start
        // destination's arguments.
        val existing = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        val navHostFragment = existing ?: NavHostFragment.create(
            navGraphId,
            navArguments
        )
        if (existing == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.nav_host_fragment,
                    navHostFragment
                )
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
        // The wait is tied to the host fragment's scope, so it is cancelled if that fragment is
        // destroyed first.
        navHostFragment.lifecycleScope.launch {
            // Wait until the activity is at least started before notifying
            lifecycle.withStarted { }
            if (existing == null) onNavReady()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initNav()
        ViewCompat.requestApplyInsets(binding.root)
        binding.rootView.applyInsetsHorizontalMargin()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default behaviour when the controller cannot navigate up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
