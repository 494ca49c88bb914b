/*
 * What the web map screen opens: the event, the map page's address and the place to focus on.
 */
package cr

import android.os.Parcel
import android.os.Parcelable

data class MapParameters(val eventId: String, val mapUrl: String, val focusPlace: FocusPlace?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(mapUrl)
        dest.writeString((focusPlace as? FocusPlace.Exhibitor)?.vendorId)
    }

    companion object CREATOR : Parcelable.Creator<MapParameters> {
        override fun createFromParcel(source: Parcel) =
            MapParameters(source.readString()!!, source.readString()!!, source.readString()?.let { FocusPlace.Exhibitor(it) })

        override fun newArray(size: Int) = arrayOfNulls<MapParameters>(size)
    }
}

sealed class FocusPlace {
    /** An exhibitor's place on the map, by the exhibitor's id (the map's vendor id). */
    data class Exhibitor(val vendorId: String) : FocusPlace()
}
