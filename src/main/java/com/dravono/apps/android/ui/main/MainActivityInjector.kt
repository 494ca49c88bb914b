/*
 * An entry point whose one method takes the MainActivity to inject.
 */
package com.dravono.apps.android.ui.main

interface MainActivityInjector {
    fun inject(mainActivity: MainActivity)
}
