/* The screen's lifecycle, as a view model hears of it. */
package lifecycle

enum class LifecycleState { CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }
