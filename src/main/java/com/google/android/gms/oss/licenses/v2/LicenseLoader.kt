/*
 * Reads the app's licences from its raw resources, in the format of the play-services licence
 * plugin: third_party_license_metadata has one line "offset:length name" per library, and
 * third_party_licenses holds the licence texts, each at its byte offset and length.
 */
package com.google.android.gms.oss.licenses.v2

import android.content.Context

/** One library of the list: its name and where its licence text lies. */
internal data class LicenseParcelable(val title: String, val offset: Int, val length: Int)

internal object LicenseLoader {

    /** The libraries listed in the metadata resource [metadataRes], in its order. */
    fun licenses(context: Context, metadataRes: Int): List<LicenseParcelable> =
        context.resources.openRawResource(metadataRes).bufferedReader().use { it.readLines() }
            .filter { it.isNotBlank() }
            .map { line ->
                val (position, name) = line.split(' ', limit = 2)
                val (offset, length) = position.split(':').map(String::toInt)
                LicenseParcelable(name, offset, length)
            }

    /** The licence text of [license] in the texts resource [licensesRes]. */
    fun text(context: Context, license: LicenseParcelable, licensesRes: Int): String {
        val bytes = context.resources.openRawResource(licensesRes).use { it.readBytes() }
        return String(bytes, license.offset, license.length, Charsets.UTF_8)
    }
}
