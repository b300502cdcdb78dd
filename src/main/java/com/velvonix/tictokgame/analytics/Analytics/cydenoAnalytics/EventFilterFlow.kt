package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the upstream events that EventManager allows to be sent
internal class EventFilterFlow(
    private val upstream: Flow<EventDataModel>
) : Flow<EventDataModel> {

    /**
     * Each collect starts a new collection of upstream, wrapped so every event passes the filter.
     */
    override suspend fun collect(collector: FlowCollector<EventDataModel>) {
        upstream.collect(
            EventFilterCollector(collector)
        )
    }
}
