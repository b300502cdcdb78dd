/*
 * Runs the self-restraint dialogs on the home screen: it picks a non-dismissible StandardDialog by
 * comparing server time with the config's end times, and it routes that dialog's button clicks.
 * onHomeShown, which show also calls, either hands off to the view model's welcome flow or
 * registers the SELF_RESTRAINT overlay and picks a dialog; once both end times have passed, it
 * removes the overlay and resets the user session instead. Each show method first closes whatever
 * is open, then builds buttons from the config's CTA list and shows the dialog under the shared
 * tag HOME_ACTIVITY_DIALOG, keeping it in currentDialog. handleButtonClick routes on the dialog's
 * request code, which is the matching DialogType's type value.
 */
package com.velvonix.tictokgame.ui.selfRestraint

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.AnalyticEvent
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
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.viewmodel.HomeViewModel
import com.cydeno.user.takeABreak.ButtonActionType
import com.cydeno.user.takeABreak.CtaObject
import com.cydeno.user.takeABreak.DialogType

class SelfRestraintDialogHandler(
    val context: Context,
    val viewModel: HomeViewModel,
    val selfRestraintDetails: SelfRestraintHomeConfigDataModel
) {
    /**
     * The cast throws a ClassCastException unless the context is a FragmentActivity, and every
     * dialog is shown through its supportFragmentManager.
     */
    val activity = context as FragmentActivity
    /**
     * The dialog this handler showed last; it becomes null through dismissDialog or
     * onDialogDismissed.
     */
    var currentDialog: StandardDialog? = null

    fun release() {

    }

    /**
     * Closes the tracked dialog and also any fragment still registered under HOME_ACTIVITY_DIALOG,
     * so a dialog with that tag closes even when currentDialog no longer refers to it.
     */
    fun dismissDialog() {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        (activity.supportFragmentManager.findFragmentByTag("HOME_ACTIVITY_DIALOG") as DialogFragment?)?.dismissAllowingStateLoss()
    }

    /**
     * Each CTA becomes a ButtonData with uppercase text, an AnalyticEvent only when it has an
     * event name, and a Bundle only when it carries data. ReadyToPlay and RestartConfirmation lay
     * their buttons out in a row, and every other type, including the Timer type used by both
     * timer dialogs, stacks them vertically.
     */
    fun buildButtons(cta: ArrayList<CtaObject>, type: DialogType): DialogButtons {
        val buttonArray = mutableListOf<ButtonData>()
        val btnData = cta.map {
            ButtonData(
                isEnabled = it.isEnabled,
                text = it.text.uppercase(),
                btnId = it.btnId,
                url = it.url,
                event = it.eventName?.let { it1 -> AnalyticEvent(it1) },
                bundle = it.data?.let { it1 ->
                    Bundle().apply {
                        // handleButtonClick reads this key back to get the customer-support
                        // payload.
                        putString("BUTTON_DATA", it1)
                    }
                }
            )
        }

        buttonArray.addAll(btnData)

        return when (type) {
            DialogType.ReadyToPlay,
            DialogType.RestartConfirmation -> {
                DialogButtons.HorizontalDialogButtons(buttons = buttonArray)
            }
            else -> DialogButtons.VerticalDialogButtons(buttonArray)
        }
    }

    /**
     * type is the request code of the clicked dialog, and a code that matches none of the four
     * DialogType values does nothing.
     */
    fun handleButtonClick(type: Int, btn: ButtonData) {
        if (type == DialogType.ReadyToPlay.type) {
            // Ready to play: Close exits every activity in the task, and any other button opens
            // the restart confirmation.
            if (btn.btnId == ButtonActionType.Close.btnId) {
                // close app
                activity.finishAffinity()
            } else {
                showRestartDialog()
            }
        } else if (type == DialogType.ShowTimer.type) {
            // ShowTimer and HideTimer act the same way. The support button sends an event only
            // when its Bundle holds a BUTTON_DATA string, doing nothing otherwise, and any other
            // button closes the app.
            if (btn.btnId == ButtonActionType.OpenCustomerSupport.btnId) {
                btn.bundle?.getString("BUTTON_DATA")?.let {
                    sendPremiumSupportEvent(
                        activity,
                        it,
                        entryPoint = "Home_Act_Self_Rest_Cs"
                    )
                }
            } else {
                // close app
                activity.finishAffinity()
            }
        } else if (type == DialogType.HideTimer.type) {
            if (btn.btnId == ButtonActionType.OpenCustomerSupport.btnId) {
                btn.bundle?.getString("BUTTON_DATA")?.let {
                    sendPremiumSupportEvent(
                        activity,
                        it,
                        entryPoint = "Home_Act_Self_Rest_Cs"
                    )
                }
            } else {
                // close app
                activity.finishAffinity()
            }
        } else if (type == DialogType.RestartConfirmation.type) {
            // Restart confirmation: Close goes back to the ready-to-play dialog, and any other
            // button calls activateUserApiCall and then closes the dialog.
            if (btn.btnId == ButtonActionType.Close.btnId) {
                showReadyToPlayDialog()
            } else {
                viewModel.activateUserApiCall()
                dismissDialog()
            }
        }
    }

    /**
     * The timer end is checked first. If timerEndTime is 5 minutes ahead of server time, the timer
     * dialog shows. If it has passed but selfRestrainedEndTime is still ahead, ready-to-play
     * shows. If both have passed, restraint is over.
     */
    fun showForCurrentState() {
        if ((selfRestraintDetails.timerEndTime - ServerTime.getServerTimeMillis()) > 0) {
            showTimerDialog()
        } else if ((selfRestraintDetails.selfRestrainedEndTime - ServerTime.getServerTimeMillis()) > 0) {
            showReadyToPlayDialog()
        } else {
            // Ending the flow: the overlay is dropped, and the user's session is cleared and
            // marked opted in.
            HomeOverlayRegistry.removeFlow(HomeOverlaysId.SELF_RESTRAINT)
            User
                .clearSession()
                .setOptedIn(true)
        }
    }

    fun onHomeShown() {
        if (selfRestraintDetails.showWelcomeDialog) {
            viewModel.showSelfRestraint()
        } else {
            // The overlay is registered before any dialog is chosen. With opt-out disabled, the
            // hide-timer dialog shows without checking either end time.
            HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.SELF_RESTRAINT, NudgeScreenType.HOME))

            if (selfRestraintDetails.optOutEnabled) {
                showForCurrentState()
            } else {
                showHideTimerDialog()
            }
        }
    }

    /** Shows the flow for the home screen: the home screen's entry into onHomeShown. */
    fun show() = onHomeShown()

    /** Closes whatever self-restraint dialog is open, so show can start over. */
    fun reset() = dismissDialog()

    /** Closes the self-restraint dialog for good (the home screen drops the handler after). */
    fun dismiss() = dismissDialog()

    /** A home dialog button was clicked; the home screen's form of handleButtonClick. */
    fun onButtonClicked(type: Int, btn: ButtonData) = handleButtonClick(type, btn)

    /** A home dialog was dismissed: the handler no longer tracks it. */
    fun onDialogDismissed() {
        // Only drops the reference, because the dialog has already closed.
        currentDialog = null
    }

    /**
     * Unlike dismissDialog, this keeps currentDialog set, skips the tag lookup, and uses dismiss,
     * which does not allow state loss.
     */
    fun dismissCurrentDialog() {
        currentDialog?.dismiss()
    }

    /**
     * The open dialog is closed even when reConfirmDialog is null, in which case nothing replaces
     * it.
     */
    fun showRestartDialog() {
        dismissDialog()
        selfRestraintDetails.dialog?.reConfirmDialog?.let {
            val alertTitle = it.heading ?: ""
            val bodyText = it.body
            // A null ctaList leaves the dialog with no buttons.
            val buttons = it.ctaList?.let { it1 -> this.buildButtons(it1, DialogType.RestartConfirmation) }

            // Using the type as the request code is what lets handleButtonClick tell this dialog's
            // clicks apart.
            val requestCode = DialogType.RestartConfirmation.type
            currentDialog = StandardDialog.newInstance(
                DialogData.DialogDataAlertHeader(
                    headerTitle = alertTitle,
                    bodyText = bodyText,
                    dialogRequestCode = requestCode,
                    dialogButtons = buttons,
                    isDismissible = false
                ) as DialogData
            )

            currentDialog?.show(activity.supportFragmentManager, "HOME_ACTIVITY_DIALOG")
        }
    }

    /**
     * The ready-to-play dialog has a header image, and a missing image becomes an empty URL.
     */
    fun showReadyToPlayDialog() {
        dismissDialog()

        selfRestraintDetails.dialog?.readyToPlay?.let {
            val alertTitle = it.title ?: ""

            val bodyText = it.body

            val imgUrl = it.image ?: ""

            val imageResData = DialogImage.DialogImageUrlRes.DialogImageUrl(imgUrl)

            val dialogImageInfo: DialogImageInfo.HeaderImage = DialogImageInfo.HeaderImage(imageResData)

            val buttons = it.ctaList?.let { it1 -> this.buildButtons(it1, DialogType.ReadyToPlay) }

            val requestCode = DialogType.ReadyToPlay.type

            currentDialog = StandardDialog.newInstance(
                DialogData.DialogDataNoHeader(
                    dialogImageInfo = dialogImageInfo,
                    title = alertTitle,
                    bodyText = bodyText,
                    dialogRequestCode = requestCode,
                    dialogButtons = buttons,
                    isDismissible = false
                )
            )

            currentDialog?.show(activity.supportFragmentManager, "HOME_ACTIVITY_DIALOG")
        }
    }

    /**
     * Uses the same timer config as showTimerDialog but sets no timerStart. Its HideTimer request
     * code still sends clicks through the same support-or-close handling.
     */
    fun showHideTimerDialog() {
        dismissDialog()

        selfRestraintDetails.dialog?.timer?.let {
            val alertTitle = it.title ?: ""

            val bodyText = it.body

            val imgUrl = it.image ?: ""

            val imageResData = DialogImage.DialogImageUrlRes.DialogImageUrl(imgUrl)

            val dialogImageInfo: DialogImageInfo.HeaderImage = DialogImageInfo.HeaderImage(imageResData)

            val buttons = it.ctaList?.let { it1 -> this.buildButtons(it1, DialogType.Timer) }

            val requestCode = DialogType.HideTimer.type

            currentDialog = StandardDialog.newInstance(
                DialogData.DialogDataNoHeader(
                    dialogImageInfo = dialogImageInfo,
                    title = alertTitle,
                    bodyText = bodyText,
                    dialogRequestCode = requestCode,
                    dialogButtons = buttons,
                    isDismissible = false
                )
            )

            currentDialog?.show(activity.supportFragmentManager, "HOME_ACTIVITY_DIALOG")
        }
    }

    /**
     * timerStart is the time left, in milliseconds; for example, timerEndTime 1,000,000 with
     * server time 940,000 gives 60,000.
     */
    fun showTimerDialog() {
        dismissDialog()

        selfRestraintDetails.dialog?.timer?.let {
            val alertTitle = it.title ?: ""

            val bodyText = it.body

            val imgUrl = it.image ?: ""

            val imageResData = DialogImage.DialogImageUrlRes.DialogImageUrl(imgUrl)

            val dialogImageInfo: DialogImageInfo.HeaderImage = DialogImageInfo.HeaderImage(imageResData)

            val buttons = it.ctaList?.let { it1 -> this.buildButtons(it1, DialogType.Timer) }

            val requestCode = DialogType.ShowTimer.type

            // Read from server time again rather than reusing the value from showForCurrentState's
            // check.
            val timerStart = selfRestraintDetails.timerEndTime - ServerTime.getServerTimeMillis()

            currentDialog = StandardDialog.newInstance(
                DialogData.DialogDataNoHeader(
                    dialogImageInfo = dialogImageInfo,
                    title = alertTitle,
                    bodyText = bodyText,
                    timerStart = timerStart,
                    dialogRequestCode = requestCode,
                    dialogButtons = buttons,
                    isDismissible = false
                )
            )

            currentDialog?.show(activity.supportFragmentManager, "HOME_ACTIVITY_DIALOG")
        }
    }
}
