package com.dravono.apps.android.ui.me

/** Sets a [MeFragment]'s dependencies; the fragment's component implements it. */
interface MeFragmentInjector {
    fun inject(meFragment: MeFragment)
}
