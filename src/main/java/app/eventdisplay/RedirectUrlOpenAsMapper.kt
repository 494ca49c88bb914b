/*
 * Holds a single translator from the core redirect-open enum to the app's RedirectUrlOpenAs, with
 * nothing kept between calls.
 */
package app.eventdisplay

import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

class RedirectUrlOpenAsMapper {

    /**
     * Maps the given core [Core_RedirectUrlOpenAsEnum] into a domain [RedirectUrlOpenAs].
     * If the given [Core_RedirectUrlOpenAsEnum] is UNKNOWN it returns null.
     */
    fun toRedirectUrlOpenAs(redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum): RedirectUrlOpenAs? {
        // This is an exhaustive when with no else, so adding a constant to the core enum breaks
        // compilation here until it is mapped.
        return when (redirectUrlOpenAs) {
            Core_RedirectUrlOpenAsEnum.IFRAME -> RedirectUrlOpenAs.IFRAME
            Core_RedirectUrlOpenAsEnum.NEW_TAB -> RedirectUrlOpenAs.NEW_TAB
            Core_RedirectUrlOpenAsEnum.UNKNOWN__ -> null
        }
    }
}
