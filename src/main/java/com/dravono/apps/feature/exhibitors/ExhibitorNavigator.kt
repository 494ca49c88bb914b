package com.dravono.apps.feature.exhibitors

import android.content.Context
import android.content.Intent
import program.ProgramItem

/** The screens the exhibitor's lists open, named by class as the app's other feature screens. */
class ExhibitorNavigator {
    /** The programme carousel at [index] of [programs]; the app has no such screen yet. */
    fun createProgramIntent(context: Context, programs: List<ProgramItem>, index: Int): Intent =
        Intent().setClassName(context, PROGRAM_CAROUSEL)
            .putExtra(EXTRA_SESSION_IDS, programs.map { it.id }.toTypedArray())
            .putExtra(EXTRA_INDEX, index)
            .putExtra(EXTRA_TITLES, programs.map { it.sessionContext.session.title }.toTypedArray())
            .putExtra(EXTRA_TIMES, programs.map { it.sessionContext.session.run { "$beginsAt – ${endsAt ?: ""}" } }.toTypedArray())

    companion object {
        const val PROGRAM_CAROUSEL = "com.dravono.apps.feature.program.ProgramCarouselActivity"
        const val EXTRA_SESSION_IDS = "session_ids"
        const val EXTRA_INDEX = "index"
        const val EXTRA_TITLES = "session_titles"
        const val EXTRA_TIMES = "session_times"
    }
}
