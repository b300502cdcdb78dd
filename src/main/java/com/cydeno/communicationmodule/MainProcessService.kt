/*
 * Turns intents into in-process events posted through EventX. Companion helpers build an intent
 * with a fixed action and its extras, then start the service. As an IntentService, it handles each
 * intent on a worker thread. onHandleIntent matches the action, reads the same extras back, and
 * posts the matching event: location-wait flag, analytics, coded analytics, deeplink or contact
 * sync.
 */
package com.cydeno.communicationmodule

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ExtractUserContactsAsync
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.LogCydeNoAnalyticsEvent
import com.velvonix.tictokgame.utils.UpdateWaitForLocation

private const val ACTION_LOG_ANALYTICS = "com.cydeno.communicationmodule.action.logAnalytics"

private const val ACTION_WIN_ZO_LOG_ANALYTICS =
    "com.cydeno.communicationmodule.action.CydeNoLogAnalytics"
private const val ACTION_WAIT_FOR_LOCATION = "com.cydeno.communicationmodule.action.waitForLocation"

private const val ACTION_DEEPLINK = "com.cydeno.communicationmodule.action.deeplink"

private const val ACTION_CONTACT_SYNC = "com.cydeno.communicationmodule.action.contactSync"

// TODO: Rename parameters
private const val EXTRA_PARAM1 = "com.cydeno.communicationmodule.extra.PARAM1"
private const val EXTRA_PARAM2 = "com.cydeno.communicationmodule.extra.PARAM2"
private const val EXTRA_PARAM3 = "com.cydeno.communicationmodule.extra.PARAM3"

class MainProcessService : IntentService("MainProcessService") {

    private fun handleWaitForLocation(waitForLocation: Boolean) =
        EventX.post(UpdateWaitForLocation(waitForLocation))


    private fun handleLogAnalytics(event: String, bundle: Bundle?) =
        EventX.post(AnalyticsEvent(event, bundle))


    private fun handleCydeNoLogAnalytics(event: String, bundle: Bundle?, eventCode: Int) =
        EventX.post(LogCydeNoAnalyticsEvent(eventCode, event, bundle))


    /**
     * A null intent or an unrecognised action matches no branch and does nothing.
     */
    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_WAIT_FOR_LOCATION -> {
                // A missing flag is read as false.
                val waitForLocation = intent.getBooleanExtra(EXTRA_PARAM1, false)
                handleWaitForLocation(waitForLocation)
            }
            ACTION_LOG_ANALYTICS -> {
                val event = intent.getStringExtra(EXTRA_PARAM1)
                val bundle = intent.getBundleExtra(EXTRA_PARAM2)
                // The !! throws NullPointerException when the intent carries no EXTRA_PARAM1
                // string, so the event is never posted.
                handleLogAnalytics(event!!, bundle)
            }
            ACTION_WIN_ZO_LOG_ANALYTICS -> {
                val event = intent.getStringExtra(EXTRA_PARAM1)
                val bundle = intent.getBundleExtra(EXTRA_PARAM2)
                // A missing event code is read as 1. For example, an intent from startLogAnalytics
                // has no EXTRA_PARAM3, so it would read 1.
                val eventCode = intent.getIntExtra(EXTRA_PARAM3, 1)
                handleCydeNoLogAnalytics(event!!, bundle, eventCode)
            }
            ACTION_DEEPLINK -> {
                val intentData = intent.getStringExtra(EXTRA_PARAM1)
                // The deeplink event carries this service's base context along with the raw string
                // data.
                EventX.post(HandleDeeplink(baseContext, intentData!!))
            }
            // Contact sync takes no extras; the event is posted without arguments.
            ACTION_CONTACT_SYNC -> EventX.post(ExtractUserContactsAsync)
        }
    }

    companion object {
        @JvmOverloads
        fun startLogAnalytics(context: Context, event: String, bundle: Bundle? = null) {
            val intent = Intent(context, MainProcessService::class.java).apply {
                putExtra(EXTRA_PARAM1, event)
                putExtra(EXTRA_PARAM2, bundle)
                action = ACTION_LOG_ANALYTICS
            }
            context.startService(intent)
        }

        /**
         * Follows the same route as startLogAnalytics, but uses the CydeNo action and also stores
         * eventCode under EXTRA_PARAM3.
         */
        fun startCydeNoLogAnalytics(
            context: Context,
            eventCode: Int,
            event: String,
            bundle: Bundle? = null
        ) {
            val intent = Intent(context, MainProcessService::class.java).apply {
                putExtra(EXTRA_PARAM1, event)
                putExtra(EXTRA_PARAM2, bundle)
                putExtra(EXTRA_PARAM3, eventCode)
                action = ACTION_WIN_ZO_LOG_ANALYTICS
            }
            context.startService(intent)
        }

        /**
         * The Boolean under EXTRA_PARAM1 is read back with getBooleanExtra in onHandleIntent.
         */
        fun startWaitForLocation(context: Context, waitForLocation: Boolean) {
            val intent = Intent(context, MainProcessService::class.java).apply {
                putExtra(EXTRA_PARAM1, waitForLocation)
                action = ACTION_WAIT_FOR_LOCATION
            }
            context.startService(intent)
        }
    }
}
