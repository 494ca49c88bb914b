/*
 * Maps scan-code failures to ScanError values. It also turns scanned person info into a Person or
 * a SimplePersonData by delegating to EventPersonConverter.
 */
package com.dravono.apps.feature.scan.qrcode

import com.dravono.apps.feature.scan.dialog.ScanError
import personconverter.EventPersonConverter
import app.people.BasicPersonInfo
import personmodel.Person
import personmodel.SimplePersonData
import scancode.ScanCodeFailure
import scancode.ScanCodeReason

class ScanErrorMapper(
    private val eventPersonConverter: EventPersonConverter
) {

    /**
     * Each known reason maps to the ScanError of the same name.
     */
    fun toScanError(scanCodeFailure: ScanCodeFailure): ScanError =
        when (scanCodeFailure.reason) {
            ScanCodeReason.USER_NOT_IN_EVENT -> ScanError.USER_NOT_IN_EVENT
            ScanCodeReason.FEATURE_NOT_ALLOWED -> ScanError.FEATURE_NOT_ALLOWED
            ScanCodeReason.CODE_NOT_FOUND -> ScanError.CODE_NOT_FOUND
            // A failure without a reason is reported the same as an unknown code.
            null -> ScanError.CODE_NOT_FOUND
        }

    /**
     * Pure delegation: eventId goes to the converter unchanged.
     */
    fun toPerson(basicPersonInfo: BasicPersonInfo, eventId: String): Person =
        eventPersonConverter.toPerson(basicPersonInfo, eventId)

    fun toSimplePersonData(basicPersonInfo: BasicPersonInfo): SimplePersonData =
        eventPersonConverter.toSimplePersonData(basicPersonInfo)
}
