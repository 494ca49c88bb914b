/*
 * Domain values that RedirectUrlOpenAsMapper produces from the core redirect enum.
 */
package app.eventdisplay

/**
 * How a redirect url is opened.
 */
enum class RedirectUrlOpenAs {
    IFRAME,
    NEW_TAB,
}
