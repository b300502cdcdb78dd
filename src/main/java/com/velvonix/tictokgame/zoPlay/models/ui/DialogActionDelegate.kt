/*
 * Handles a click on a dialog card by turning its DialogDataModel into DialogData, showing it in a
 * StandardDialog and logging an analytics event. handleCardClick drives the flow: buildDialogData
 * maps the image, buttons and secondary message, the dialog is shown on the fragment's child
 * fragment manager, and then sendEvent logs eventName with eventParams to two analytics sinks.
 * buildAnalyticsExtras separately exposes the same params as a Bundle. The delegate keeps no state
 * between calls.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.analytics.Analytics.CydenoAnalytics
import com.velvonix.tictokgame.analytics.EventType
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.data.model.DialogExtraText
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.TextType
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.zoPlay.CardActionDelegate
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.DialogActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogActionDelegate : CardActionDelegate<DialogDisplayModel, DialogActionType, ZOPlayBaseDelegateTaskType> {

    /**
     * Nothing needs freeing, because the delegate holds no fields.
     */
    override fun release() {
    }

    /**
     * Copies each eventParams entry into a Bundle by key. If eventParams is null, the Bundle is
     * empty, and type is never read.
     */
    override fun buildAnalyticsExtras(item: DialogDisplayModel, type: DialogActionType?): Bundle {
        return Bundle().apply {
            item.dialogData.eventParams?.let { eventParams ->
                putAll(
                    bundleOf(
                        *eventParams
                            .map { eventParam -> eventParam.key to eventParam.value }
                            .toTypedArray()
                    )
                )
            }
        }
    }

    /**
     * Image info exists only when imgUrl is non-null, and it always sets withZoLogo. Only the
     * button at index 0 is highlighted, so a two-item list gives a highlighted first button and a
     * plain second one. Each button's payload carries its deep link and action type. A null
     * buttonList leaves buttonLayout null.
     */
    private fun DialogDataModel.buildDialogData(): DialogData {
        val dialogImageInfo = this.imgUrl?.let {
            DialogImageInfo.IconDefaultBg(
                dialogImage = DialogImage.DialogImageUrlRes.DialogImageUrl(it),
                withZoLogo = true
            )
        }

        // Configure Buttons
        val buttons = this.buttonList?.mapIndexed { index, btnData ->
            ButtonData(
                isHighlighted = index == 0,
                buttonText = btnData.buttonText,
                payload = bundleOf(
                    "DEEP_LINK" to btnData.deepLink,
                    "BUTTON_ACTION_TYPE" to btnData.btnActionType
                ),
                btnActionType = btnData.btnActionType,
            )
        }

        // Optional emphasised extra text
        val dialogExtraText =
            this.secondaryMessage?.let {
                listOf(
                    DialogExtraText(textType = TextType.EMPHASIS_TEXT, text = it)
                )
            }

        // Build the dialog data
        return DialogData.DialogDataSubHeader(
            dialogImageInfo = dialogImageInfo,
            title = this.title,
            subTitle = this.message,
            extraText = dialogExtraText,
            buttonLayout = buttons?.let { DialogButtons.VerticalDialogButtons(it) },
        )
    }

    /**
     * Shows the dialog before logging and always returns true. The type and handler arguments are
     * not read.
     */
    override fun handleCardClick(
        activity: FragmentActivity,
        fragment: Fragment,
        card: DialogDisplayModel,
        type: DialogActionType?,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?
    ): Boolean {

        // Open dialog fragment via dialog builder
        StandardDialog.newInstance(card.dialogData.buildDialogData())
            .show(fragment.childFragmentManager, null)

        sendEvent(card.dialogData, activity, scope)
        return true
    }

    override val actionType: ActionType
        get() = ActionType.DIALOG

    /**
     * Logs nothing unless eventName is set. The params become one Bundle, or null if there are
     * none, and both loggers receive that same Bundle.
     */
    private fun sendEvent(dialogData: DialogDataModel, activity: FragmentActivity, scope: CoroutineScope) {
        dialogData.eventName?.let { eventName ->
            val bundle = dialogData.eventParams?.let {
                bundleOf(
                    *it.map { (key, value) -> key to value }.toTypedArray()
                )
            }

            // This call runs on Dispatchers.Default inside the caller's scope, so it is skipped if
            // that scope is cancelled first. Analytics.logEvent below runs synchronously on the
            // calling thread.
            scope.launch(Dispatchers.Default) {
                CydenoAnalytics.logEventDirectly(EventType.EVENT.type, eventName, bundle)
            }

            Analytics.logEvent(eventName, bundle)
        }
    }
}
