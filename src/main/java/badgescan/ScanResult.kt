/*
 * Outcome of a badge scan: the scanned person, a refusal with its reason, or no person for the code.
 */
package badgescan

import app.people.BasicPersonInfo
import scancode.ScanCodeFailure

sealed class ScanResult {
    data class Success(val personInfo: BasicPersonInfo) : ScanResult()
    data class Failure(val action: ScanCodeFailure) : ScanResult()
    data object NotFound : ScanResult()
}
