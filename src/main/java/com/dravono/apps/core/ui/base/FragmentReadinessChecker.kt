/*
 * Asks every fragment in a FragmentManager tree, depth first, whether it is ready, and stops at
 * the first one that is not.
 */
package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentReadinessChecker {

    private fun isFragmentReady(fragment: Fragment): Boolean {
        // If the fragment is not attached, consider it ready
        if (fragment.host == null) return true

        // If the fragment handles back press, check if it's ready
        if (fragment is BackPressHandler) {
            // The fragment's own handleBackPress answer decides readiness, and a false result
            // returns before its children are checked.
            if (!fragment.handleBackPress()) {
                return false
            }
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
