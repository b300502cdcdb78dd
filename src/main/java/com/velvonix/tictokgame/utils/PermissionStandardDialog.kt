/*
 * A StandardDialog that serves as its own StandardDialogListener and forwards dialog events to an
 * optional PermissionStandardDialogListener. newInstance puts the DialogData into the arguments
 * bundle, and callers attach the outward listener with setListener. Button clicks map by button id
 * to positive, negative or neutral callbacks.
 */
package com.velvonix.tictokgame.utils

import android.content.DialogInterface

import androidx.core.os.bundleOf

import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog

class PermissionStandardDialog  : StandardDialog() ,StandardDialogListener {
    companion object {
        fun newInstance(dialogData: DialogData) =
            PermissionStandardDialog().apply {
                arguments = bundleOf("DIALOG_DATA" to dialogData)
            }
    }
    /**
     * Nullable, so events arriving before setListener are dropped.
     */
    var listener3:PermissionStandardDialogListener?=null

    fun setListener(permissionStandardDialogListener: PermissionStandardDialogListener){
        listener3 = permissionStandardDialogListener
    }
    override fun resolveListener(): StandardDialogListener = this

    override fun onShown() {
    }
    /**
     * Ids other than 1003, 1004 and 1005 are ignored.
     */
    override fun onButtonClicked(index: Int, btn: ButtonData) {
        when(btn.id){
            1003 -> {
                listener3?.onPositiveClicked()
            }
            1004 -> {
                listener3?.onNegativeClicked()
            }
            1005 -> {
                listener3?.onNeutralClicked()
            }
        }
    }

    override fun onDismissed(index: Int) {
        listener3?.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The base dialog handles cancellation before the listener hears of it.
        super.onCancel(dialog)
        listener3?.cancel()
    }

    /**
     * A back press reports onConfirmed, not cancel.
     */
    override fun onBackPressedHook(){
        listener3?.onConfirmed()
    }


}
