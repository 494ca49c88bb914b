/*
 * Makes the factory of an exhibitor carousel (ExhibitorCarouselFragment) for ExhibitorsActivity:
 * the exhibitors to page through, opened at one of them.
 */
package com.dravono.apps.feature.exhibitors

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselItem

object ExhibitorFragmentFactoryProvider {
    /**
     * Copies the list into an ArrayList, which is Serializable, so it can be parcelled and put
     * into the fragment's Bundle.
     */
    fun create(items: List<ExhibitorCarouselItem>, index: Int): ExhibitorFragmentFactory =
        CarouselFactory(ArrayList(items), index)

    /**
     * Parcelled by hand: the items go as one Serializable, then the index; CREATOR reads them back
     * in that order, so both sides must change together.
     */
    private class CarouselFactory(val items: ArrayList<ExhibitorCarouselItem>, val index: Int) : ExhibitorFragmentFactory {
        // Each call makes a new carousel fragment with its own arguments Bundle.
        override fun create(): Fragment = ExhibitorCarouselFragment().apply {
            arguments = bundleOf(ExhibitorCarouselFragment.ARG_ITEMS to items, ExhibitorCarouselFragment.ARG_INDEX to index)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(items)
            dest.writeInt(index)
        }

        companion object {
            @Suppress("unused", "UNCHECKED_CAST", "DEPRECATION")
            @JvmField
            val CREATOR = object : Parcelable.Creator<CarouselFactory> {
                override fun createFromParcel(source: Parcel) =
                    CarouselFactory(source.readSerializable() as ArrayList<ExhibitorCarouselItem>, source.readInt())

                override fun newArray(size: Int) = arrayOfNulls<CarouselFactory>(size)
            }
        }
    }
}
