package userterms

/** The user terms an event asks the viewer to accept on opening it, with the viewer's event person there. */
data class UserTerms(val eventPersonId: String, val terms: List<UserTerm>)

/** One term and whether the viewer has accepted it. */
data class UserTerm(val id: String, val title: String, val content: String, val accepted: Boolean)

/** An answer to a term. */
data class UserTermsInput(val userTermId: String, val accepted: Boolean)

/** An answer as the server stored it. */
data class UserTermsResult(val userTermId: String, val accepted: Boolean)
