/*
 * For each incoming loyalty level, loads that level's calendar page with loadCalendarPage(true)
 * and then re-emits every item of its calendar data flow.
 */
package com.velvonix.tictokgame.checkinFeature

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CalendarFlowTransform(private val model: DailyCheckinViewModel) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        // A value that is null or not a Number makes this cast throw.
        val level = (value as Number).toInt()
        model.loadCalendarPage(true, loyaltyLevel = level)
        val flow = model.getCalendarDataFlowFor(level)
        collector.emitAll(flow)
    }
}
