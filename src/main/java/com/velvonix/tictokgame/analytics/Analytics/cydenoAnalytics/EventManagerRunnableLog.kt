/*
 * Supplies the message logged when the delayed event trigger runs.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

internal object EventManagerRunnableLog:()-> String{
    override fun invoke() = "Handler scheduleEventTriggerAfterDelay"

}
