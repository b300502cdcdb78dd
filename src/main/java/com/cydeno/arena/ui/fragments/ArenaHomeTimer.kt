/*
 * Keeps a single coroutine timer that shows a join dialog shortly before the earliest scheduled
 * arena tour starts, then moves on to the next tour. scheduleTour records tours and restarts the
 * timer only when a new earliest tour arrives; the timer waits, fetches game data through an event
 * and shows a StandardDialog whose buttons come back through handleButtonClick. The shared maps
 * track pending tours, tours already triggered and the open dialog per tour id. setActivity must
 * be called first, because without a live activity lifecycle no timer is launched.
 */
package com.cydeno.arena.ui.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.CurrentFlowInfo
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isActivityAlive
import com.cydeno.arena.R
import com.cydeno.arena.activities.ArenaDetailsActivity
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ArenaHomeTimer {
    data class TourData(val tourId: String, val gameId: Int, val time : Long)

    /**
     * Pending tours by id; entries are removed once their timer fires.
     */
    private val tours = ConcurrentHashMap<String, TourData>()
    /**
     * The tour the running job is waiting for.
     */
    private var nextTour: TourData?=null
    private var job: Job? = null
    private var activityRef = WeakReference<FragmentActivity>(null)
    /**
     * Tour ids whose dialog was already requested, so a tour is never announced twice.
     */
    private val triggered = ConcurrentHashMap<String, Boolean>()
    private val dialogs = HashMap<String, StandardDialog>()

    fun setActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
        restartJob()
    }

    fun scheduleTour(tourId: String, gameId: Int, time: Long) {
        // Duplicate ids are ignored, even if the new time differs.
        if (tours.containsKey(tourId)) return

        // the tour start time has already passed
        if (time - ServerTime.getServerTimeMillis() < 0) {
            tours.remove(tourId)
            return
        }

        // the timer is only restarted when this tour becomes the earliest one
        if (tours.isEmpty() || nextTour == null || time < nextTour!!.time) {
            nextTour = TourData(tourId, gameId, time)
            // The old job is cancelled and cleared so the isActive guard in restartJob lets a new
            // one start.
            job?.cancel()
            job = null
            restartJob()
        }

        tours[tourId] = TourData(tourId, gameId, time)
    }

    private fun restartJob() {
        // A running job keeps its target; the caller must cancel it first to retarget.
        if (job?.isActive == true) return

        // With no activity or lifecycle owner nothing is scheduled until setActivity supplies one.
        val lifecycleOwner = activityRef.get()?.findLifecycleOwner() ?: return
        val scope = lifecycleOwner.lifecycleScope

        job = scope.launch {
            val tour = nextTour?:return@launch
            val tourTime = tour.time - ServerTime.getServerTimeMillis()

            if (tourTime <= 0)
                return@launch

            // Waits until 10 s before the start; example: 25_000 ms left gives a 15_000 ms delay,
            // while 4_000 ms left gives no delay.
            val delayTime = if (tourTime > 10_000) tourTime - 10_000 else 0L
            delay(delayTime)

            if (triggered[tour.tourId] != true) {
                // The dialog countdown is 10_000 ms after a delay, otherwise the remaining time,
                // such as 4_000 in the example above.
                requestGameData(if (delayTime > 0) 10_000 else tourTime, tour.gameId, tour.tourId, scope)
                triggered[tour.tourId] = true
            }

            // After firing, the tour is dropped and the earliest untriggered remaining tour
            // becomes the target, chaining timers one after another.
            tours.remove(tour.tourId)

            nextTour = findNextTour()
            job?.cancel()
            job = null
            restartJob()
        }
    }

    /**
     * Skips the dialog when the activity is gone, its fragment state is already saved or no
     * countdown time remains.
     */
    private fun requestGameData(time: Long, gameId: Int, tourId: String, scope: CoroutineScope) {
        val currentActivity = activityRef.get()
        if (currentActivity == null || !currentActivity.isActivityAlive() || time <= 0) return
        if (activityRef.get()?.supportFragmentManager?.isStateSaved == true) return

        // Registers the overlay flow on the home screen before the game data event is posted.
        HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.ARENA_TIMER, NudgeScreenType.HOME))
        EventX.post(GetTourGameData(gameId, scope) { gameRequiredData ->
            showTourDialog(tourId, time, gameRequiredData as GameData)
        })
    }

    /**
     * The callback result is cast to GameData, so a different type would throw there.
     */
    private fun showTourDialog(tourId: String, time: Long, details: GameData) {
        val dialog = StandardDialog.newInstance(
            dialogData = DialogData.DialogDataSubHeader(
                isDismissible = true,
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                        imageUrl = details.gameImage
                    ),
                    isDarkBg = true
                ),
                title = getStringFromHelper(R.string.p, details.gameName),
                subtitle = getStringFromHelper(R.string.p0),
                timerStart = time,
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    buttons = listOf(
                        ButtonData(
                            isPrimary = true,
                            text = getStringFromHelper(R.string.s),
                            type = ArenaListingDialogButtons.JoinButton.type,
                            bundle = bundleOf("TOURNAMENT_ID" to tourId)
                        ),
                        ButtonData(
                            isPrimary = false,
                            text = getStringFromHelper(com.cydeno.baazi.R.string.e),
                            type = ArenaListingDialogButtons.CancelButton.type,
                            bundle = bundleOf("TOURNAMENT_ID" to tourId)
                        )
                    )
                )
            )
        )
        // Tracked by tour id so the cancel button can dismiss it later.
        dialogs[tourId] = dialog
        // Only this exact dialog is removed on destroy, so a newer dialog stored under the same id
        // is kept.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialogs[tourId] === dialog) dialogs.remove(tourId)
        })
        val currentActivity : FragmentActivity = activityRef.get()?: return
        if (currentActivity.isActivityAlive()
            && !currentActivity.supportFragmentManager.isStateSaved) {
            try {
                // The tour id is used as the fragment tag.
                dialog.show(currentActivity.supportFragmentManager, tourId)
            } catch (e: Exception) {
                //logging
                EventX.post(CrashlyticsEventLogError(
                    e,
                    mapOf("savedState" to currentActivity.supportFragmentManager.isStateSaved)))
                // A show failure is reported to crash logging with the saved-state flag and logged
                // under the arenaTimer flow.
                TryCatchEvent(e).logWithFlow("arenaTimer")
            }
        }
    }

    /**
     * Linear scan for the earliest untriggered tour; on equal times the first entry met wins, and
     * it returns null when none is left.
     */
    fun findNextTour() : TourData? {
        var minTimestamp = Long.MAX_VALUE
        var newTourId: String? = null
        for (entry in tours) {
            val timestamp = entry.value.time
            val tourId = entry.key
            if (timestamp < minTimestamp && triggered[tourId] != true) {
                minTimestamp = timestamp
                newTourId = tourId
            }
        }

        if (newTourId != null) {
            tours[newTourId]?.let{ return TourData(it.tourId, it.gameId, it.time) }
        }
        return null
    }

    /** The home screen hands its join-dialog button clicks here, with the dialog's type. */
    fun onButtonClicked(dialogType: Int, btn: ButtonData) = handleButtonClick(dialogType, btn)

    /**
     * Does nothing when the button bundle carries no TOURNAMENT_ID.
     */
    fun handleButtonClick(index: Int, btn: ButtonData) {
        btn.bundle?.getString("TOURNAMENT_ID")?.let { tourId ->
            when (btn.type) {
                ArenaListingDialogButtons.JoinButton.type -> {
                    // Join opens the tour details only if the activity is still held, but the
                    // analytics event is posted either way.
                    activityRef.get()?.let{
                        ArenaDetailsActivity.start(it, tourId)
                    }
                    val args = Bundle().apply {
                        // Add key-value pairs to the Bundle
                        putString("tournament_id", tourId)
                        putLong("time_stamp", ServerTime.getServerTimeMillis())
                    }
                    EventX.post(AnalyticsEvent("GT_popup_join_clicked", args))
                }

                ArenaListingDialogButtons.CancelButton.type -> {
                    // Dismissing while allowing state loss lets cancel work even after the
                    // activity's state is saved.
                    dialogs[tourId]?.dismissAllowingStateLoss()
                    dialogs.remove(tourId)
                    val args = Bundle().apply {
                        // Add key-value pairs to the Bundle
                        putString("tournament_id", tourId)
                        putLong("time_stamp", ServerTime.getServerTimeMillis())
                    }
                    EventX.post(AnalyticsEvent("GT_popup_cancel_clicked", args))

                }
            }
        }
    }
}
