/*
 * Builds the exhibitor program arguments from a Bundle. All three values are required and
 * non-null. Each key is checked for presence first and then for a null value, so a missing key and
 * an explicit null both fail with an IllegalArgumentException that names the argument. The program
 * format is accepted only if its class can be stored in a bundle.
 */
package com.dravono.apps.feature.exhibitors.program

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.io.Serializable

data class ExhibitorProgramFragmentArgs(
    val exhibitorId: String,
    val eventId: String,
    val programFormat: ProgramFormat,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorProgramFragmentArgs {
            // Sets the class loader first so the bundle can unparcel app classes such as
            // ProgramFormat.
            bundle.classLoader = ExhibitorProgramFragmentArgs::class.java.classLoader
            val exhibitorId: String
            // For example, a bundle with "exhibitorId" mapped to null fails on the elvis branch,
            // while a bundle without the key fails in the else branch.
            if (bundle.containsKey("exhibitorId")) {
                exhibitorId = bundle.getString("exhibitorId") ?: throw IllegalArgumentException(
                    "Argument \"exhibitorId\" is marked as non-null but was passed a null value.",
                )
            } else {
                throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
            }
            val eventId: String
            if (bundle.containsKey("eventId")) {
                eventId = bundle.getString("eventId") ?: throw IllegalArgumentException(
                    "Argument \"eventId\" is marked as non-null but was passed a null value.",
                )
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val programFormat: ProgramFormat
            if (bundle.containsKey("programFormat")) {
                // Checked by reflection at call time; a format type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(ProgramFormat::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProgramFormat::class.java)
                ) {
                    // bundle.get returns an untyped value, so it is cast to a nullable
                    // ProgramFormat before the null check.
                    programFormat = bundle.get("programFormat") as ProgramFormat?
                        ?: throw IllegalArgumentException(
                            "Argument \"programFormat\" is marked as non-null but was passed a null value.",
                        )
                } else {
                    throw UnsupportedOperationException(ProgramFormat::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programFormat\" is missing and does not have an android:defaultValue")
            }
            return ExhibitorProgramFragmentArgs(exhibitorId, eventId, programFormat)
        }
    }
}
