/*
 * Makes the fragment an ExhibitorsActivity shows; travels in the activity's intent.
 */
package com.dravono.apps.feature.exhibitors

import android.os.Parcelable
import androidx.fragment.app.Fragment

interface ExhibitorFragmentFactory : Parcelable {
    fun create(): Fragment
}
