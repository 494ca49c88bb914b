/*
 * Holds two separate CompiledArgumentDefinition values built from the same "format" string, one each
 * for the start and end date, plus its own ObjectType value.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_SupportTimeSlot {
  public companion object {
    public val __startDate_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    public val __endDate_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    public val type: ObjectType = ObjectType.Builder("Core_SupportTimeSlot").build()
  }
}
