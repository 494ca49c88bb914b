/*
 * Domain request states that RequestStatusMapper produces from the core request status.
 */
package app.requeststatus

/**
 * Status of a request.
 */
enum class RequestStatus {
    ACCEPTED,
    DECLINED,
    PENDING,
    CANCELED,
    EXPIRED,
}
