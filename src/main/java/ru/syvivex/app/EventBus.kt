/*
 * One shared hot stream of Event values; subscribers see only later emissions.
 */
package ru.syvivex.app

import io.reactivex.subjects.PublishSubject

object EventBus {
    val publishSubject = PublishSubject.create<Event>()
}
