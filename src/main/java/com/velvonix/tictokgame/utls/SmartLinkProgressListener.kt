/*
 * Progress callback that shows a network error toast and cancels its dialog on error, while start
 * and finish do nothing.
 */
package com.velvonix.tictokgame.utls

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import com.velvonix.tictokgame.utils.ProgressListener
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.zoplay.entertainment.R

class SmartLinkProgressListener : ProgressListener {
    /**
     * Both lateinit fields must be set before onError runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var context: Context

    override fun onStart() {
    }

    override fun onFinish() {
    }

    override fun onError() {
        CydenoToast.makeToast(context, getStringFromHelper(R.string.network_error_message), Toast.LENGTH_LONG).show()
        progressDialog.cancel()
    }
}
