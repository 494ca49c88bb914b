/*
 * Makes an exhibitor's sessions list (ExhibitorProgramFragment) for ExhibitorsActivity: the exhibitor
 * page's sessions section "See more" (ProgramSectionViewHolder's onSeeMore).
 */
package com.dravono.apps.feature.exhibitors.program

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory

/**
 * Holds just the two ids; the program format is fixed and so is never parcelled.
 */
class ExhibitorProgramFragmentFactory(private val eventId: String, private val exhibitorId: String) : ExhibitorFragmentFactory {
    override fun create(): Fragment = ExhibitorProgramFragment().apply {
        // The keys are literal strings that must match what ExhibitorProgramFragment reads; the
        // format is always SCHEDULED.
        arguments = bundleOf("exhibitorId" to exhibitorId, "eventId" to eventId, "programFormat" to ProgramFormat.SCHEDULED)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Event id first, exhibitor id second, matching the reads in createFromParcel.
        dest.writeString(eventId)
        dest.writeString(exhibitorId)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExhibitorProgramFragmentFactory> {
            // Reads the ids in the order writeToParcel wrote them; a null string throws
            // NullPointerException.
            override fun createFromParcel(source: Parcel) = ExhibitorProgramFragmentFactory(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ExhibitorProgramFragmentFactory>(size)
        }
    }
}
