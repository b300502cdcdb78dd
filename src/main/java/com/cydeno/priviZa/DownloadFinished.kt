/*
 * Puts the download button back after a download ends: label restored, clicks re-enabled and
 * spinner hidden, undoing showDownloadLoadingState.
 */
package com.cydeno.priviZa

import android.widget.Toast
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.view.CydenoToast
import kotlin.jvm.internal.Ref

internal fun AICImageDialogFragment.finishDownload(message : Ref.ObjectRef<String?>) {
    binding.tvDownload.text = getStringFromHelper(R.string.download)
    binding.tvDownload.isClickable = true
    binding.vLoading.gone()
    // A toast appears only when the shared reference holds a non-null message; a null element ends
    // silently.
    message.element?.let {
        CydenoToast.makeToast(requireActivity(), it, Toast.LENGTH_SHORT).show()
    }
}
