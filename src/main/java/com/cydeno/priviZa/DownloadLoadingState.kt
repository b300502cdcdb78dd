/*
 * Puts the download button into a busy state: label cleared, clicks disabled and an indeterminate
 * spinner shown.
 */
package com.cydeno.priviZa

import com.velvonix.tictokgame.utils.visible

internal fun AICImageDialogFragment.showDownloadLoadingState() {
    binding.tvDownload.text = ""
    binding.tvDownload.isClickable = false
    binding.vLoading.isIndeterminate = true
    binding.vLoading.visible()
}
