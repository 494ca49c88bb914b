@file:JvmName("c4_2")

package com.google.android.gms.internal.oss_licenses

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Background color stored in the semantics of a node. */
var SemanticsPropertyReceiver.backgroundColor: Color by b4_2.a()
