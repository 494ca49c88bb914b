/*
 * Reads a business card's image (imageUrl, a data: URL) on the server: Data.contact holds the
 * person's fields found on the card, or null.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateOcrContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateOcrContactMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateOcrContactMutationSelections
import com.dravono.apps.android.coreapi.type.Core_PersonInput

/**
 * Each instance is one call with its one variable; as a data class, two instances with the same
 * imageUrl are equal and have the same hash code.
 */
public data class CreateOcrContactMutation(
  public val imageUrl: String,
) : Mutation<CreateOcrContactMutation.Data> {
  /**
   * Returns the fixed hash string that identifies the document, which the client can send in place
   * of the full text when persisted queries are turned on.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes the name and value of imageUrl; the enclosing variables object
    // is opened and closed by the caller.
    CreateOcrContactMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it also reads and writes the braces of the response
   * object around the fields.
   */
  override fun adapter(): Adapter<Data> = CreateOcrContactMutation_ResponseAdapter.Data.obj()

  /**
   * The root field, named data and typed as the schema's Mutation type, carries the selection tree
   * that the normalized cache walks to store this result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = CreateOcrContactMutationSelections.__root)
  .build()

  public data class Data(
    public val contact: Contact?,
  ) : Mutation.Data

  /**
   * The card's fields sit inside the fragment, so callers read
   * contact.oCRPersonInfoFragment.firstName and not a field on Contact.
   */
  public data class Contact(
    public val oCRPersonInfoFragment: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7f3c1a9e52d84b06c1e9a7f35d20b84e6c93a1f7d5e2b80c4a6f19d3e7b52c08"

    /**
     * The alias contact: makes the JSON key match Data.contact, and \$ keeps Kotlin from reading
     * $imageUrl as a string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateOcrContactMutation(\$imageUrl: String!) { contact: Core_createOCRContact(imageUrl: \$imageUrl) { ...OCRPersonInfoFragment } } fragment OCRPersonInfoFragment on Core_OCRContact { firstName lastName email phone jobTitle organization }"

    public const val OPERATION_NAME: String = "CreateOcrContactMutation"
  }
}
