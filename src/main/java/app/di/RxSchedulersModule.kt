/*
 * Builds the shared AppSchedulers bundle from the RxJava io, single and computation schedulers and
 * the Android main-thread scheduler.
 */
package app.di

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import scheduling.AppSchedulers

class RxSchedulersModule {
    fun provideSchedulers(): AppSchedulers {
        // The schedulers are passed by position, so their order must match the order of the
        // AppSchedulers parameters.
        return AppSchedulers(
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            Schedulers.single(),
            Schedulers.computation()
        )
    }
}
