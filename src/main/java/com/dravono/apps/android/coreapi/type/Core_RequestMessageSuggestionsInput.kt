/*
 * Carries a message-suggestion request's input; only requestType is required, and the other fields
 * default to Optional.Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_RequestMessageSuggestionsInput(
  val requestType: Core_MessageSuggestionType,
  val recipientsProfileIds: Optional<List<String>?> = Optional.Absent,
  val exhibitorId: Optional<String?> = Optional.Absent,
  val eventId: Optional<String?> = Optional.Absent
)
