/*
 * Shows an alert about the state given by stateId, built either from a server-supplied model or
 * from built-in defaults. newInstance stores the confirm callback, then calls getData to build the
 * DialogData. It puts that DialogData in the arguments under DIALOG_DATA, beside the state id and
 * type flag. Taps come back through onButtonClicked, which reads the action type and link that
 * getData packed into each button's bundle.
 */
package com.velvonix.tictokgame.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.BootButtonActionType
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.getLabelByCode
import com.velvonix.tictokgame.utils.getStringFromHelper

class StateBlockAlertDialog : StandardDialog(), StandardDialogListener {

    override fun resolveListener(): StandardDialogListener = this

    override fun onDialogDismissed() {
    }

    override fun onDialogCancelled(index: Int) {
    }

    /**
     * With alertDialogType true, content comes from pModel with fallbacks. With it false, pModel
     * only supplies the title and everything else is fixed.
     */
    fun getData(context:Context,pModel: DialogDataModel? ,stateId:Int,alertDialogType:Boolean) : DialogData {
        val state= stateId
        val stateName=getLabelByCode(context, state)
        var message: String? = null

        if (alertDialogType){
            // A null or empty server message falls back to the R.string.P format, filled with the
            // state's label twice.
            message = pModel?.message?.takeIf { it.isNotEmpty() }?:getStringFromHelper(R.string.P,stateName,stateName)
        }else{
            message=getStringFromHelper(R.string.P,stateName,stateName)
        }

        var mediaFile: DialogImageInfo? = null
        if(alertDialogType) {
            // In the model-driven case, a missing image URL means no image at all rather than the
            // Lottie fallback.
            mediaFile = pModel?.imgUrl?.let { DialogImageInfo.IconDefaultBg(DialogImage.DialogImageUrlRes.DialogImageUrl(it),useImageAsBackground = true) }
        }else
            mediaFile = DialogImageInfo.IconDefaultBg(DialogImage.DialogImageLottie.DialogLottieDetails(LottieHelper.LottieDetails.LOTTIE_GEO_UNSERVICEABLE_LOC),useImageAsBackground = true)

        // For server buttons, only the first gets true as ButtonData's first argument, each list
        // index becomes its id, and its deep link and action type go into its bundle. A null
        // pModel or buttonList yields no buttons. The default pair is a change_state deep-link
        // button with id 0 and a bundle-less button with id 1001.
        val buttonList: List<ButtonData>? = if (alertDialogType) {
            pModel?.buttonList
                ?.mapIndexed { index, t ->  ButtonData(index==0,t.buttonText, id = index,bundle=bundleOf(
                    "DEEP_LINK" to t.deepLink,
                    "BUTTON_ACTION_TYPE" to t.btnActionType)) }
        }else
            listOf(ButtonData( true,getStringFromHelper(R.string.O), id = 0,bundle=bundleOf(
                "DEEP_LINK" to buildUrl(context, "change_state", null),
                "BUTTON_ACTION_TYPE" to BootButtonActionType.DEEPLINK.type)),
                ButtonData( false,getStringFromHelper(R.string.c2), id = 1001))

        // A null buttonList leaves dialogButtons null rather than an empty vertical list.
        return DialogData.DialogDataSubHeader(
            dialogImageInfo = mediaFile,
            title = pModel?.title ?: getStringFromHelper(R.string.n4),
            bodyText = message,
            dialogButtons = buttonList?.let { DialogButtons.VerticalDialogButtons(it) })
    }

    override fun onButtonClicked(index: Int, btn: ButtonData) {
        // The default second button carries id 1001 and no bundle, so it is closed here and the
        // when below matches no branch.
        if (btn.id==1001)
          dismiss()
        // A missing or null BUTTON_ACTION_TYPE reads as 0 from getInt.
        when(btn.bundle?.getInt("BUTTON_ACTION_TYPE")){
            BootButtonActionType.CLOSE.type -> {
                dismiss()
            }
            BootButtonActionType.DEEPLINK.type -> {
                // The dialog is dismissed first, and the deep link is then handled with
                // requireContext.
                dismiss()
                AppLinksUtils.handleDeepLink(requireContext(),btn.bundle?.getString("DEEP_LINK"))
            }
            BootButtonActionType.WEBLINK.type -> {
                // This action alone leaves the dialog open, posting a StartWebView event with the
                // bundle's DEEP_LINK value.
                EventX.post(StartWebView(requireContext(), btn.bundle?.getString("DEEP_LINK")))
            }
            BootButtonActionType.CHANGE_STATE.type -> {
                dismiss()
                // The callback lives only in a field, not in the arguments, so a dialog rebuilt
                // from its arguments has none and this just dismisses.
                onConfirmAction?.invoke()
            }
            BootButtonActionType.PLAY.type -> {
                dismiss()
            }

        }
    }

    companion object {
        /**
         * getData runs on the fresh instance before it is attached, which is why a context is
         * passed in explicitly.
         */
        fun newInstance(stateId:Int,alertDialogType:Boolean,pModel: DialogDataModel? ,onConfirm: (() -> Unit)?,context: Context): StateBlockAlertDialog {
            return StateBlockAlertDialog().let {
                it.onConfirmAction = onConfirm

                it.arguments = Bundle().apply {
                    putInt("state_id",stateId)
                    putBoolean("alert_dialog_type",alertDialogType)
                    putParcelable("DIALOG_DATA", it.getData(context,pModel,stateId,alertDialogType))
                }
                it
            }
        }
    }

    /**
     * Set only by newInstance and read only by the CHANGE_STATE action.
     */
    private var onConfirmAction: (() -> Unit)? = null
}
