/*
 * Receives download progress values and mirrors each one into the fragment's button text and
 * progress bar.
 */
package com.cydeno.authentication.auth.fragment

import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.R

class DownloadProgressObserver(
    private val fragment: PlayStoreToGoldMigrateFragment,
    private val function: () -> Unit
) : (Int) -> Unit {
    override fun invoke(downloadProgress: Int) {
        fragment.binding.apply {
            buttonText.text = getStringFromHelper(R.string.x, downloadProgress)
            progressBar.progress = downloadProgress

            // The callback fires only on exactly 100, so a value that jumps above 100 would skip
            // it.
            if (downloadProgress == 100) {
                function()
            }
        }
    }
}
