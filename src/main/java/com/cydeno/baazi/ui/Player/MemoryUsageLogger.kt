/*
 * Adapts a callback taking an event name and string properties into
 * PlayerViewModel.sendAnalyticsEvent, so it fits wherever such a two-argument function is
 * expected.
 */
package com.cydeno.baazi.ui.Player

private class MemoryUsageLogger(private val viewModel: PlayerViewModel) : Function2<String, Map<String, String>, Unit> {

    override fun invoke(name: String, props: Map<String, String>) {
        forwardAnalyticsEvent(name, props)
    }

    fun forwardAnalyticsEvent(name: String, props: Map<String, String>) {
        viewModel.sendAnalyticsEvent(name = name, params = props)
    }
}
