/*
 * The UserTermAndConditionsResponse fragment on Core_EventPerson: the person's answer to each user
 * term of the event (userTerms: the term's id and whether it was accepted).
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class UserTermAndConditionsResponse(
  public val userTerms: List<UserTerm>,
) : Fragment.Data {
  public data class UserTerm(
    public val userTermId: String,
    public val accepted: Boolean,
  )
}
