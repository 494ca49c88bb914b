/*
 * Defines the GraphQL query of a video-call room: its chat channel and the channel's members.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.selections.VideoCallRoomQuerySelections
import com.dravono.apps.android.chatapi.type.Query

/**
 * Looks up one video-call room by id. The property id is the room's id, while the method id()
 * returns the operation id.
 */
public data class VideoCallRoomQuery(
  public val id: String,
) : com.apollographql.apollo.api.Query<VideoCallRoomQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the room's id under the name "id", matching $id in the document.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * Parses the reply with VideoCallRoomQuery_ResponseAdapter.Data; obj() opens and closes the
   * outer object.
   */
  override fun adapter(): Adapter<Data> = VideoCallRoomQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = VideoCallRoomQuerySelections.__root)
  .build()

  /**
   * videoCallRoom is nullable, so a reply that holds no room for the id still parses.
   */
  public data class Data(
    public val videoCallRoom: VideoCallRoom?,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Links the call room back to its chat room through channelId. members carries only names.
   */
  public data class VideoCallRoom(
    public val id: String,
    public val channelId: String,
    public val members: List<Member>,
  )

  public data class Member(
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3c5e7a9b1d2f4a6c8e0b2d4f6a8c0e2b4d6f8a0c2e4b6d8f0a2c4e6b8d0f2a4c"

    public val OPERATION_DOCUMENT: String
      get() = "query VideoCallRoomQuery(\$id: ID!) { videoCallRoom(id: \$id) { id channelId members { name } } }"

    public const val OPERATION_NAME: String = "VideoCallRoomQuery"
  }
}
