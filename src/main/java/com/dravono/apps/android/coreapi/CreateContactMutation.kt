/*
 * Saves a contact of the user from a business card (the person, the card's image, the event or
 * community it was met at): Data.contact holds the stored contact.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateContactMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateContactMutationSelections
import com.dravono.apps.android.coreapi.type.Core_PersonInput

/**
 * person is the only required variable; imageUrl, eventId and communityId are nullable and match
 * the optional String and ID variables of the document.
 */
public data class CreateContactMutation(
  public val imageUrl: String?,
  public val person: Core_PersonInput,
  public val eventId: String?,
  public val communityId: String?,
) : Mutation<CreateContactMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables, including how null optional ones are handled, is left to
    // CreateContactMutation_VariablesAdapter, which receives withDefaultValues as given.
    CreateContactMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter with data's object boundaries.
   */
  override fun adapter(): Adapter<Data> = CreateContactMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = CreateContactMutationSelections.__root)
  .build()

  /**
   * contact is nullable, so callers must check it for null even after the mutation returns.
   */
  public data class Data(
    public val contact: Contact?,
  ) : Mutation.Data

  /**
   * The fragment is on the concrete Core_ConnectionContact type and selects no __typename, so
   * Contact only wraps the ConnectionContact fragment (_id, names, job title, organization,
   * createdAt).
   */
  public data class Contact(
    public val connectionContact: com.dravono.apps.android.coreapi.fragment.ConnectionContact,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2b8e0d47a19c6f35e8d1b07a4c92e63f5a0d18b7c4e29f6a3d70b15e8c4a92d6"

    /**
     * The fragment definition follows the mutation in the same string; the \$ escapes keep
     * variable signs literal.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateContactMutation(\$imageUrl: String, \$person: Core_PersonInput!, \$eventId: ID, \$communityId: ID) { contact: Core_createContact(imageUrl: \$imageUrl, person: \$person, eventId: \$eventId, communityId: \$communityId) { ...ConnectionContact } } fragment ConnectionContact on Core_ConnectionContact { _id firstName lastName jobTitle organization createdAt }"

    public const val OPERATION_NAME: String = "CreateContactMutation"
  }
}
