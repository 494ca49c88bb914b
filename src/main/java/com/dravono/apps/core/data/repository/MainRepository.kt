/*
 * Declares data operations for refresh and sync time, user info, connection profiles and requests,
 * app language, presence, scanned URIs, saved content and badge scans. It mixes suspend functions,
 * a Flow and RxJava Completable and Single, so callers need both coroutines and Rx subscriptions.
 */
package com.dravono.apps.core.data.repository

import android.net.Uri
import com.dravono.apps.core.data.model.ContentContext
import badgescan.ScanResult
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import userinfo.UserInfo
import connectionupdates.ConnectionUpdate
import language.AppLanguage
import savedcontent.SavedContent
import connectionrequest.ConnectionRequestContext
import java.time.ZonedDateTime

interface MainRepository {
    suspend fun refreshData()

    /**
     * This is not suspend, so it can be read synchronously, and null is a permitted result.
     */
    fun getUserId(): String?

    suspend fun updateUserInfo(
        info: UserInfo,
        enqueueSyncOnError: Boolean,
    )

    suspend fun getLastSyncTime(): ZonedDateTime?

    suspend fun getConnectionProfile(connectionId: String): UserInfo?

    fun observeConnection(connectionId: String): Flow<ConnectionUpdate?>

    fun sendConnectionRequest(
        userId: String,
        connectionRequestContext: ConnectionRequestContext,
        message: String?,
    ): Completable

    suspend fun setAppLanguage(appLanguage: AppLanguage?)

    suspend fun setPresenceHidden(hidePresenceStatus: Boolean)

    fun parseScannedUri(uri: Uri): Single<String>

    suspend fun saveContent(contentContext: ContentContext): SavedContent

    /**
     * Overrides inherit these default arguments and cannot redeclare them, so callers may omit
     * note and rating.
     */
    fun scanBadge(
        content: String,
        eventId: String,
        note: String? = null,
        rating: Double? = null,
    ): io.reactivex.rxjava3.core.Single<ScanResult>
}
