package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment

/** The plain fragment under BaseStateFragment. */
abstract class CoreFragment : Fragment()
