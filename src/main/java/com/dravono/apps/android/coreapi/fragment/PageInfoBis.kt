/*
 * The PageInfoBis fragment on Core_PageInfo: the cursors of one page and whether more pages follow.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class PageInfoBis(
  public val startCursor: String?,
  public val endCursor: String?,
  public val hasNextPage: Boolean,
  public val hasPreviousPage: Boolean,
) : Fragment.Data
