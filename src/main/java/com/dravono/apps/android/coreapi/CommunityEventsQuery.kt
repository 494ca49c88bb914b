/*
 * Defines the GraphQL query of one community's page: the community (name, description, banner)
 * with its events and the events suggested to the user, each with its dates, time zone and format,
 * and the user's registration to it (registered, administrator, refused) and how it takes registrations.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.CommunityEventsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityEventsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CommunityEventsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventRegistrationTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_RequestStatus

/**
 * communityId is the only variable; the document passes it as the id argument of Core_community,
 * whose result is aliased to community.
 */
public data class CommunityEventsQuery(
  public val communityId: String,
) : Query<CommunityEventsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variable is left to CommunityEventsQuery_VariablesAdapter, with
    // withDefaultValues passed through.
    CommunityEventsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter with the enclosing data object.
   */
  override fun adapter(): Adapter<Data> = CommunityEventsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = CommunityEventsQuerySelections.__root)
  .build()

  /**
   * community is nullable, so callers must handle a response that has no community.
   */
  public data class Data(
    public val community: Community?,
  ) : Query.Data

  /**
   * events and suggestedEvents are non-null and their nodes lists hold non-null entries, so only
   * the community itself needs a null check.
   */
  public data class Community(
    public val id: String,
    public val name: String,
    public val description: String?,
    public val bannerUrl: String?,
    public val events: Events,
    public val suggestedEvents: SuggestedEvents,
  )

  public data class Events(
    public val nodes: List<Node>,
  )

  /**
   * One Node class serves both lists because the document selects the same fields for events and
   * suggested events; changing one selection needs the same change to the other. Dates arrive as
   * raw strings with the time zone as a separate string, so turning them into local times is left
   * to callers. isRegistered and isAdmin are always present, while the request status,
   * registration type, slug and external registration URL may be null.
   */
  public data class Node(
    public val _id: String,
    public val name: String,
    public val bannerUrl: String?,
    public val startDate: String,
    public val endDate: String?,
    public val timezone: String,
    public val format: Core_EventTypeEnum,
    public val isRegistered: Boolean,
    public val isAdmin: Boolean,
    public val registrationRequestStatus: Core_RequestStatus?,
    public val registrationType: Core_EventRegistrationTypeEnum?,
    public val slug: String?,
    public val registrationExternalUrl: String?,
  )

  public data class SuggestedEvents(
    public val nodes: List<Node>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5b0e5d1f6f0d7c1e2a9f3b8c4d6e7f8091a2b3c4d5e6f708192a3b4c5d6e7f80"

    /**
     * The \$ escapes keep the variable sign literal in the document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CommunityEventsQuery(\$communityId: ID!) { community: Core_community(id: \$communityId) { id name description bannerUrl events { nodes { _id name bannerUrl startDate endDate timezone format isRegistered isAdmin registrationRequestStatus registrationType slug registrationExternalUrl } } suggestedEvents { nodes { _id name bannerUrl startDate endDate timezone format isRegistered isAdmin registrationRequestStatus registrationType slug registrationExternalUrl } } } }"

    public const val OPERATION_NAME: String = "CommunityEventsQuery"
  }
}
