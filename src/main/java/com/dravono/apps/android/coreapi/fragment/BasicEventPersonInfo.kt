/*
 * The BasicEventPersonInfo fragment on Core_EventPerson: one person of an event, with the nested
 * UserInfo and Aggregation fragments.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fields typed without a question mark (id, firstName, lastName, community) must be present in a
 * response; the others may be null.
 */
public data class BasicEventPersonInfo(
  public val id: String,
  public val userId: String?,
  public val firstName: String,
  public val lastName: String,
  public val jobTitle: String?,
  public val organization: String?,
  public val photoUrl: String?,
  public val userInfo: UserInfo?,
  public val type: Type?,
  public val aggregation: Aggregation?,
  public val community: Community,
) : Fragment.Data {
  /**
   * Pairs the reported __typename with the full UserInfo fragment read from the same JSON object.
   */
  public data class UserInfo(
    public val __typename: String,
    public val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo,
  )

  public data class Type(
    public val `value`: String,
  )

  /**
   * The same pairing for the nested Aggregation fragment.
   */
  public data class Aggregation(
    public val __typename: String,
    public val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )

  /**
   * Only the community's id is selected.
   */
  public data class Community(
    public val id: String,
  )
}
