/*
 * The selection trees of CreateOcrContactMutation and CreateContactMutation: the root field aliased
 * contact, its arguments from the variables, the fragment's fields.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.dravono.apps.android.coreapi.type.Core_ConnectionContact
import com.dravono.apps.android.coreapi.type.Core_OCRContact
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Builds one root field aliased contact. Each name in arguments becomes an argument filled from
 * the variable of the same name, and each name in fields becomes a nullable String leaf. Example:
 * arguments ["imageUrl"] gives the argument imageUrl bound to the variable imageUrl.
 */
private fun contactRoot(field: String, type: ObjectType, arguments: List<String>, fields: List<String>): List<CompiledSelection> = listOf(
  CompiledField.Builder(name = field, type = type)
    .alias("contact")
    .arguments(arguments.map { CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build() })
    .selections(fields.map { CompiledField.Builder(name = it, type = GraphQLString.type).build() })
    .build()
)

public object CreateOcrContactMutationSelections {
  // One argument and six String fields under the contact alias.
  public val __root: List<CompiledSelection> = contactRoot("Core_createOCRContact", Core_OCRContact.type,
      listOf("imageUrl"), listOf("firstName", "lastName", "email", "phone", "jobTitle", "organization"))
}

public object CreateContactMutationSelections {
  /**
   * Four arguments, imageUrl, person, eventId and communityId, each bound to its same-named
   * variable. _id and createdAt are selected as nullable Strings, like the other fields.
   */
  public val __root: List<CompiledSelection> = contactRoot("Core_createContact", Core_ConnectionContact.type,
      listOf("imageUrl", "person", "eventId", "communityId"), listOf("_id", "firstName", "lastName", "jobTitle", "organization", "createdAt"))
}
