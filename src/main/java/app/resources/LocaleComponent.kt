package app.resources

import com.dravono.apps.core.ui.base.LocaleContextWrapper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app-level entry point every activity reads its locale from, before its own injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocaleComponent {
    fun getLocaleContextWrapper(): LocaleContextWrapper
}
