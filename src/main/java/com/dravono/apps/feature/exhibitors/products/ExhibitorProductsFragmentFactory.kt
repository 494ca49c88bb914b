/*
 * Makes an exhibitor's products list (ExhibitorProductsFragment) for ExhibitorsActivity: the exhibitor
 * page's "All products".
 */
package com.dravono.apps.feature.exhibitors.products

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory
import com.dravono.apps.feature.exhibitors.linked.BaseListFragment

/**
 * Holds just the two ids, which are enough to rebuild it from a Parcel.
 */
class ExhibitorProductsFragmentFactory(private val eventId: String, private val exhibitorId: String) : ExhibitorFragmentFactory {
    override fun create(): Fragment = ExhibitorProductsFragment().apply {
        // The event id uses the base list's key and the exhibitor id the fragment's own, as the
        // fragment reads them in createViewModel.
        arguments = bundleOf(BaseListFragment.ARG_EVENT_ID to eventId, ExhibitorProductsFragment.ARG_EXHIBITOR_ID to exhibitorId)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as event id then exhibitor id; createFromParcel reads in the same order, so
        // reordering either side swaps the ids.
        dest.writeString(eventId)
        dest.writeString(exhibitorId)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExhibitorProductsFragmentFactory> {
            // Throws NullPointerException if either string read back is null.
            override fun createFromParcel(source: Parcel) = ExhibitorProductsFragmentFactory(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ExhibitorProductsFragmentFactory>(size)
        }
    }
}
