package com.dravono.apps.core.ui.adapter.program

/** Which sessions a programme list shows: on-demand ones, or those at a time. */
enum class ProgramFormat { ON_DEMAND, SCHEDULED }
