/*
 * Listens for a fragment result and resumes a waiting coroutine with whether the asset download
 * succeeded.
 */
package com.cydeno.gameBuddy

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.velvonix.tictokgame.resumeOrTrack
import kotlinx.coroutines.CancellableContinuation

internal class AssetDownloadResultListener(
    private val continuation: CancellableContinuation<Boolean>
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A result without this key counts as not downloaded.
        val downloaded = result.getBoolean("agora_so_download_result", false)
        continuation.resumeOrTrack(downloaded)
    }
}
