/*
 * Maps badge kinds (three barcode formats, a file, a QR code and a badge template) to their raw
 * strings, and maps anything unlisted to UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_BadgeTypeEnum(
    val rawValue: String,
) {
    BARCODE_C128("BARCODE_C128"),
    BARCODE_C39("BARCODE_C39"),
    BARCODE_UPC("BARCODE_UPC"),
    FILE("FILE"),
    QR_CODE("QR_CODE"),
    BADGE_TEMPLATE("BADGE_TEMPLATE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * These are the six real kinds in declaration order; knownValues() copies them into an
         * array, and UNKNOWN__ is never included.
         */
        val knownEntries: List<Core_BadgeTypeEnum>
            get() = listOf(
                BARCODE_C128,
                BARCODE_C39,
                BARCODE_UPC,
                FILE,
                QR_CODE,
                BADGE_TEMPLATE,
            )

        @JvmStatic
        fun knownValues(): Array<Core_BadgeTypeEnum> = knownEntries.toTypedArray()

        /**
         * Compares raw strings exactly: "QR_CODE" gives QR_CODE, but "BARCODE_C93" or "qr_code"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_BadgeTypeEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The names here must match the rawValue strings above, or safeValueOf will map a schema
         * value to UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "Core_BadgeTypeEnum",
            values = listOf(
                "BARCODE_C128",
                "BARCODE_C39",
                "BARCODE_UPC",
                "FILE",
                "QR_CODE",
                "BADGE_TEMPLATE",
            ),
        )
    }
}
