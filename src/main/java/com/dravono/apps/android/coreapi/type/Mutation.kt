/*
 * Schema descriptor of the root mutation type, with the argument definitions the selections use.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Gathers the root Mutation type and one CompiledArgumentDefinition per argument of each mutation
 * field. Each property name joins the field and the argument, so argument names such as eventId
 * repeat across fields without clashing.
 */
public class Mutation {
  public companion object {
    public val __Core_removeEventBookmarks_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    /**
     * The three Core_setProductBookmark definitions are read by
     * SetProductBookmarkMutationSelections.
     */
    public val __Core_setProductBookmark_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_setProductBookmark_productId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("productId").build()

    public val __Core_setProductBookmark_bookmarked: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("bookmarked").build()

    /**
     * Names the schema's root mutation object type.
     */
    public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()

    /**
     * Used by SetExhibitorBookmarkMutationSelections. The wire names eventId, exhibitorId and
     * bookmarked are what the request sends as argument names.
     */
    public val __Core_setEventExhibitorBookmark_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_setEventExhibitorBookmark_exhibitorId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("exhibitorId").build()

    public val __Core_setEventExhibitorBookmark_bookmarked: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("bookmarked").build()

    /**
     * Used by SetEventVisibilityMutationSelections for its eventId and isVisible arguments.
     */
    public val __Core_setEventVisibility_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_setEventVisibility_isVisible: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isVisible").build()

    /**
     * Used by SetCommunityVisibilityMutationSelections. Its isVisible definition is a separate
     * object from the event one, even though both carry the same argument name.
     */
    public val __Core_setCommunityVisibility_communityId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("communityId").build()

    public val __Core_setCommunityVisibility_isVisible: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isVisible").build()
  }
}
