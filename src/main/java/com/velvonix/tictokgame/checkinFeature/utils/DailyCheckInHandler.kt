/*
 * Drives the home check-in icon and its dialogs. bind stores the model and views and draws the
 * icon for the model's status. refreshStatus, onStatusChanged and onNotificationUpdated redraw it
 * later but do nothing until bind has run. isVisible and isClaimable defer to the model
 * extensions. show2 opens the check-in dialog and registers the check-in overlay flow, and
 * showLockedDialog turns the model's lock dialog into a StandardDialog.
 */
package com.velvonix.tictokgame.checkinFeature.utils

import android.animation.ValueAnimator
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.CurrentFlowInfo
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.checkinFeature.DailyCheckInDialogFragment
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckInStatus
import com.velvonix.tictokgame.data.model.BackgroundAsset
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DailyCheckInModel
import com.velvonix.tictokgame.data.model.DailyCheckInNotifModel
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.spinner.LockDialog
import com.velvonix.tictokgame.spinner.model.BackgroundType
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.dismissEngagementDialogs
import com.velvonix.tictokgame.utils.loadImageUrl
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setVisible

class DailyCheckInHandler {

    /**
     * Both are set together in bind and never cleared, and refreshStatus needs both.
     */
    private var checkInModel: DailyCheckInModel? = null
    private var checkInViews: DailyCheckinViews? = null

    fun bind(views: DailyCheckinViews, checkInData: DailyCheckInModel) {
        checkInModel = checkInData
        checkInViews = views
        refreshStatus(checkInData.status)
    }

    fun isVisible(): Boolean =
        checkInModel.isCheckInVisible()

    fun isClaimable(): Boolean =
        checkInModel.canClaimCheckIn()

    /**
     * Does nothing when no model is bound or the model has no dialogData. Otherwise it logs the
     * shown event before showing the dialog.
     */
    fun showLockedDialog(manager: FragmentManager) {
        checkInModel?.dialogData?.let {
            val dialogData = buildDialogData(it)
            EventX.post(AnalyticsEvent("DR_locked_dialog_shown"))
            StandardDialog.newInstance(dialogData).show(manager, null)
        }
    }

    /**
     * Dismisses engagement dialogs through dismissEngagementDialogs and shows the check-in
     * fragment under a fixed tag. It then records a CHECKIN flow on the HOME screen in
     * HomeOverlayRegistry.
     */
    fun show2(
        manager: FragmentManager,
        isLocked: Boolean = false,
        isNudge: Boolean = false,
        day:Int?=null
    ) {
        dismissEngagementDialogs(manager)
        DailyCheckInDialogFragment.newInstance(isLocked, isNudge,day)
            .show(manager, "DailyCheckInDialogFragment")
        HomeOverlayRegistry.addFlow(
            CurrentFlowInfo(
                HomeOverlaysId.CHECKIN, NudgeScreenType.HOME
            )
        )
    }

    fun refreshStatus(status: Int?) {
        val checkInData = checkInModel ?: return
        val views = checkInViews ?: return
        // A null status is treated as Locked. Enable and Locked leave the icon untouched when
        // their asset is null. The other three statuses require inactiveIcon and throw
        // IllegalArgumentException if it is null.
        when (DailyCheckInStatus.fromType(status ?: DailyCheckInStatus.Locked.type)) {

            DailyCheckInStatus.Enable -> {
                checkInData.icon?.let {
                    applyBackground(views, it, checkInData.placeholderIcon.orEmpty())
                }
            }

            DailyCheckInStatus.Locked -> {
                checkInData.lockedIcon?.let {
                    applyBackground(views, it, checkInData.placeholderIcon.orEmpty())
                }
            }

            DailyCheckInStatus.Disable,
            DailyCheckInStatus.LockedWithDialog,
            DailyCheckInStatus.LockedWithTimer -> {
                applyBackground(views,
                    requireNotNull(checkInData.inactiveIcon),checkInData.placeholderIcon.orEmpty())
            }
        }
    }


    /**
     * Images load straight from the URL. A Lottie asset passes a callback that loads the
     * placeholder icon URL, then repeats 24 more times, 25 plays in all. Any other type loads
     * nothing, but the view is still made visible.
     */
    private fun applyBackground(views: DailyCheckinViews, asset: BackgroundAsset,icon:String) {
        if (asset.type == BackgroundType.Image.type)
            loadImageUrl(views.icon,asset.url,true)
        else if (asset.type == BackgroundType.Lottie.type) {
            views.icon.loadLottieAnimation(asset.url){loadIconUrl(views, icon)}
            views.icon.repeatCount=24
            views.icon.repeatMode=ValueAnimator.RESTART
            views.icon.playAnimation()
        }
        views.icon.setVisible()
    }

    private fun loadIconUrl(views: DailyCheckinViews, url: String) {
        loadImageUrl(views.icon,url,true)
    }

    /**
     * A null model is ignored. onStatusChanged differs: it passes a null status through, and
     * refreshStatus treats it as Locked.
     */
    fun onNotificationUpdated(model: DailyCheckInNotifModel?) {
        model?.let { refreshStatus(it.status) }
    }

    fun onStatusChanged(status: Int?) {
        refreshStatus(status)
    }

    /**
     * Each button's type is its list index, so the first gets 0 and the second 1, and every button
     * reports the same click event.
     */
    private fun buildDialogData(dialog: LockDialog): DialogData {
        val buttons = dialog.buttons.mapIndexed { index, button ->
            ButtonData(
                text = button.text,
                type = index,
                textColor = button.textColor,
                analyticEvent = AnalyticEvent("DR_locked_dialog_cta_clicked")
            )
        }

        return DialogData.DialogDataNoHeader(
            dialogImageInfo = DialogImageInfo.HeaderImage(DialogImage.DialogImageUrlRes.DialogImageUrl(dialog.imageUrl)),
            title = dialog.title,
            bodyText = dialog.message,
            dialogRequestCode = 1099,
            dialogButtons = DialogButtons.VerticalDialogButtons(buttons)
        )
    }
}
