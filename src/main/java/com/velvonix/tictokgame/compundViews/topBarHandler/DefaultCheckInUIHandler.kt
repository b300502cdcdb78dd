package com.velvonix.tictokgame.compundViews.topBarHandler

import android.view.View
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckInStatus
import com.velvonix.tictokgame.checkinFeature.utils.DailyCheckInHandler
import com.velvonix.tictokgame.checkinFeature.utils.DailyCheckinViews
import com.velvonix.tictokgame.core.setDebouncedClickListener
import com.velvonix.tictokgame.data.model.DailyCheckInModel
import com.velvonix.tictokgame.data.model.DailyCheckInNotifModel
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

/**
 * @brief Default implementation of [CheckInUIHandler] that handles displaying and updating the
 * daily check-in UI component, including animation, visibility, fallback view handling,
 * and user interaction (click, lock state).
 *
 * This class binds a Lottie animation to a check-in icon and shows either the animated icon
 * or a fallback static view depending on the model's icon and status.
 *
 * @param checkInAnimationView Lottie animation view representing the check-in UI.
 * @param fallbackView Static fallback view to show when check-in is disabled or unavailable.
 */
class DefaultCheckInUIHandler(
    private val checkInAnimationView: LottieAnimationView? = null,
    private val fallbackView: View? = null
) :
    CheckInUIHandler {

    /**
     * @brief Handles the check-in click event, launching or locking the dialog based on [model].
     *
     * @param model The model containing check-in data.
     * @param dailyCheckInHandler Handler responsible for showing the dialog or locked page.
     * @param manager FragmentManager to show dialogs.
     * @param shouldRefresh Flag forwarded to the check-in dialog.
     */
    private fun onCheckInClicked(
        model: DailyCheckInModel,
        dailyCheckInHandler: DailyCheckInHandler,
        manager: FragmentManager,
        shouldRefresh: Boolean
    ) {
        // Every status except LockedWithDialog opens the regular dialog. Only LockedWithDialog
        // opens the locked page instead.
        if (model.status != DailyCheckInStatus.LockedWithDialog.type) {
            dailyCheckInHandler.show2(manager, shouldRefresh)
        } else {
            dailyCheckInHandler.showLockedDialog(manager)
        }
    }

    override fun isCheckInAvailable(dailyCheckInHandler: DailyCheckInHandler): Boolean {
        return dailyCheckInHandler.isVisible()
    }

    override fun updateNotification(dailyCheckInHandler: DailyCheckInHandler, value: DailyCheckInNotifModel?) {
        dailyCheckInHandler.onNotificationUpdated(value)
    }

    /**
     * @brief Shows the check-in UI component with the given [model].
     *
     * If valid icon and enabled status are found, shows the Lottie animation and attaches a click handler.
     * Otherwise, it hides the animation and shows the fallback view.
     *
     * @param dailyCheckInHandler Handler responsible for binding and managing the check-in feature.
     * @param manager FragmentManager to show dialogs.
     * @param model Daily check-in model with icon and status.
     * @param shouldRefresh Flag forwarded to the check-in dialog.
     */
    override fun showCheckIn(
        dailyCheckInHandler: DailyCheckInHandler,
        manager: FragmentManager,
        model: DailyCheckInModel?,
        shouldRefresh: Boolean
    ) {
        // The animation is shown only when an animation view was supplied, the model has an icon,
        // and the status is not Disable. A null model fails the icon check, so it ends up on the
        // fallback path.
        val shouldShowCheckEnIn =
            (checkInAnimationView != null && model?.icon != null && model.status != DailyCheckInStatus.Disable.type)
        if (shouldShowCheckEnIn) {
            // The fallback is hidden in this branch and the animation hidden in the other, so only
            // one of the two is ever made visible here.
            fallbackView?.setGone()
            dailyCheckInHandler.bind(DailyCheckinViews(checkInAnimationView), model)
            checkInAnimationView?.setVisible()
            // The 1000 ms debounce keeps rapid taps from opening the dialog more than once.
            checkInAnimationView?.setDebouncedClickListener(1000L) {
                // The lambda captures this call's model, manager and shouldRefresh. The locked
                // check therefore uses the status from this call.
                onCheckInClicked(model, dailyCheckInHandler, manager, shouldRefresh)
            }
        } else {
            // This covers a missing animation view, a null model, a model without an icon, or a
            // Disable status.
            checkInAnimationView?.setGone()
            fallbackView?.setVisible()
        }
    }

    /**
     * @brief Launches the check-in dialog directly.
     *
     * @param dailyCheckInHandler Handler responsible for managing check-in state.
     * @param manager FragmentManager used to show the dialog.
     * @param shouldRefresh Flag forwarded to the check-in dialog.
     */
    override fun launchCheckIn(
        dailyCheckInHandler: DailyCheckInHandler,
        manager: FragmentManager,
        shouldRefresh: Boolean
    ) {
        // Unlike a tap on the icon, this path skips the LockedWithDialog check and always calls
        // show2.
        dailyCheckInHandler.show2(manager, shouldRefresh)
    }

    /**
     * @brief Passes the given status value to the check-in handler.
     *
     * @param dailyCheckInHandler The handler managing the check-in logic.
     * @param integer The status value to forward.
     */
    override fun setBadgeCount(
        dailyCheckInHandler: DailyCheckInHandler,
        integer: Int?,
    ) {
        // The value is forwarded unchanged to onStatusChanged, including null.
        dailyCheckInHandler.onStatusChanged(integer)
    }
}
