/*
 * Defines the GraphQL subscription to the video-call rooms created for the user of a chat token:
 * each room with its id and the user who started it.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomCreatedSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomCreatedSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.VideoCallRoomCreatedSubscriptionSelections
import com.dravono.apps.android.chatapi.type.Subscription

/**
 * Subscribes to video-call rooms created for the user of jwtToken. Each event is parsed into Data
 * through the response adapter.
 */
public data class VideoCallRoomCreatedSubscription(
  public val jwtToken: String,
) : com.apollographql.apollo.api.Subscription<VideoCallRoomCreatedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands the token variable to VideoCallRoomCreatedSubscription_VariablesAdapter and passes
    // withDefaultValues on unchanged.
    VideoCallRoomCreatedSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses each event with the Data adapter, wrapped by obj() to read the outer object.
   */
  override fun adapter(): Adapter<Data> = VideoCallRoomCreatedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription.type
  )
  .selections(selections = VideoCallRoomCreatedSubscriptionSelections.__root)
  .build()

  /**
   * videoCallRoomCreated is non-null in every event.
   */
  public data class Data(
    public val videoCallRoomCreated: VideoCallRoomCreated,
  ) : com.apollographql.apollo.api.Subscription.Data

  /**
   * The room's id is always present, but caller is nullable, so an event can arrive without the
   * user who started the call.
   */
  public data class VideoCallRoomCreated(
    public val id: String,
    public val caller: Caller?,
  )

  /**
   * Gives the id and display name of the user who started the call.
   */
  public data class Caller(
    public val id: String,
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7b1e3d5f9a2c4e6b8d0f1a3c5e7b9d2f4a6c8e0b1d3f5a7c9e2b4d6f8a0c1e3d"

    /**
     * Selects the room's id and the caller's id and name. These must match the fields of
     * VideoCallRoomCreated and Caller.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription VideoCallRoomCreatedSubscription(\$jwtToken: JWTToken!) { videoCallRoomCreated(jwtToken: \$jwtToken) { id caller { id name } } }"

    public const val OPERATION_NAME: String = "VideoCallRoomCreatedSubscription"
  }
}
