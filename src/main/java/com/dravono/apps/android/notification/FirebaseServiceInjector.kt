package com.dravono.apps.android.notification

/** The app graph's entry point that sets the fields of the push service. */
interface FirebaseServiceInjector {
    fun inject(firebaseService: FirebaseService)
}
