/*
 * Shows a StandardDialog whose DialogData comes from the arguments bundle and whose results go to
 * GeolocationPermissionHelper. A frame tap either reports the request code and dismisses, when
 * dismissible, or starts a two-press exit that finishes the activity. Create it through
 * newInstance so DIALOG_DATA exists before dialogData is read.
 */
package com.velvonix.tictokgame.utils

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GeolocationStandardDialog : StandardDialog() {

    private var exitPending = false

    /**
     * Read once on first access; requireArguments or the !! throws unless DIALOG_DATA was set, as
     * newInstance does.
     */
    val dialogData: DialogData by lazy {
        requireArguments().getParcelable<DialogData>("DIALOG_DATA")!!
    }

    companion object {
        fun newInstance(dialogData: DialogData): GeolocationStandardDialog {
            val dialog = GeolocationStandardDialog()
            dialog.arguments = bundleOf(
                "DIALOG_DATA" to dialogData
            )
            return dialog
        }
    }

    override fun resolveListener(): StandardDialogListener =
        GeolocationPermissionHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFrameClickListener {
            handleFrameClick()
        }

        setLayoutClickListener(null)

        // This request code closes itself after a short delay
        if (dialogData.dialogRequestCode == 102) {
            lifecycleScope.launch {
                delay(1000)
                // lifecycleScope cancels this if the dialog is destroyed first; the state-loss
                // variant avoids a throw if state was already saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Dismissible dialogs report their request code before dismissing; others fall into the
     * two-press exit.
     */
    fun handleFrameClick() {
        if (!dialogData.isDismissible) {
            handleBackPress()
        } else {
            notifyDialogResult(dialogData.dialogRequestCode)
            dismissAllowingStateLoss()
        }
    }

    // A second press within two seconds closes the dialog and its activity
    private fun handleBackPress() {
        if (exitPending) {
            dismissAllowingStateLoss()
            activity?.finish()
        } else {
            exitPending = true
            // The reset runs 2000 ms later whether or not a second press came.
            Handler().postDelayed({ exitPending = false }, 2000)
            showShortToast(
                getStringFromHelper(R.string.press_again_to_exit),
                requireContext()
            )
        }
    }
}
