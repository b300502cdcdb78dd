/*
 * Shows a short toast with the download status string resource, attached to the fragment's
 * activity.
 */
package com.cydeno.priviZa

import android.widget.Toast
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast

internal fun AICImageDialogFragment.showDownloadStatusToast() {
    CydenoToast.makeToast(requireActivity(), getStringFromHelper(R.string.download_status), Toast.LENGTH_SHORT).show()
}
