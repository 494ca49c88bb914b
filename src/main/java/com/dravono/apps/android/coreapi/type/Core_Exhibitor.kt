/*
 * Holds the Core_Exhibitor type descriptor together with q_2 descriptors, one for each argument
 * string.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_Exhibitor {
  companion object {
    public val type: s0_2 = s0_2.a_2("Core_Exhibitor").a()

    /**
     * Each property name joins a prefix with its string, so __withEvent_eventSlug wraps
     * "eventSlug"; only the string after the prefix is passed to q_2.
     */
    public val __events_cursor: q_2 = q_2.a_2("cursor").a()

    public val __events_sort: q_2 = q_2.a_2("sort").a()

    public val __products_categoryId: q_2 =
        q_2.a_2("categoryId").a()

    public val __withEvent_eventId: q_2 = q_2.a_2("eventId").a()

    public val __withEvent_eventSlug: q_2 =
        q_2.a_2("eventSlug").a()
  }
}
