/*
 * A refused scan; reason is null when the backend gave one the app does not know.
 */
package scancode

data class ScanCodeFailure(val reason: ScanCodeReason?)
