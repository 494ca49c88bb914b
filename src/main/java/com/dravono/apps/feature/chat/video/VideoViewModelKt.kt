/*
 * What the video call's view model takes from its base beside BaseViewModel: its Rx subscriptions
 * (disposed when the view model is cleared), the Rx 3 schedulers and the text of an error.
 */
package com.dravono.apps.feature.chat.video

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.dravono.apps.core.ui.base.ErrorMessageProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal fun ViewModel.addDisposable(disposable: Disposable) = addCloseable { disposable.dispose() }

internal val ViewModel.schedulers get() = CallSchedulers

internal val ViewModel.errorMapper get() = CallErrorMapper

internal object CallSchedulers {
    fun computation() = Schedulers.computation()
    fun io() = Schedulers.io()
    fun mainThread() = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
}

internal object CallErrorMapper {
    fun mapToMessage(throwable: Throwable) = ErrorMessageProvider().getErrorMessage(throwable)
}
