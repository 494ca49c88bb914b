/*
 * The BasicPersonInfo fragment on Core_PublicPersonInterface, with its fields aliased (personFirstName,
 * personPhotoUrl, photoThumbnail ...) and the nested UserInfo fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class BasicPersonInfo(
  public val personFirstName: String,
  public val personLastName: String,
  public val jobTitle: String?,
  public val organization: String?,
  public val personPhotoUrl: String?,
  public val photoThumbnail: String?,
  public val personUserInfo: PersonUserInfo?,
) : Fragment.Data {
  public data class PersonUserInfo(
    public val __typename: String,
    public val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo,
  )
}
