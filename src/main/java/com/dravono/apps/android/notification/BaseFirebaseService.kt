package com.dravono.apps.android.notification

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.EntryPointAccessors

/**
 * The push service's injecting base, in place of Hilt's generated one: before the service is created it
 * asks the app's graph (through [FirebaseServiceInjector]) to set its fields.
 */
abstract class BaseFirebaseService : FirebaseMessagingService() {

    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            EntryPointAccessors.fromApplication(applicationContext, FirebaseServiceInjector::class.java)
                .inject(this as FirebaseService)
        }
    }
}
