/*
 * Supplies application-wide Android objects, such as a locale-adjusted context, the content
 * resolver, the download manager and resources, along with a shared Gson instance.
 */
package app.di

import android.app.Application
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.dravono.apps.core.common.ContextWithLocaleGenerator
import com.dravono.apps.core.di.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import java.util.Locale

class AppModule {

    fun provideLocalizedContext(
        application: Application,
        contextWithLocaleGenerator: ContextWithLocaleGenerator
    ): Context {
        // Rebuild the default locale from its language and country only
        val defaultLocale = Locale(
            Locale.getDefault().language,
            Locale.getDefault().country
        )

        // Replacing the global default means later Locale.getDefault() calls see only language and
        // country, since the two-argument constructor drops script and variant. For example,
        // sr_RS_#Latn becomes sr_RS.
        Locale.setDefault(defaultLocale)

        return contextWithLocaleGenerator.createLocalizedContext(application.applicationContext, defaultLocale)
    }

    fun provideApplicationContext(
        application: Application
    ): Context {
        return application.applicationContext
    }

    fun provideContentResolver(context: Context): ContentResolver =
        context.contentResolver

    fun provideDownloadManager(context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun provideGson(): Gson {
        // The nullSafe wrapper writes null ZonedDateTime values as JSON null without calling the
        // serializer. serializeNulls keeps null fields in the output, and lenient strictness
        // accepts looser JSON when parsing.
        return GsonBuilder()
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer().nullSafe())
            .serializeNulls()
            .setStrictness(Strictness.LENIENT)
            .create()
    }

    fun provideResources(context: Context): Resources {
        return context.resources
    }
}
