package com.velvonix.tictokgame.compundViews.topBarHandler

import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.checkinFeature.utils.DailyCheckInHandler
import com.velvonix.tictokgame.data.model.DailyCheckInModel
import com.velvonix.tictokgame.data.model.DailyCheckInNotifModel

/**
 * @brief Interface to abstract the display and behavior of the daily check-in feature.
 *
 * Handles displaying the check-in button and explicitly launching the check-in flow.
 */
interface CheckInUIHandler {

    /**
     * @brief Determines whether the check-in feature is currently available.
     *
     * @param dailyCheckInHandler The handler managing the check-in logic.
     * @return True if the handler reports the check-in as visible.
     */
    fun isCheckInAvailable(dailyCheckInHandler: DailyCheckInHandler): Boolean

    /**
     * @brief Binds and displays the check-in button based on the model.
     *
     * @param dailyCheckInHandler The handler managing the check-in logic.
     * @param manager The fragment manager used for dialogs.
     * @param model The check-in model containing state and icon info.
     * @param shouldRefresh Flag forwarded to the check-in dialog.
     */
    fun showCheckIn(
        dailyCheckInHandler: DailyCheckInHandler,
        manager: FragmentManager,
        model: DailyCheckInModel?,
        shouldRefresh: Boolean
    )

    /**
     * @brief Launches the check-in dialog.
     *
     * @param dailyCheckInHandler The handler managing the check-in logic.
     * @param manager The fragment manager used to show the dialog.
     * @param shouldRefresh Flag forwarded to the check-in dialog.
     */
    fun launchCheckIn(
        dailyCheckInHandler: DailyCheckInHandler,
        manager: FragmentManager,
        shouldRefresh: Boolean
    )

    /**
     * @brief Passes the given status value to the check-in handler.
     *
     * @param dailyCheckInHandler The handler managing the check-in logic.
     * @param integer The status value to forward.
     */
    fun setBadgeCount(
        dailyCheckInHandler: DailyCheckInHandler,
        integer: Int?,
    )

    /**
     * Passes a check-in notification update to the handler. The value is nullable, so
     * implementations receive null as-is and have to handle it.
     */
    fun updateNotification(
        dailyCheckInHandler: DailyCheckInHandler,
        value: DailyCheckInNotifModel?
    )

    /** A new check-in status came (broadcast): the check-in icon follows it. */
    fun onCheckInStatus(dailyCheckInHandler: DailyCheckInHandler, status: Int?) {
        dailyCheckInHandler.onStatusChanged(status)
    }

    /** New check-in notification data came (broadcast). */
    fun onCheckInData(dailyCheckInHandler: DailyCheckInHandler, value: DailyCheckInNotifModel?) =
        updateNotification(dailyCheckInHandler, value)

    /** Whether the check-in notification shows: while the check-in is there. */
    fun notificationStatus(dailyCheckInHandler: DailyCheckInHandler): Boolean = isCheckInAvailable(dailyCheckInHandler)

    /** Closes the check-in dialog if it is open. */
    fun dismissCheckIn(dailyCheckInHandler: DailyCheckInHandler, manager: FragmentManager, shouldRefresh: Boolean) {
        (manager.findFragmentByTag("DailyCheckInDialogFragment") as? androidx.fragment.app.DialogFragment)
            ?.dismissAllowingStateLoss()
    }
}
