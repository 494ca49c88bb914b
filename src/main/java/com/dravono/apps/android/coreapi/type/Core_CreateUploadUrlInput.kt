/*
 * Input for requesting an upload URL. mimeType is required, while fileName defaults to v0_2.a_2
 * and can be omitted.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_CreateUploadUrlInput(
  val fileName: v0_2<String?> = v0_2.a_2,
  val mimeType: String
)
