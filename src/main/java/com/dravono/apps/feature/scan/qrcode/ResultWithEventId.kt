/*
 * Pairs a scanned person's basic info with the event it was scanned for.
 */
package com.dravono.apps.feature.scan.qrcode

import app.people.BasicPersonInfo

data class ResultWithEventId(
    val basicPersonInfo: BasicPersonInfo,
    val eventId: String
)
