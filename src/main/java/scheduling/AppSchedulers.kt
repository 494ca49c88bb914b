package scheduling

import io.reactivex.Scheduler

/** The app's Rx schedulers, in the order RxSchedulersModule passes them. */
class AppSchedulers(
    private val io: Scheduler,
    private val main: Scheduler,
    val single: Scheduler,
    val computation: Scheduler,
) : SchedulerProvider {
    override fun io() = io

    override fun mainThread() = main
}
