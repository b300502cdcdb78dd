/*
 * Checks whether the app's own foreground time since local midnight has reached a stored minute
 * limit and, if so, posts an analytics event and shows a toast at most once per day. startTracking
 * launches a coroutine in the caller's scope and context. It reads the limit and the last-shown
 * timestamp from SharedPref, then replays this app's usage events from midnight to now and sums
 * the resumed-to-paused intervals. It saves the show time so later calls on the same day return
 * early.
 */
package com.velvonix.tictokgame.manageTimeLimit

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isActivityAlive
import com.velvonix.tictokgame.view.CydenoToast
import com.zoplay.entertainment.R
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppTimeSpentHelper{

    private val dailyTimeLimitKey = "DAILY_TIME_LIMIT"
    private val millisPerMinute = 60000

    fun startTracking(context: Context, coroutineScope: CoroutineScope, coroutineContext: CoroutineContext){
        coroutineScope.launch(coroutineContext) {
            // queryEventsForSelf needs API 28, so older devices skip tracking entirely.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return@launch
            }

            val beginningOfDay = LocalDate.now()
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()

            val instance = SharedPref.instance

            // A limit of zero or less turns the check off, and a timestamp after midnight means
            // the toast was already shown today.
            if (instance.timeSpentLimit <= 0 || instance.lastTimeSpentLimitToastShownTimestamp > beginningOfDay)  {
                return@launch
            }

            val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

            val usageEventsIterator = usageStatsManager.queryEventsForSelf(beginningOfDay, System.currentTimeMillis())

            var totalTime = 0L
            var startTime = beginningOfDay
            // Starting in a session counts the time from midnight to the first pause, so a session
            // already running at midnight adds, for example, ten minutes when it is paused at
            // 00:10.
            var inSession = true
            while (usageEventsIterator.hasNextEvent()) {
                val event = UsageEvents.Event()
                usageEventsIterator.getNextEvent(event)
                if(event.eventType == UsageEvents.Event.ACTIVITY_RESUMED){
                    startTime = event.timeStamp
                    inSession = true
                }
                if(event.eventType == UsageEvents.Event.ACTIVITY_PAUSED){
                    // The guard stops back-to-back pauses from counting the same interval twice.
                    if (inSession) totalTime += event.timeStamp - startTime
                    inSession = false
                }
            }
            // Add the time of the current session
            if (inSession) totalTime += System.currentTimeMillis() - startTime
            val timeMillisSpent = totalTime

            // The limit is stored in minutes, so 30 becomes 1,800,000 ms.
            val timeLimitMillis = instance.timeSpentLimit * millisPerMinute
            // True only for a positive limit no greater than the time spent; for example, a
            // 1,800,000 ms limit with 2,000,000 ms spent shows the toast.
            val shouldShowToast = timeLimitMillis in 1..timeMillisSpent

            if (shouldShowToast) {
                instance.lastTimeSpentLimitToastShownTimestamp =
                    System.currentTimeMillis()
                EventX.post(
                    AnalyticsEvent(
                        event = "Time_Limit_Nudge_Viewed",
                    )
                )
                // The toast is created on the main thread.
                withContext(Dispatchers.Main)
                {
                    if(context.isActivityAlive())
                        CydenoToast.makeToast(
                            context,
                            getStringFromHelper(R.string.you_have_reached),
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }

    }


}
