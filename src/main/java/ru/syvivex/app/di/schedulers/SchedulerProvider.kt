package ru.syvivex.app.di.schedulers

import io.reactivex.Scheduler

/**
 * io() runs the requests, ui() delivers their results.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
