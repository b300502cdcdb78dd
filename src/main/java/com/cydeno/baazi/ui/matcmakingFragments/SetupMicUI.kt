/*
 * Shows or hides a mic icon. With no mic assets the image view is hidden. Otherwise the asset
 * image is loaded into it, tinted when the mic status reports disabled, and the view is shown.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.widget.ImageView
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.AgoraMicAssets
import com.cydeno.baazi.Constants
import com.cydeno.corelib.engine.models.remote.MicStatus

internal suspend fun ImageView.setupMicUI(
    agoraAudioAssets: AgoraMicAssets?,
    micStatus: MicStatus?
) {
    if (agoraAudioAssets == null) {
        setGone()
    } else {
        with(Constants) {
            loadImageFile(
                this@setupMicUI,
                agoraAudioAssets,
                tint = micStatus?.isDisabled() == true
            )
        }
        setVisible()
    }
}
