package com.dravono.apps.feature.myvisits.video

/** Injects the visit video fragment (VisitVideoHiltFragment casts its component to this). */
interface VisitVideoFragmentComponent {
    fun injectVisitVideoFragment(fragment: VisitVideoFragment)
}
