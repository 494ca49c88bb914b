package coreui

/** Handles the errors a view model does not handle itself; each screen's issue adds the calls it makes. */
interface ExceptionHandler
