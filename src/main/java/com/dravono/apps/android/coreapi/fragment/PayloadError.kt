/*
 * The PayloadError fragment on Core_PayloadError: an error of a mutation's or export's payload.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class PayloadError(
  public val path: String,
  public val message: String,
) : Fragment.Data
