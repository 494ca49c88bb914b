/*
 * Supplies two coroutine dispatchers, one exposed as the main dispatcher and one as the immediate
 * dispatcher.
 */
package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchersModule {
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    fun provideImmediateDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main.immediate
    }
}
