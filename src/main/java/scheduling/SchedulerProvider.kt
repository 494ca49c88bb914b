package scheduling

import io.reactivex.Scheduler

/** The Rx schedulers the app works on. */
interface SchedulerProvider {
    fun io(): Scheduler

    fun mainThread(): Scheduler
}
