/*
 * MainRepository over the core GraphQL API. Only the badge scan has its operation yet
 * (ScanBadgeMutation): the badge's person becomes the user's contact at the event on the server, and
 * comes back as a Success; a refusal comes back as a Failure with its reason, an unknown code as
 * NotFound. The other calls come with the issues of their screens and fail with
 * UnsupportedOperationException until then.
 */
package com.dravono.apps.core.data.repository

import android.net.Uri
import app.people.BasicPersonInfo
import badgescan.ScanResult
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.ScanBadgeMutation
import com.dravono.apps.android.coreapi.type.Core_ScanBadgeInput
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.ContentContext
import connectionrequest.ConnectionRequestContext
import connectionupdates.ConnectionUpdate
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.rxSingle
import language.AppLanguage
import savedcontent.SavedContent
import scancode.ScanCodeFailure
import scancode.ScanCodeReason
import userinfo.UserInfo
import java.time.ZonedDateTime

class MainRepositoryImpl(private val coreApolloClient: CoreApolloClient) : MainRepository {

    /**
     * The mutation runs when the Single is subscribed; a null note or rating is sent as
     * Optional.Absent and left out of the input.
     */
    override fun scanBadge(content: String, eventId: String, note: String?, rating: Double?) = rxSingle {
        val input = Core_ScanBadgeInput(content, eventId, Optional.presentIfNotNull(note), Optional.presentIfNotNull(rating))
        val payload = coreApolloClient.mutate(ScanBadgeMutation(input)).scanBadge
        val person = payload.person
        // Order decides the result: a payload with a person is a Success even if error is also
        // set; with no person, a null error or CODE_NOT_FOUND gives NotFound; any other error
        // gives a Failure whose reason comes from toReason.
        when {
            person != null -> ScanResult.Success(person.toBasicPersonInfo())
            payload.error == Core_ScanCodeError.CODE_NOT_FOUND || payload.error == null -> ScanResult.NotFound
            else -> ScanResult.Failure(ScanCodeFailure(payload.error.toReason()))
        }
    }

    /**
     * userInfo, type and aggregation are always null; communityId comes from the person's nested
     * community.
     */
    private fun ScanBadgeMutation.Person.toBasicPersonInfo() = BasicPersonInfo(
        id = id, userId = userId, firstName = firstName, lastName = lastName, jobTitle = jobTitle,
        organization = organization, photoUrl = photoUrl, userInfo = null, type = null, aggregation = null,
        communityId = community.id,
    )

    /**
     * Maps the three known errors by name; any other value, and null, gives a null reason.
     */
    private fun Core_ScanCodeError?.toReason(): ScanCodeReason? = when (this) {
        Core_ScanCodeError.USER_NOT_IN_EVENT -> ScanCodeReason.USER_NOT_IN_EVENT
        Core_ScanCodeError.FEATURE_NOT_ALLOWED -> ScanCodeReason.FEATURE_NOT_ALLOWED
        Core_ScanCodeError.CODE_NOT_FOUND -> ScanCodeReason.CODE_NOT_FOUND
        else -> null
    }

    /**
     * Each unsupported override throws when called. For observeConnection and parseScannedUri this
     * means the exception comes from the call itself, not as an error inside the returned Flow or
     * Single.
     */
    override suspend fun refreshData(): Unit = unsupported("refreshData")

    override fun getUserId(): String? = unsupported("getUserId")

    override suspend fun updateUserInfo(info: UserInfo, enqueueSyncOnError: Boolean): Unit = unsupported("updateUserInfo")

    override suspend fun getLastSyncTime(): ZonedDateTime? = unsupported("getLastSyncTime")

    override suspend fun getConnectionProfile(connectionId: String): UserInfo? = unsupported("getConnectionProfile")

    override fun observeConnection(connectionId: String): Flow<ConnectionUpdate?> = unsupported("observeConnection")

    /**
     * fromAction runs the block on each subscribe; an exception thrown by mutate reaches the
     * subscriber as the Completable's error.
     */
    override fun sendConnectionRequest(
        userId: String,
        connectionRequestContext: ConnectionRequestContext,
        message: String?,
    ): Completable = Completable.fromAction {
        // runBlocking holds the subscribing thread until the mutation returns, so subscribe on a
        // background scheduler.
        kotlinx.coroutines.runBlocking {
            // The context's eventId and communityId, and the message, are each left out of the
            // input when null.
            val input = com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput(
                userId, Optional.presentIfNotNull(connectionRequestContext.eventId),
                Optional.presentIfNotNull(connectionRequestContext.communityId), Optional.presentIfNotNull(message),
            )
            // The response is not read; the Completable completes once the mutation returns
            // without throwing.
            coreApolloClient.mutate(com.dravono.apps.android.coreapi.SendConnectionRequestMutation(input))
        }
    }

    override suspend fun setAppLanguage(appLanguage: AppLanguage?): Unit = unsupported("setAppLanguage")

    override suspend fun setPresenceHidden(hidePresenceStatus: Boolean): Unit = unsupported("setPresenceHidden")

    override fun parseScannedUri(uri: Uri): Single<String> = unsupported("parseScannedUri")

    override suspend fun saveContent(contentContext: ContentContext): SavedContent = unsupported("saveContent")

    /**
     * Returning Nothing lets one helper fill overrides of every return type; the message names the
     * failing call.
     */
    private fun unsupported(call: String): Nothing =
        throw UnsupportedOperationException("MainRepository.$call has no operation yet")
}
