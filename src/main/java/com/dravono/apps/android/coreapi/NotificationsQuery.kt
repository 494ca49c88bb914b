/*
 * Defines the GraphQL query that fetches the user's notifications (the Core_Notification union),
 * each read through its Core_ActivityInterface fields: title, message and the link it opens.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Query

/**
 * Takes no variables. Each notification comes back with its __typename and, only when its concrete
 * type implements Core_ActivityInterface, with that interface's fields.
 */
public class NotificationsQuery : com.apollographql.apollo.api.Query<NotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  /**
   * obj() makes the wrapped Data adapter begin and end the surrounding data object itself.
   */
  override fun adapter(): Adapter<Data> = NotificationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .build()

  public data class Data(
    public val notifications: List<Notification>,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * __typename is always present and names the concrete union member. onCore_ActivityInterface is
   * null for a member outside the interface, so such a notification carries only its type name.
   */
  public data class Notification(
    public val __typename: String,
    public val onCore_ActivityInterface: OnCore_ActivityInterface?,
  )

  /**
   * message and link are nullable, so a notification can show a title with no text and nothing to
   * open.
   */
  public data class OnCore_ActivityInterface(
    public val id: String,
    public val title: String,
    public val message: String?,
    public val link: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9c1e7a3b5d2f4e6a8c0b1d3f5e7a9c2b4d6f8e0a1c3e5b7d9f2a4c6e8b0d1f3a"

    /**
     * __typename is selected beside the inline fragment so the reader can tell which union member
     * each entry is before it decides whether to fill the interface part.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query NotificationsQuery { notifications: Core_notifications { __typename ... on Core_ActivityInterface { id title message link } } }"

    public const val OPERATION_NAME: String = "NotificationsQuery"
  }
}
