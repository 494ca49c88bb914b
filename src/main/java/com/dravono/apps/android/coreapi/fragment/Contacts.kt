/*
 * The Contacts fragment on Core_ContactsUnionConnection: one page of the contacts list. A node is
 * either a Core_ConnectionContact (a contact saved by the user) or a Core_EventPerson (a person
 * met at an event); the other inline fragment is null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class Contacts(
  public val pageInfo: PageInfo,
  public val nodes: List<Node>,
) : Fragment.Data {
  public data class PageInfo(
    public val __typename: String,
    public val pageInfoBis: PageInfoBis,
  )

  public data class Node(
    public val __typename: String,
    public val onCore_ConnectionContact: OnCore_ConnectionContact?,
    public val onCore_EventPerson: OnCore_EventPerson?,
  )

  public data class OnCore_ConnectionContact(
    public val __typename: String,
    public val id: String,
    public val createdAt: String?,
    public val basicPersonInfo: BasicPersonInfo,
  )

  public data class OnCore_EventPerson(
    public val __typename: String,
    public val connectionInfo: ConnectionInfo?,
    public val withEvent: WithEvent?,
    public val basicEventPersonInfo: BasicEventPersonInfo,
  )

  public data class ConnectionInfo(
    public val connectedAt: String?,
  )

  public data class WithEvent(
    public val event: Event,
  )

  public data class Event(
    public val _id: String,
  )
}
