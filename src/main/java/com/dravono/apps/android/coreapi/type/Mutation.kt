/*
 * Schema descriptor of the root mutation type, with the argument definitions the selections use.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Mutation {
  public companion object {
    public val __Core_removeEventBookmarks_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_setProductBookmark_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_setProductBookmark_productId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("productId").build()

    public val __Core_setProductBookmark_bookmarked: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("bookmarked").build()

    public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
