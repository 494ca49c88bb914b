/*
 * Holds static descriptors for Core_Community: one q_2 per member argument, and one s0_2 type
 * built from its own name. Each q_2 comes from the builder chain a_2(name).a(), and its field name
 * follows the pattern __member_argument.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_Community() {
  public companion object {
    /**
     * Several members (events, plannings, suggestedEvents, exhibitors, profiles) each get their
     * own "cursor" q_2. These are separate objects even though they share the same string.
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
     * No b(...) call appears before a(), so this type is built with nothing but its name.
     */
    public val type: ObjectType = ObjectType.Builder("Core_Community").build()
  }
}
