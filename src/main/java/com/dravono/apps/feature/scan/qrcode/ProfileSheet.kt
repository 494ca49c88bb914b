/*
 * Bottom-sheet content: a title, the scanned person and its main action.
 */
package com.dravono.apps.feature.scan.qrcode

import personmodel.SimplePersonData

data class ProfileSheet(
    val title: String,
    val simplePersonData: SimplePersonData,
    val mainAction: ScanAction
)
