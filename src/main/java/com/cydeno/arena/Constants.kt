/*
 * Groups stateless helpers for the arena screens: analytics bundles, image descriptors, alarm and
 * notification checks, and the reminder and overflow dialogs. showReminderDialog packs the whole
 * ReminderModel into each button's bundle under REMINDER_MODEL. handleReminderButtonClick expects
 * that bundle and reads it back. It then posts analytics through EventX and, for the reminder
 * button, runs the success callback and shows a toast. showOverflowPopup builds a StandardDialog
 * from ArenaRegisterOverflow text and can close it later through a coroutine in the caller's
 * lifecycle scope. Nothing is kept between calls, and every dialog, bundle and list is built
 * fresh.
 */
package com.cydeno.arena

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.createImageDataFromDrawablePath
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.cydeno.arena.data.ArenaRegisterOverflow
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.ui.fragments.ArenaListingDialogButtons
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A Kotlin object, so these helpers need no instance and hold no state of their own.
 */
object Constants {
    /**
     * TIME_LEFT is server time minus startTime, so it is negative before the start: startTime
     * 10,000 and server time 4,000 give -6,000. Every analytics event posted from this object uses
     * this bundle.
     */
    fun buildTournamentArgs(tournamentId: String, startTime: Long) = bundleOf(
        "TOURNAMENT_ID" to tournamentId,
        "TIME_LEFT" to (ServerTime.getServerTimeMillis()-startTime)
    )

