/*
 * Input for requesting an upload URL. mimeType is required, while fileName defaults to Optional.Absent
 * and can be omitted.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_CreateUploadUrlInput(
  val fileName: Optional<String?> = Optional.Absent,
  val mimeType: String
)
