/*
 * Holds static descriptors for Core_Community: one q_2 per member argument, and one s0_2 type
 * built from its own name. Each q_2 comes from the builder chain a_2(name).a(), and its field name
 * follows the pattern __member_argument.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

public class Core_Community() {
  public companion object {
    /**
     * Several members (events, plannings, suggestedEvents, exhibitors, profiles) each get their
     * own "cursor" q_2. These are separate objects even though they share the same string.
     */
    public val __events_cursor: q_2 = `q_2`.a_2("cursor").a()

    public val __events_filter: q_2 = `q_2`.a_2("filter").a()

    public val __events_sort: q_2 = `q_2`.a_2("sort").a()

    public val __plannings_cursor: q_2 = `q_2`.a_2("cursor").a()

    public val __plannings_filter: q_2 = `q_2`.a_2("filter").a()

    public val __suggestedEvents_cursor: q_2 = `q_2`.a_2("cursor").a()

    public val __suggestedEvents_sort: q_2 = `q_2`.a_2("sort").a()

    public val __exhibitors_cursor: q_2 = `q_2`.a_2("cursor").a()

    public val __exhibitors_filter: q_2 = `q_2`.a_2("filter").a()

    public val __exhibitors_sort: q_2 = `q_2`.a_2("sort").a()

    public val __profiles_cursor: q_2 = `q_2`.a_2("cursor").a()

    public val __profiles_filter: q_2 = `q_2`.a_2("filter").a()

    public val __isFeatureEnabled_codes: q_2 = `q_2`.a_2("codes").a()

    /**
     * No b(...) call appears before a(), so this type is built with nothing but its name.
     */
    public val type: s0_2 = s0_2.a_2("Core_Community").a()
  }
}
