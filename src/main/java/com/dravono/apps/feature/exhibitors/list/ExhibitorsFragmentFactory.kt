/*
 * Makes the exhibitor list screen (ExhibitorsFragment) with its arguments, for ExhibitorsActivity.
 */
package com.dravono.apps.feature.exhibitors.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory

/**
 * Keeps the screen's arguments as one Bundle, so the same bundle serves both for building
 * fragments and for writing the factory to a Parcel.
 */
internal class ExhibitorsFragmentFactory(private val args: Bundle) : ExhibitorFragmentFactory {

    /**
     * Goes through toBundle, so the keys match what ExhibitorsArgs.fromBundle reads back.
     */
    constructor(args: ExhibitorsArgs) : this(args.toBundle())

    /**
     * Each fragment gets its own copy of the bundle, so a fragment changing its arguments does not
     * alter the factory's bundle or later fragments.
     */
    override fun create(): Fragment = ExhibitorsFragment().apply { arguments = Bundle(args) }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(args)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExhibitorsFragmentFactory> {
            override fun createFromParcel(source: Parcel) =
                ExhibitorsFragmentFactory(checkNotNull(source.readBundle(ExhibitorsFragmentFactory::class.java.classLoader)))

            override fun newArray(size: Int) = arrayOfNulls<ExhibitorsFragmentFactory>(size)
        }
    }
}
