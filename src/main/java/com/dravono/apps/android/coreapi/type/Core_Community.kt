/*
 * Holds static descriptors for Core_Community: one CompiledArgumentDefinition per member argument,
 * and one ObjectType type built from its own name. Each CompiledArgumentDefinition comes from the
 * builder chain CompiledArgumentDefinition.Builder(name).build(), and its field name follows the
 * pattern __member_argument.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_Community() {
  public companion object {
    /**
     * Several members (events, plannings, suggestedEvents, exhibitors, profiles) each get their own
     * "cursor" CompiledArgumentDefinition. These are separate objects even though they share the
     * same string.
     */
    public val __events_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    public val __events_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    public val __events_sort: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()

    public val __plannings_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    public val __plannings_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    public val __suggestedEvents_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    public val __suggestedEvents_sort: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()

    public val __exhibitors_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    public val __exhibitors_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    public val __exhibitors_sort: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()

    public val __profiles_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    public val __profiles_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    public val __isFeatureEnabled_codes: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("codes").build()

    /**
     * No interfaces(...) call appears before build(), so this type is built with nothing but its name.
     */
    public val type: ObjectType = ObjectType.Builder("Core_Community").build()
  }
}
