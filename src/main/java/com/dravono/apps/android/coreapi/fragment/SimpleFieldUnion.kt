/*
 * Generated-style fragment SimpleFieldUnion on Core_SimpleField: one profile field of a person, its
 * name and its text value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class SimpleFieldUnion(
  public val name: String,
  public val `value`: String?,
) : Fragment.Data
