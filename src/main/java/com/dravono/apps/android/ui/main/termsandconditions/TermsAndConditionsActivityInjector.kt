/*
 * Declares the single call through which a TermsAndConditionsActivity gets its dependencies set.
 */
package com.dravono.apps.android.ui.main.termsandconditions

interface TermsAndConditionsActivityInjector {
    fun inject(activity: TermsAndConditionsActivity)
}
