/*
 * The selection tree of the BasicPersonInfo fragment; photoUrl is read twice, in the ORIGINAL and
 * SMALL sizes, under two aliases.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_PublicPersonInterface
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Used inside ContactsSelections, under the Core_PublicPersonInterface fragment of a
 * Core_ConnectionContact node.
 */
public object BasicPersonInfoSelections {
  /**
   * This is the subselection for userInfo, which is fetched under the alias personUserInfo; it
   * reuses UserInfoSelections.__root through a Core_UserInfo condition.
   */
  private val __personUserInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_UserInfo", possibleTypes = listOf("Core_UserInfo"))
          .selections(UserInfoSelections.__root).build()
      )

  /**
   * Aliases give each field its own key in the response. The two photoUrl entries differ only in
   * the size argument, ORIGINAL versus SMALL, and GraphQL allows one response key only one set of
   * arguments. Each therefore needs its own alias, personPhotoUrl and photoThumbnail; dropping
   * either alias would make both answer under a conflicting "photoUrl" key. jobTitle and
   * organization keep their field names.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "firstName", type = GraphQLString.type.notNull()).alias("personFirstName").build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type.notNull()).alias("personLastName").build(),
        CompiledField.Builder(name = "jobTitle", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "organization", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "photoUrl", type = GraphQLString.type).alias("personPhotoUrl")
          .arguments(listOf(CompiledArgument.Builder(Core_PublicPersonInterface.__photoUrl_size).value("ORIGINAL").build()))
          .build(),
        CompiledField.Builder(name = "photoUrl", type = GraphQLString.type).alias("photoThumbnail")
          .arguments(listOf(CompiledArgument.Builder(Core_PublicPersonInterface.__photoUrl_size).value("SMALL").build()))
          .build(),
        CompiledField.Builder(name = "userInfo", type = Core_UserInfo.type).alias("personUserInfo")
          .selections(__personUserInfo).build()
      )
}
