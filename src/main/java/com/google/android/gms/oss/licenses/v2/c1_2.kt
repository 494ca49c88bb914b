/*
 * Compose content for one row of an indexed lazy list. Each index gets a column with the item's
 * text, clickable across the full width and padded by 16, plus a divider after every row except
 * the last index of the f0_2 list. A click calls onItemClick with the row index through a
 * remembered a1_2 lambda. The body follows the Compose runtime's calling pattern: changed bits
 * become dirty bits, the composer may skip the whole body, and groups and the layout node are
 * opened and closed in matching order.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.foundation.layout.d3_2
import androidx.compose.foundation.layout.y3_2
import androidx.compose.material3.ep_2
import androidx.compose.material3.md_2
import androidx.compose.material3.ta_2
import androidx.compose.runtime.q6_2
import com.google.android.gms.internal.oss_licenses.h4_2

/**
 * Content of one item of the indexed license list: the license text in a column, followed by a
 * divider for every item but the last.
 */
class c1_2(
  private val items: List<h4_2>,
  private val onItemClick: (Int) -> Unit,
  private val licenseSource: h0_2,
) : (androidx.compose.foundation.lazy.e_2, Int, androidx.compose.runtime.r_2, Int) -> Unit {
  override fun invoke(
    scope: androidx.compose.foundation.lazy.e_2,
    index: Int,
    composer: androidx.compose.runtime.r_2,
    changed: Int,
  ) {
    renderItem(scope, index, composer, changed)
  }

  @Suppress("UNCHECKED_CAST")
  fun renderItem(
    scope: androidx.compose.foundation.lazy.e_2,
    index: Int,
    composer: androidx.compose.runtime.r_2,
    changed: Int,
  ) {
    var dirty: Int
    // The low two bits describe the scope. When the caller sent none, the scope is compared here,
    // and 4 marks it as changed while 2 marks it as the same.
    if ((changed and 6) == 0) {
      dirty = changed or (if (composer.W(scope)) 4 else 2)
    } else {
      dirty = changed
    }
    // Bits 0x30 carry the index the same way: 32 marks it as changed and 16 as the same.
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.d(index)) 32 else 16)
    }
    // The masked value is 146 only when both arguments are marked the same (2 and 16) and bit 0x80
    // is set. In that case p may return false, and the body is skipped through L at the end.
    if (composer.p((dirty and 0x93) != 146, dirty and 1)) {
      if (androidx.compose.runtime.t_2.k()) {
        androidx.compose.runtime.t_2.o(
          2039820996,
          dirty,
          -1,
          "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
        )
      }
      val item = items[index]
      composer.X(663007845)
      val modifierCompanion = androidx.compose.ui.m_2.a_5
      val measurePolicy =
        androidx.compose.foundation.layout.g0_2.a(
          androidx.compose.foundation.layout.k_2.a.j(),
          androidx.compose.ui.c_2.a.k(),
          composer,
          0,
        )
      val compositeKeyHash = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
      val localMap = composer.s()
      val materialized = androidx.compose.ui.j_2.e(composer, modifierCompanion)
      val nodeCompanion = androidx.compose.ui.node.g_2.E
      val factory = nodeCompanion.b()
      if (composer.k() == null) {
        androidx.compose.runtime.m_2.d()
      }
      // While inserting, a new layout node is created from the factory. Otherwise t moves to the
      // node already in place.
      composer.I()
      if (composer.f()) {
        composer.Z(factory)
      } else {
        composer.t()
      }
      // The updater writes the measure policy, the local map and the key hash onto the node, then
      // runs g, then writes the modifier, all under node companion keys.
      val updater = q6_2.c(composer)
      q6_2.i(updater, measurePolicy, nodeCompanion.d())
      q6_2.i(updater, localMap, nodeCompanion.f())
      q6_2.i(updater, compositeKeyHash, nodeCompanion.c())
      q6_2.g(updater, nodeCompanion.a())
      q6_2.i(updater, materialized, nodeCompanion.e())
      val text = item.c()
      val fillWidth = y3_2.h(modifierCompanion, 0.0f, 1, null)
      val onItemClick = this.onItemClick
      val clickChanged = composer.W(onItemClick)
      // The click lambda is rebuilt only when the index is marked or found changed, or when
      // onItemClick differs from the remembered one. Otherwise the stored a1_2 is reused across
      // recompositions.
      val invalid =
        ((((dirty and 0x70) xor 0x30) > 32 && composer.d(index)) || (dirty and 0x30) == 32) or
          clickChanged
      var onClick = composer.D()
      if (invalid || onClick === androidx.compose.runtime.r_2.a.a()) {
        onClick = a1_2(onItemClick, index)
        composer.u(onClick)
      }
      ep_2.l(
        text,
        d3_2.n(
          androidx.compose.foundation.g0_2.n(
            fillWidth,
            false,
            null,
            null,
            null,
            androidx.lifecycle.compose.c_2.b(null, onClick as () -> Unit, composer, 0, 1),
            15,
            null,
          ),
          m3.h_2.g(16.0f),
        ),
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        md_2.a.e(composer, md_2.b).d(),
        composer,
        0,
        0,
        131068,
      )
      // The last-row test uses the list from licenseSource, not items. With 3 entries, indices 0
      // and 1 get a divider and index 2 does not.
      if (index < (licenseSource as f0_2).a().lastIndex) {
        composer.X(90413708)
        ta_2.e(null, 0.0f, 0L, composer, 0, 7)
        composer.Q()
      } else {
        // The empty branch still opens and closes its own group with a different key, so both
        // branches keep the group structure balanced.
        composer.X(90472329)
        composer.Q()
      }
      // w closes the layout node and Q closes the group opened by X, in reverse of the order they
      // were opened.
      composer.w()
      composer.Q()
      if (androidx.compose.runtime.t_2.k()) {
        androidx.compose.runtime.t_2.n()
      }
      return
    }
    composer.L()
  }
}
