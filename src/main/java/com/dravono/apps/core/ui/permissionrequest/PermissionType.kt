/*
 * Lets PermissionType travel in a Bundle by writing its constant name and restoring it with
 * valueOf. CREATOR is exposed as a static field via @JvmField.
 */
package com.dravono.apps.core.ui.permissionrequest

import android.os.Parcel
import android.os.Parcelable

enum class PermissionType : Parcelable {
    POST_NOTIFICATION;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class PermissionTypeCreator : Parcelable.Creator<PermissionType> {
        override fun createFromParcel(parcel: Parcel): PermissionType {
            // valueOf throws for a name that no constant matches, so a renamed constant cannot be
            // restored from an older parcel.
            return PermissionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PermissionType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = PermissionTypeCreator()
    }
}
