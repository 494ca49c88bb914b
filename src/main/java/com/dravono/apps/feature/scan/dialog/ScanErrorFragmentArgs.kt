/*
 * Builds the error screen's NavArgs from a Bundle and fails fast on bad input. A missing scanError
 * or eventName key throws IllegalArgumentException, and so does a null scanError. eventName itself
 * may be null as long as its key is present.
 */
package com.dravono.apps.feature.scan.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ScanErrorFragmentArgs(
    val scanError: ScanError,
    val eventName: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanErrorFragmentArgs {
            // Sets the class loader before any value is read so that custom classes stored in the
            // bundle can be resolved.
            bundle.setClassLoader(ScanErrorFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("scanError")) {
                throw IllegalArgumentException("Required argument \"scanError\" is missing and does not have an android:defaultValue")
            }
            // Kotlin enums implement Serializable, so this check never throws for ScanError.
            if (!Parcelable::class.java.isAssignableFrom(ScanError::class.java) &&
                !Serializable::class.java.isAssignableFrom(ScanError::class.java)
            ) {
                throw UnsupportedOperationException(
                    ScanError::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Bundle.get is deprecated but still returns the stored enum; the safe-typed cast lets
            // a missing value appear as null.
            @Suppress("DEPRECATION")
            val scanError = bundle.get("scanError") as ScanError?
            if (scanError == null) {
                throw IllegalArgumentException("Argument \"scanError\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("eventName")) {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            }
            // getString returns null when the key maps to null, which is allowed here.
            val eventName = bundle.getString("eventName")
            return ScanErrorFragmentArgs(scanError, eventName)
        }
    }
}
