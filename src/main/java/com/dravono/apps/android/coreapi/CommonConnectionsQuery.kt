/*
 * Defines the GraphQL query that fetches the people an event person and the viewer are both
 * connected with (the person's connectionInfo.commonConnectionsV2), as CommonConnectionMinimalInfo.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.CommonConnectionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.CommonConnectionMinimalInfo
import com.dravono.apps.android.coreapi.type.Query

/**
 * Both ids are written as plain strings, matching the ID! variables; eventId picks the event and
 * personId the person seen there.
 */
public data class CommonConnectionsQuery(
  public val eventId: String,
  public val personId: String,
) : com.apollographql.apollo.api.Query<CommonConnectionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes only name/value pairs, so the caller must already have opened the variables object.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
    writer.name("personId")
    StringAdapter.toJson(writer, customScalarAdapters, personId)
  }

  override fun adapter(): Adapter<Data> = CommonConnectionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .build()

  /**
   * Every level down to the list, and each list element, is nullable: a reader must handle a
   * missing person, a missing connectionInfo, a null list and null entries, as in
   * data.person?.connectionInfo?.commonConnectionsV2?.filterNotNull().
   */
  public data class Data(
    public val person: Person?,
  ) : com.apollographql.apollo.api.Query.Data

  public data class Person(
    public val connectionInfo: ConnectionInfo?,
  )

  public data class ConnectionInfo(
    public val commonConnectionsV2: List<CommonConnectionsV2?>?,
  )

  /**
   * Each element keeps the __typename the document asks for next to the fragment; the fragment's
   * fields, firstName and photoThumbnail aliased from photoUrl, live in
   * commonConnectionMinimalInfo rather than on this class.
   */
  public data class CommonConnectionsV2(
    public val __typename: String,
    public val commonConnectionMinimalInfo: CommonConnectionMinimalInfo,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2b4d6f8a0c1e3a5c7e9b1d3f5a7c9e2b4d6f8a0c2e4a6c8e0b2d4f6a8c0e2b4d"

    /**
     * The fragment definition travels in the same document string after the query, so the server
     * receives both together.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CommonConnectionsQuery(\$eventId: ID!, \$personId: ID!) { person: Core_eventPerson(eventId: \$eventId, personId: \$personId) { connectionInfo { commonConnectionsV2 { __typename ...CommonConnectionMinimalInfo } } } }  fragment CommonConnectionMinimalInfo on Core_EventPerson { firstName photoThumbnail: photoUrl }"

    public const val OPERATION_NAME: String = "CommonConnectionsQuery"
  }
}
