/*
 * The ConnectionContact fragment on Core_ConnectionContact: a contact the user saved.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class ConnectionContact(
  public val _id: String,
  public val firstName: String,
  public val lastName: String,
  public val jobTitle: String?,
  public val organization: String?,
  public val createdAt: String?,
) : Fragment.Data