    /**
     * Returns a new list on each call, one ImageData per drawable path, with sizes taken from
     * dimension resources. The two ImageData entries built directly span the display width read at
     * build time, and their heights come from a dimension converted to pixels.
     */
    fun buildArenaImages() = listOf(
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/bg_trophy_crowd_one.webp",
            widthResId = R.dimen.l,
            heightResId = R.dimen.l,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/bg_trophy_crowd_two.webp",
            widthResId = R.dimen.l,
            heightResId = R.dimen.l,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/bg_trophy_crowd_three.webp",
            widthResId = R.dimen.l,
            heightResId = R.dimen.l,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_medal_arena.webp",
            widthResId = R.dimen.p,
            heightResId = R.dimen.p,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/trapezium_shadow.webp",
            widthResId = R.dimen.i,
            heightResId = com.velvonix.tictokgame.core.R.dimen.w0
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/playing_icon.webp",
            widthResId = R.dimen.l,
            heightResId = R.dimen.l,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/playing_icon_golden.webp",
            widthResId = R.dimen.l,
            heightResId = R.dimen.l,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/playing_icon_grey.webp",
            widthResId = com.velvonix.tictokgame.core.R.dimen.j0,
            heightResId = com.velvonix.tictokgame.core.R.dimen.j0,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/bg_match_making_circular.webp",
            widthResId = R.dimen.m,
            heightResId = R.dimen.m,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_reminder_tick.webp",
            widthResId = R.dimen.k,
            heightResId = R.dimen.k,
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/versus_icon_mm.webp",
            widthResId = com.velvonix.tictokgame.core.R.dimen.N0,
            heightResId = R.dimen.t
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/circular_center_mm.webp",
            widthResId = com.velvonix.tictokgame.core.R.dimen.t,
            heightResId = com.velvonix.tictokgame.core.R.dimen.t
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/bg_mm_bottom.webp",
            widthResId = com.velvonix.tictokgame.core.R.dimen.w,
            heightResId = com.velvonix.tictokgame.core.R.dimen.w
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/trophy_round_last.png",
            widthResId = com.velvonix.tictokgame.core.R.dimen.K,
            heightResId = R.dimen.j
        ),
        ImageData(
            url = buildAppDrawableUrl("no_land_support/ic_lottie_bottom_base.webp"),
            width = getDisplayMetrics().widthPixels,
            height = com.cydeno.baazi.R.dimen.h.getDimensionPx().toInt()
        ),
        ImageData(
            url = buildAppDrawableUrl("no_land_support/bg_lottie_ring.png"),
            width = getDisplayMetrics().widthPixels,
            height = R.dimen.n.getDimensionPx().toInt()
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_result_calculating.png",
            widthResId = com.velvonix.tictokgame.core.R.dimen.A,
            heightResId = R.dimen.s
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_result_win.webp",
            widthResId = com.velvonix.tictokgame.core.R.dimen.A,
            heightResId = R.dimen.s
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_result_score_waiting.webp",
            widthResId = com.velvonix.tictokgame.core.R.dimen.A,
            heightResId = R.dimen.s
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/bg_prize_detail.webp",
            widthResId = R.dimen.e,
            heightResId = com.cydeno.baazi.R.dimen.h
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/steps_v2.png",
            widthResId = com.velvonix.tictokgame.core.R.dimen.d1,
            heightResId = com.velvonix.tictokgame.core.R.dimen.d1
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_spt_info.png",
            widthResId = R.dimen.g,
            heightResId = R.dimen.g
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/arrow_left_white.webp",
            widthResId = R.dimen.g,
            heightResId = R.dimen.g
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_gift_yellow.png",
            widthResId = R.dimen.g,
            heightResId = R.dimen.g
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/joined_bg_v2.png",
            widthResId = R.dimen.f,
            heightResId = com.velvonix.tictokgame.core.R.dimen.f0
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_people_group.png",
            widthResId = R.dimen.h,
            heightResId = com.velvonix.tictokgame.core.R.dimen.Y0
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_mega_card_bottom_new.webp",
            widthResId = R.dimen.o,
            heightResId = com.velvonix.tictokgame.core.R.dimen.J0
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/trophy_round_last.png",
            widthResId = com.velvonix.tictokgame.core.R.dimen.K,
            heightResId = R.dimen.j
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_card_arrow.png",
            widthResId = com.cydeno.baazi.R.dimen.d,
            heightResId = R.dimen.h
        ),
        createImageDataFromDrawablePath(
            drawablePath = "no_land_support/ic_game_console.png",
            widthResId = com.velvonix.tictokgame.core.R.dimen.w0,
            heightResId = R.dimen.l
        ),
    )

    /** Exact alarms need the user's grant from API 31 on; below that they can always be set. */
    fun canScheduleAlarms(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager).canScheduleExactAlarms()
        } else {
            true
        }

    /**
     * On API 31 and above this only shows the reminder's toast text; on older versions it does
     * nothing.
     */
    fun scheduleReminder(context: Context, reminderData: ReminderModel, doOnSuccess: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            showToast(context, reminderData.reminderInfo.toastText)
        }
    }

    fun handleReminderButtonClick(context: Context, resultListener: ActivityResultLauncher<Intent>, btn: ButtonData, doOnSuccess: () -> Unit) {
        // A button without a bundle, or a bundle without a ReminderModel under REMINDER_MODEL, is
        // ignored with no event or toast; showReminderDialog is what puts that model there.
        val buttonData = btn.bundle ?: return
        val reminderData = buttonData.getParcelable<ReminderModel>(REMINDER_MODEL) ?: return
        // Only the reminder and cancel types are handled; any other type, JoinButton included,
        // falls through with no effect.
        when(btn.type){
            ArenaListingDialogButtons.ReminderButton.type -> {
                // The click event is posted before the alarm check, so it is sent whether or not
                // exact alarms are allowed.
                EventX.post(
                    AnalyticsEvent(
                        event = "ARENA_REMINDER_POPUP_SETREMINDER_CLICK",
                        params = buildTournamentArgs(reminderData.tournamentId, reminderData.startTime)
                    )
                )
                // Both paths report success and show the toast. Only a missing exact-alarm grant
                // also posts the permissions-not-available event.
                if(canScheduleAlarms(context)) {
                    doOnSuccess.invoke()
                    showToast(context, reminderData.reminderInfo.toastText)
                } else {
                    doOnSuccess()
                    showToast(context, reminderData.reminderInfo.toastText)

                    // Posted after the toast, with the same tournament bundle as the click event.
                    EventX.post(
                        AnalyticsEvent(
                            event = "ARENA_REMINDER_PERMISSIONS_NOT_AVAILABLE",
                            params = buildTournamentArgs(reminderData.tournamentId, reminderData.startTime)
                        )
                    )
                }
            }

            // Cancel only posts analytics here; no callback or toast runs.
            ArenaListingDialogButtons.CancelButton.type -> {
                EventX.post(AnalyticsEvent(
                    event = "ARENA_REMINDER_POPUP_CANCEL_CLICK",
                    params = buildTournamentArgs(reminderData.tournamentId, reminderData.startTime)
                ))
            }
        }
    }

    /**
     * Reports the app-wide notification setting through NotificationManagerCompat; individual
     * channels are not checked.
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * tournamentType defaults to null and is then stored as a null entry in each button's bundle.
     */
    fun showOverflowPopup(overflowType: ArenaRegisterOverflow, requestCode: Int, fragmentManager: FragmentManager, lifecycleScope: LifecycleCoroutineScope, tournamentType : Int?=null) {
        val buttons = mutableListOf<ButtonData>()

        // Both buttons are optional. The secondary cancel button from buttonText2 is added first
        // and the primary join button from buttonText1 second. With both texts set the list is
        // [cancel, join], and with neither it is empty.
        overflowType.buttonText2?.let {
            buttons.add(
                ButtonData(
                    isPrimary = false,
                    text = it,
                    type = ArenaListingDialogButtons.CancelButton.type,
                    bundle = bundleOf("overflow_tour_id" to overflowType.tournamentId, "overflow_tour_type" to tournamentType)
                )
            )
        }
        overflowType.buttonText1?.let {
            buttons.add(
                ButtonData(
                    isPrimary = true,
                    text = it,
                    type = ArenaListingDialogButtons.JoinButton.type,
                    bundle = bundleOf("overflow_tour_id" to overflowType.tournamentId, "overflow_tour_type" to tournamentType)
                )
            )
        }

        // Request code 311 (overFlowNoSlotsDialog) stacks the buttons vertically; any other code
        // lays them side by side. The same code is passed on as dialogRequestCode.
        val dialogButtons = if (requestCode == overFlowNoSlotsDialog) DialogButtons.VerticalDialogButtons(buttons) else DialogButtons.HorizontalDialogButtons(buttons = buttons)

        // gameIcon may be null here and becomes an empty string through orEmpty, whereas
        // showReminderDialog passes its icon unchanged.
        val dialogData = DialogData.DialogDataSubHeader(
            title = overflowType.headerText,
            bodyText = overflowType.bodyText,
            dialogImageInfo = DialogImageInfo.IconDefaultBg(
                image = DialogImage.DialogImageUrlRes.DialogImageUrl(overflowType.gameIcon.orEmpty()),
                isDarkBg = true
            ),
            dialogButtons = dialogButtons,
            dialogRequestCode = requestCode
        )

        val dialog = StandardDialog.newInstance(dialogData)
        // show commits a fragment transaction, so it must run before the fragment manager saves
        // its state, unlike the later dismissal. The tag OVERFLOW_DIALOG lets the dialog be found
        // by tag.
        dialog.show(fragmentManager, "OVERFLOW_DIALOG")

        // Check if we have a non-null timestamp
        overflowType.popUpDisappearTime?.let { timestamp ->
            val delayDuration = timestamp.toLong()
            // The value is handed to delay, so it is a duration in milliseconds counted from now,
            // not a clock time: 5000 closes the dialog five seconds after it appears. The
            // coroutine belongs to the caller's lifecycle scope and is cancelled with it, and in
            // that case the dialog stays open.
            lifecycleScope.launch {
                delay(delayDuration)
                // dismissAllowingStateLoss avoids the exception a plain dismiss would throw if the
                // delay ends after the host has saved its state.
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Builds and shows the reminder prompt, with button bundles in the form that
     * handleReminderButtonClick reads.
     */
    fun showReminderDialog(reminderData: ReminderModel, fragmentManager: FragmentManager) {
        val buttons = arrayListOf<ButtonData>()
        reminderData.reminderInfo.buttons.map {
            // Primary buttons become ReminderButton and all others become CancelButton, so two
            // primary entries yield two reminder buttons.
            val type = if(it.isPrimary){
                ArenaListingDialogButtons.ReminderButton
            } else {
                ArenaListingDialogButtons.CancelButton
            }
            // Every button carries the whole ReminderModel under REMINDER_MODEL, which lets the
            // click handler rebuild its analytics bundle without other state.
            buttons.add(ButtonData(
                isPrimary = it.isPrimary,
                text = it.title,
                type = type.type,
                bundle = bundleOf(REMINDER_MODEL to reminderData)
            ))
        }


        // timerStart is the time left until the start, the opposite sign of TIME_LEFT in
        // buildTournamentArgs: startTime 10,000 and server time 4,000 give 6,000, and a start
        // already past gives a negative value.
        val reminderDialogData = DialogData.DialogDataSubHeader(
            title = reminderData.reminderInfo.title,
            bodyText = reminderData.reminderInfo.description,
            timerStart = reminderData.startTime - ServerTime.getServerTimeMillis(),
            dialogImageInfo = DialogImageInfo.IconDefaultBg(
                image = DialogImage.DialogImageUrlRes.DialogImageUrl(reminderData.gameIcon),
                isDarkBg = true
            ),
            dialogRequestCode = 123432,
            dialogButtons = DialogButtons.VerticalDialogButtons(buttons),
        )
        val dialog = StandardDialog.newInstance(reminderDialogData)
        // Shown with a null tag, so it cannot be found later with findFragmentByTag.
        dialog.show(fragmentManager, null)
    }

    /**
     * Uses the short duration; Toast needs a thread with a Looper, normally the main thread, or
     * makeText throws.
     */
    fun showToast(context: Context, s: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }
}
