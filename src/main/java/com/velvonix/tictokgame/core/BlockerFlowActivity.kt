/*
 * Shows a blocker response as a dialog in its own activity and reports the pressed button back to
 * whoever launched it. Callers use startBlockerFlow, which packs the BlockerResponse and a
 * caller-chosen code into the intent. The activity reads both lazily, picks the dialog info by
 * blocking type, and shows a StandardDialog under the tag BLOCKER_FLOW_DIALOG. The dialog calls
 * back through StandardDialogListener: a button click runs its action, sets the result and
 * finishes, and a dismissal just finishes.
 */
package com.velvonix.tictokgame.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.AppBlockerType
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.utils.toDialogData

class BlockerFlowActivity : BaseActivity(), StandardDialogListener {

    companion object {

        /**
         * Launches the flow with request code 1, so the caller's onActivityResult sees 1. A caller
         * that is neither an Activity nor a Fragment gets a toast and a logged error instead of a
         * launch.
         */
        fun <T> startBlockerFlow(
            callerSource: T,
            blockerObject: BlockerResponse,
            resultCode: Int = -1,
        ) {
            when (callerSource) {
                is Activity -> {
                    callerSource.startActivityForResult(
                        createIntent(callerSource, blockerObject, resultCode),
                        1
                    )
                }

                is Fragment -> {
                    callerSource.startActivityForResult(
                        createIntent(callerSource.requireContext(), blockerObject, resultCode),
                        1
                    )
                }

                else -> {
                    showShortToast(
                        getStringFromHelper(R.string.j),
                        BaseUI.instance.application.applicationContext
                    )
                    EventX.post(
                        CrashlyticsEventLogError(
                            Throwable("callerSource != Activity/Fragment in startBlockerFlow")
                        )
                    )
                }
            }

        }

        /**
         * setFlags replaces flags rather than adding them, so REORDER_TO_FRONT is the intent's
         * only flag. An instance already in the task is brought forward rather than a second one
         * started.
         */
        fun createIntent(context: Context, it: BlockerResponse, resultCode: Int): Intent {
            return Intent(context, BlockerFlowActivity::class.java)
                .putExtra("BLOCKER_DATA", it)
                .putExtra("RESULT_CODE", resultCode)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    override fun shouldCheckKyc() = false

    /**
     * Throws if the intent lacks BLOCKER_DATA, so the activity must be started with an intent
     * built by createIntent.
     */
    private val blockerResponse: BlockerResponse by lazy {
        intent.getParcelableExtra("BLOCKER_DATA")!!
    }

    /**
     * Echoed back in the result data, and -1 when the caller passed none.
     */
    private val resultCode: Int by lazy {
        intent.getIntExtra("RESULT_CODE", -1)
    }

    private var dialog: StandardDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the dialog, so only the
        // reference is recovered; showing it again would stack a duplicate.
        if (savedInstanceState == null) {
            showBlockerDialog()
        } else {
            dialog = supportFragmentManager.findFragmentByTag("BLOCKER_FLOW_DIALOG") as? StandardDialog
        }
    }

    private fun showBlockerDialog() {
        // Any type other than AUTO_CLICK_POPUP uses the plain dialogInfo. When that is missing the
        // activity finishes without setResult, so the caller gets RESULT_CANCELED.
        when (AppBlockerType.fromType(blockerResponse.blockingType)) {
            AppBlockerType.AUTO_CLICK_POPUP -> {
                // Without popup info the activity finishes. Otherwise the deep link opens right away,
                // before the dialog appears.
                val popUpInfo = blockerResponse.autoClickPopUpInfo ?: run {
                    finish()
                    return
                }
                AppLinksUtils.handleDeepLink(this@BlockerFlowActivity, popUpInfo.deepLink)
                showDialog(
                    popUpInfo.dialogInfo,
                    supportFragmentManager,
                    "BLOCKER_FLOW_DIALOG"
                )
            }

            else -> {
                val dialogInfo = blockerResponse.dialogInfo ?: run {
                    finish()
                    return
                }
                showDialog(
                    dialogInfo,
                    supportFragmentManager,
                    "BLOCKER_FLOW_DIALOG"
                )
            }
        }
    }

    /**
     * The dialog is kept in the field so button handling can dismiss it and borrow its context.
     */
    private fun showDialog(blockerDialogInfo: BlockerDialogInfo, manager: FragmentManager, tag: String) {
        dialog = blockerDialogInfo.toDialogData().let { StandardDialog.newInstance(it) }
            ?.also {
                it.show(manager, tag)
            }
    }

    /**
     * Finishing here without setResult leaves the caller with RESULT_CANCELED.
     */
    override fun onDialogDismiss(flowId: Int) {
        dialog = null
        finish()
    }

    /**
     * Runs the button's side effect, then dismisses, reports and finishes, whatever the button
     * type.
     */
    override fun onButtonClick(dialogId: Int, btn: ButtonData) {
        when (ButtonType.fromType(btn.type)) {
            ButtonType.DEEPLINK -> {
                AppLinksUtils.handleDeepLink(
                    dialog?.requireContext(),
                    btn.deepLink
                )
            }

            ButtonType.CUSTOMER_SUPPORT -> {
                // The event is sent only when the button's bundle carries a BUTTON_DATA string;
                // otherwise the click still closes the flow.
                btn.bundle?.getString("BUTTON_DATA")?.let { buttonData ->
                    sendPremiumSupportEvent(
                        this,
                        buttonData,
                        null,
                        "Blocker_Act_Cs"
                    )
                }
            }

            else -> {}
        }
        dialog?.dismiss()
        // The button type becomes the result code, and the caller's own code rides in the data.
        // For resultCode 7 and a button of type 2, the caller sees request 1, result 2 and
        // RESULT_CODE 7.
        setResult(btn.type, Intent().putExtra("RESULT_CODE", resultCode))
        finish()
    }

    fun onDialogShown() {

    }
}
