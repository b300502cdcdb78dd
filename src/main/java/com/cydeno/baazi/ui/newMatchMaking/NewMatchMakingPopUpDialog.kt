package com.cydeno.baazi.ui.newMatchMaking

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel

/**
 * The matchmaking pop-up: the model's title and reason with up to two buttons. The success
 * button hands successPopUPEvents to the host, the fail button failPopUPEvents; a button without
 * text is not shown. The host is the parent fragment or the activity that is a PopDialogCallBack.
 */
class NewMatchMakingPopUpDialog : DialogFragment() {

    private val model: PopUpModel by lazy {
        requireNotNull(requireArguments().getParcelable(ARG_POP_UP_MODEL)) { "PopUpModel missing" }
    }

    private fun callBack(): PopDialogCallBack? =
        (parentFragment as? PopDialogCallBack) ?: (activity as? PopDialogCallBack)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = model.isDismissible
        val params = mapOf("popUpId" to (model.errorCode ?: 0).toString())
        callBack()?.onDialogEvent("mm_popup_shown", params)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(model.title)
            .setMessage(model.reason)
        model.successButtonText?.let { text ->
            builder.setPositiveButton(text) { _, _ -> onButton("mm_popup_primary_clicked", params, model.successPopUPEvents) }
        }
        model.failButtonText?.let { text ->
            builder.setNegativeButton(text) { _, _ -> onButton("mm_popup_secondary_clicked", params, model.failPopUPEvents) }
        }
        return builder.create()
    }

    private fun onButton(eventName: String, params: Map<String, String>, event: PopUPEvents?) {
        callBack()?.onDialogEvent(eventName, params)
        event?.let { callBack()?.onPopupEvent(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack()?.onDialogDismissed()
    }

    companion object {
        private const val ARG_POP_UP_MODEL = "pop_up_model"

        fun newInstance(popUpModel: PopUpModel): NewMatchMakingPopUpDialog =
            NewMatchMakingPopUpDialog().apply {
                arguments = bundleOf(ARG_POP_UP_MODEL to popUpModel)
            }
    }
}
