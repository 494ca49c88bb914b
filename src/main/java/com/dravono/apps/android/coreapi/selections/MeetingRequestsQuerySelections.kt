/*
 * The selection trees of MeetingRequestsQuery (Core_receivedMeetingRequests aliased requests) and of
 * AnswerMeetingRequestMutation (Core_answerMeetingRequest aliased request, with its variables).
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * A single type object and a single field list serve both the query tree and the mutation tree
 * below.
 */
public object MeetingRequestsQuerySelections {
  /**
   * Declared first because both __root and __answer read it during initialization.
   */
  private val requestType = ObjectType.Builder("Core_MeetingRequestReceived").build()

  /**
   * Shared by both trees, so any field added or removed here changes the query and the mutation
   * alike. All four fields are non-null, and status uses the Core_RequestStatus type.
   */
  private val __request: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "status", type = Core_RequestStatus.type.notNull()).build(),
        CompiledField.Builder(name = "senderName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "meetingTitle", type = GraphQLString.type.notNull()).build()
      )

  /**
   * Returns every received request as a non-null list of non-null entries, with no arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_receivedMeetingRequests", type = requestType.notNull().list().notNull())
          .alias("requests")
          .selections(__request)
          .build()
      )

  /**
   * Returns the single answered request in the same shape as the query's entries. For example,
   * requestId = "r5" with accept = true sends Core_answerMeetingRequest(requestId: "r5", accept:
   * true).
   */
  public val __answer: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_answerMeetingRequest", type = requestType.notNull())
          .alias("request")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("requestId").build())
            .value(CompiledVariable("requestId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("accept").build())
            .value(CompiledVariable("accept")).build()
          ))
          .selections(__request)
          .build()
      )
}
