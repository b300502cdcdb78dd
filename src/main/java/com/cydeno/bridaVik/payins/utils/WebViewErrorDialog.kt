/*
 * A dialog that forwards a tap on its retry button to a host implementing
 * WebViewErrorDialogListener. newInstance stores the DialogData under the "DIALOG_DATA" argument
 * key. onAttach finds the listener, onDetach clears it, and resolveListener offers the dialog
 * itself as its StandardDialogListener.
 */
package com.cydeno.bridaVik.payins.utils

import android.content.Context
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog

class WebViewErrorDialog : StandardDialog(), StandardDialogListener {

    companion object{
        fun newInstance(dialogData: DialogData): WebViewErrorDialog =
            WebViewErrorDialog().apply {
                arguments = bundleOf("DIALOG_DATA" to dialogData)
            }
    }
    private var listener: WebViewErrorDialogListener? = null

    override fun onButtonClicked(
        requestCode: Int,
        btn: ButtonData,
    ) {
        // Only button type 2323 acts; all other button types do nothing.
        when (btn.type) {
            // Retry button
            2323 -> {
                listener?.onRetry()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked before the parent fragment. If neither implements the
        // interface, listener stays null and retry taps are silently ignored.
        listener =  context as? WebViewErrorDialogListener ?: parentFragment as? WebViewErrorDialogListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener keeps a detached dialog from holding on to its former host.
        listener = null
    }

    override fun resolveListener(): StandardDialogListener {
        return this
    }
}
