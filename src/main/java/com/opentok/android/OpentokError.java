/* Stand-in for the OpenTok SDK's OpentokError (see Session). */
package com.opentok.android;

/**
 * Carries an error's code, text and cause exactly as passed to the constructor; all three fields
 * are final, so an instance never changes once built.
 */
public class OpentokError {
    private final int errorCode;
    private final String message;
    private final Exception exception;

    public OpentokError(int errorCode, String message, Exception exception) {
        this.errorCode = errorCode;
        this.message = message;
        this.exception = exception;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
    public Exception getException() { return exception; }
}
