/*
 * Stands in for resaca-hilt's hiltViewModelScoped (io.github.sebaslogen:resacahilt, not served by the
 * registry here): the view model comes from the composition's ViewModelStoreOwner through its
 * default (Hilt) factory, with Hilt's creation callback handing the graph's assisted factory to
 * creationCallback. Unlike resaca it is kept as long as that owner, not as long as the composable.
 */
package com.sebaslogen.resaca.hilt

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

@Suppress("UNCHECKED_CAST")
@Composable
inline fun <reified VM : ViewModel, reified VMF> hiltViewModelScoped(key: Any? = null, noinline creationCallback: (VMF) -> VM): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) as HasDefaultViewModelProviderFactory
    val extras = MutableCreationExtras(owner.defaultViewModelCreationExtras).apply {
        set(HiltViewModelFactory.CREATION_CALLBACK_KEY) { factory: Any? -> creationCallback(factory as VMF) }
    }
    return viewModel(VM::class, owner as androidx.lifecycle.ViewModelStoreOwner, key?.toString(), owner.defaultViewModelProviderFactory, extras)
}
