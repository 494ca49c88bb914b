/*
 * The OCRPersonInfoFragment fragment on Core_OCRContact: the person's fields read from a card.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class OCRPersonInfoFragment(
  public val firstName: String?,
  public val lastName: String?,
  public val email: String?,
  public val phone: String?,
  public val jobTitle: String?,
  public val organization: String?,
) : Fragment.Data
