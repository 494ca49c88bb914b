/*
 * A q8.h_2 scene showing its two entries side by side in one row. e reports both entries as this
 * scene's own, and b returns previousEntries unchanged.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A scene that displays a list and a detail side-by-side.
 *
 * @property previousEntries The entries returned as this scene's previous entries.
 * @property listEntry The list entry to be rendered.
 * @property detailEntry The detail entry to be rendered.
 */
class ListDetailScene(
  override val key: Any,
  private val previousEntries: List<p8.m_2<Any>>,
  private val listEntry: p8.m_2<Any>,
  private val detailEntry: p8.m_2<Any>,
) : q8.h_2<Any> {
  // The list takes 40% and the detail 60% of the width, side by side.
  override val content: @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxSize()) {
      // The weights split the row's width, so on a 1000 px wide row the list gets 400 px and the
      // detail 600 px.
      Column(modifier = Modifier.weight(0.4f)) { listEntry.b() }
      Column(modifier = Modifier.weight(0.6f)) { detailEntry.b() }
    }
  }

  // This scene is for both the list and the detail, so both entries belong to it.
  private val e: List<p8.m_2<Any>> = listOf(listEntry, detailEntry)

  override fun b(): List<p8.m_2<Any>> = previousEntries

  override fun e(): List<p8.m_2<Any>> = e
}
