/*
 * The UserTerm fragment on Core_UserTerm: one term the user is asked to accept (its id, title and text).
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class UserTerm(
  public val id: String,
  public val title: String,
  public val content: String,
) : Fragment.Data
