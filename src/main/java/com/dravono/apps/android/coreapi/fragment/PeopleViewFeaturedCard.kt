/*
 * Generated-style fragment PeopleViewFeaturedCard on Core_EventPerson: a person as the people list
 * shows them (the BasicEventPersonInfo fields, plus biography, profile fields, the exhibitors they
 * belong to and the connections in common with the viewer).
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Each top-level property maps to one JSON key. id, firstName, lastName, community, fields and
 * memberOnExhibitors are non-null, and the reading adapter requires them to be present.
 */
public data class PeopleViewFeaturedCard(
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
  public val biography: String?,
  public val fields: List<Field>,
  public val memberOnExhibitors: List<MemberOnExhibitor>,
  public val connectionInfo: ConnectionInfo?,
) : Fragment.Data {
  /**
   * Pairs __typename with the UserInfo fragment. The fragment is named in full because this nested
   * class shares its name.
   */
  public data class UserInfo(
    public val __typename: String,
    public val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo,
  )

  /**
   * The nested object of type carries a single required value.
   */
  public data class Type(
    public val `value`: String,
  )

  /**
   * Same pairing as UserInfo, for the Aggregation fragment.
   */
  public data class Aggregation(
    public val __typename: String,
    public val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )

  public data class Community(
    public val id: String,
  )

  /**
   * One element of fields, with its contents given by the SimpleFieldUnion fragment.
   */
  public data class Field(
    public val __typename: String,
    public val simpleFieldUnion: SimpleFieldUnion,
  )

  public data class MemberOnExhibitor(
    public val __typename: String,
    public val exhibitorMinimalInfo: ExhibitorMinimalInfo,
  )

  /**
   * Both members are nullable, and the list may also hold null elements. The count is a separate
   * value read from its own key, not derived from the list.
   */
  public data class ConnectionInfo(
    public val commonConnectionsV2: List<CommonConnectionsV2?>?,
    public val commonConnectionsV2Count: Int?,
  )

  /**
   * commonConnectionMinimalInfo is nullable here, although the reading adapter always fills it.
   */
  public data class CommonConnectionsV2(
    public val __typename: String,
    public val commonConnectionMinimalInfo: CommonConnectionMinimalInfo?,
  )
}
