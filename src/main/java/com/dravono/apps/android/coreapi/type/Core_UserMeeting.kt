/*
 * Declares the Core_UserMeeting object type, which implements Core_MeetingInterface, plus two
 * argument definitions that are each named "format" and held separately as __starts_format and
 * __ends_format.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_UserMeeting {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_UserMeeting").interfaces(listOf(Core_MeetingInterface.type)).build()

     val __starts_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

     val __ends_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()
  }
}
