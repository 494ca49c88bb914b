/*
 * The selection tree of ExhibitorDetailsQuery: Core_eventExhibitorDetails aliased exhibitor, with the event and
 * exhibitor from the variables, and Core_selfUserV2 aliased self.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorBooth
import com.dravono.apps.android.coreapi.type.Core_ExhibitorDetails
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeeting
import com.dravono.apps.android.coreapi.type.Core_ExhibitorSlot
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Properties of an object are initialized top to bottom on first access, so each child list must
 * stay above the list that nests it; moved below, the parent would capture null in place of its
 * selections.
 */
public object ExhibitorDetailsQuerySelections {
  /**
   * The current user is fetched only for its id, which is marked non-null.
   */
  private val __self: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build()
      )

  /**
   * A reduced exhibitor shape used for each entry of linkedExhibitors: four fields, with logoUrl
   * the only one allowed to be null.
   */
  private val __linkedExhibitor: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "logoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * Each meeting requires id, title and status, while participantId and participantName may be
   * null.
   */
  private val __meeting: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "status", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "participantId", type = GraphQLID.type).build(),
        CompiledField.Builder(name = "participantName", type = GraphQLString.type).build()
      )

  /**
   * The slot's startsAt and endsAt are both required and are typed as plain strings here, not as a
   * date or time scalar.
   */
  private val __slot: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "startsAt", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "endsAt", type = GraphQLString.type.notNull()).build()
      )

  /**
   * A booth has no id in this selection, so entries are told apart only by their fields; name is
   * required, and hall, floorId and mapId may be null.
   */
  private val __booth: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "hall", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "floorId", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "mapId", type = GraphQLString.type).build()
      )

  /**
   * The four list fields are typed as a non-null list of non-null elements. For example, an
   * exhibitor with no booths is an empty list, never null and never a list holding nulls. Each
   * list nests one of the smaller lists declared above.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "logoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "coverUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "timezone", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "floorPlanId", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "booths", type = Core_ExhibitorBooth.type.notNull().list().notNull())
          .selections(__booth).build(),
        CompiledField.Builder(name = "slots", type = Core_ExhibitorSlot.type.notNull().list().notNull())
          .selections(__slot).build(),
        CompiledField.Builder(name = "meetings", type = Core_ExhibitorMeeting.type.notNull().list().notNull())
          .selections(__meeting).build(),
        CompiledField.Builder(name = "linkedExhibitors", type = Core_Exhibitor.type.notNull().list().notNull())
          .selections(__linkedExhibitor).build()
      )

  /**
   * Both root fields go out in one request, and the aliases exhibitor and self are the keys the
   * response uses in place of the schema field names. For example, with eventId = "e1" and
   * exhibitorId = "x9" in the variables, the server receives Core_eventExhibitorDetails(eventId:
   * "e1", exhibitorId: "x9"). Core_selfUserV2 takes no arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_eventExhibitorDetails", type = Core_ExhibitorDetails.type.notNull())
          .alias("exhibitor")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventId").build())
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("exhibitorId").build())
            .value(CompiledVariable("exhibitorId")).build()
          ))
          .selections(__exhibitor)
          .build(),
        CompiledField.Builder(name = "Core_selfUserV2", type = Core_SelfUserV2.type.notNull())
          .alias("self")
          .selections(__self)
          .build()
      )
}
