/*
 * Why the backend refused a scanned code (the server's Core_ScanCodeError less its unknown value).
 */
package scancode

enum class ScanCodeReason { USER_NOT_IN_EVENT, FEATURE_NOT_ALLOWED, CODE_NOT_FOUND }
