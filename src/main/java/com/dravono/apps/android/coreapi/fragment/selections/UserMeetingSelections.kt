/*
 * Describes the fields read for a meeting: seven leaf fields, none with arguments or nested
 * selections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

public object UserMeetingSelections {
  /**
   * Type wrappers read from the inside out. participantNames is
   * GraphQLString.notNull().list().notNull(), which is [String!]!: a required list whose entries
   * are never null. Only placeName and description are nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("starts", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ends", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("placeName", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("participantNames", GraphQLString.type.notNull().list().notNull()).build()
  )
}
