/*
 * Wraps a single ViewUpdateRunnable made at construction, so target and type stay fixed for each
 * instance and every run forwards to it.
 */
package runnables

import material.ripple.ViewUpdateRunnable

/**
 * A deferred UI action posted by a screen, chosen by [type]; ViewUpdateRunnable holds the cases
 * and does the work.
 */
class ActivityRunnable(target: Any, type: Int) : Runnable {
    private val delegate = ViewUpdateRunnable(target, type)

    override fun run() {
        delegate.run()
    }
}
