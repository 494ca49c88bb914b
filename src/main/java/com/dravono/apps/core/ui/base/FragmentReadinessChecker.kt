/*
 * Asks every fragment in a FragmentManager tree, depth first, whether it is ready, and stops at
 * the first one that is not.
 */
package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class FragmentReadinessChecker {

    private fun isFragmentReady(fragment: Fragment): Boolean {
        // If the fragment is not attached, consider it ready
        if (fragment.host == null) return true

        // A fragment is ready once its onCreate has run; asking it has no side effect (a false
        // result returns before its children are checked).
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return false
        }

        // Recursively check child fragments
        val childFragmentManager = fragment.childFragmentManager
        for (childFragment in childFragmentManager.fragments) {
            if (!isFragmentReady(childFragment)) {
                return false
            }
        }

        return true
    }

    /**
     * Fragments after the first unready one are not visited, so their handlers are not called; an
     * empty manager returns true.
     */
    fun areAllFragmentsReady(fragmentManager: FragmentManager) : Boolean {
        for (fragment in fragmentManager.fragments) {
            if (!isFragmentReady(fragment)) {
                return false
            }
        }
        return true
    }
}
