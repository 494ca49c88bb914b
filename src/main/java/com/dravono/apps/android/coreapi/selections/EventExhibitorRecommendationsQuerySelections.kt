/*
 * The selection tree of EventExhibitorRecommendationsQuery: Core_eventExhibitorRecommendations
 * aliased recommendations, with eventId from the variables; each exhibitor with the fields of
 * EventExhibitorsQuery's nodes, and its score.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorRecommendation
import com.dravono.apps.android.coreapi.type.Core_ExhibitorRecommendationStats
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Describes the exhibitor recommendations query: a root list of recommendations, each pairing an
 * exhibitor with its stats. The exhibitor fields repeat EventExhibitorsQuerySelections.__nodes
 * field for field, but as a separate list, so an edit to one does not carry over to the other.
 * Lists are declared child before parent because initializers run in order.
 */
public object EventExhibitorRecommendationsQuerySelections {
  /**
   * Six exhibitor fields. id, name and isBookmarked are non-null; logoUrl, shortDescription and
   * aggregation are nullable.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "logoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "shortDescription", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "aggregation", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * score is selected as a nullable String, not as a numeric type.
   */
  private val __stats: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "score", type = GraphQLString.type).build()
      )

  /**
   * exhibitor and stats are both non-null objects, each with its own nested selection.
   */
  private val __recommendations: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "exhibitor", type = Core_Exhibitor.type.notNull()).selections(__exhibitor).build(),
        CompiledField.Builder(name = "stats", type = Core_ExhibitorRecommendationStats.type.notNull()).selections(__stats).build()
      )

  /**
   * The root returns [Core_ExhibitorRecommendation!]! directly rather than a connection, so there
   * is no nodes level. The eventId variable feeds the argument defined by
   * Query.__Core_eventExhibitorRecommendations_eventId.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_eventExhibitorRecommendations",
            type = Core_ExhibitorRecommendation.type.notNull().list().notNull())
          .alias("recommendations")
          .arguments(listOf(
          CompiledArgument.Builder(Query.__Core_eventExhibitorRecommendations_eventId)
            .value(CompiledVariable("eventId")).build()
          ))
          .selections(__recommendations)
          .build()
      )
}
