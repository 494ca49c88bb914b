/*
 * Declares the Core_UserMeetingBooked object type, which implements Core_MeetingInterface, with
 * two argument definitions that are both named "format", kept apart as __starts_format and
 * __ends_format.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_UserMeetingBooked {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_UserMeetingBooked").interfaces(listOf(Core_MeetingInterface.type)).build()

     val __starts_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

     val __ends_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()
  }
}
