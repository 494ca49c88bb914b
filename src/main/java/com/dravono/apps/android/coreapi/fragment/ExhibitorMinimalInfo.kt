/*
 * Generated-style fragment ExhibitorMinimalInfo on Core_Exhibitor: an exhibitor's name and logo.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class ExhibitorMinimalInfo(
  public val name: String,
  public val logoUrl: String?,
) : Fragment.Data
