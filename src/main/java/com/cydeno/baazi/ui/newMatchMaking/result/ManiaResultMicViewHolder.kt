/*
 * Drives one player's mic indicator on a result screen, using a static icon plus a Lottie
 * animation. updateMicStatus picks and loads the icon for a MicStatus. updateMicAnimation hands
 * status changes to AgoraMicAnimationHelper, which plays them on the Lottie view. Clicks on either
 * view report the player id to the callback given to bind. release clears the listeners and drops
 * the callback and helper, after which animation updates and Lottie-click bookkeeping do nothing.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.AgoraMicAssets
import com.cydeno.baazi.Constants
import com.cydeno.baazi.ui.AgoraMicAnimationHelper
import com.cydeno.corelib.engine.models.remote.MicStatus
import kotlinx.coroutines.launch

class ManiaResultMicViewHolder(
    private val micImageView: ImageView,
    private val micLottieView: LottieAnimationView,
) {
    private var playerId: String? = null
    private var playerCallback: PLayerWithMicInterface? = null
    /**
     * The helper gets the id through a lambda, so it reads whatever playerId the latest bind set,
     * or an empty string before that.
     */
    private var micAnimationHelper: AgoraMicAnimationHelper? = AgoraMicAnimationHelper().apply {
        setUpAnimationListener({ playerId.orEmpty() }, micLottieView)
    }

    /**
     * Runs after the property initializers, so the Lottie click handler exists from construction
     * on.
     */
    init {
        setupClickListeners()
    }

    fun release() {
        micLottieView.setOnClickListener(null)
        micImageView.setOnClickListener(null)
        micLottieView.cancelAnimation()
        micLottieView.setGone()
        micLottieView.removeAllAnimatorListeners()
        micLottieView.removeAllUpdateListeners()

        playerCallback = null
        micAnimationHelper = null
    }

    fun bind(id: String?, playerWithMicInterface: PLayerWithMicInterface) {
        playerId = id
        playerCallback = playerWithMicInterface
    }

    fun setupClickListeners() {
        // A tap stops and hides the animation. It then moves any pending nextMicStatus into
        // lastMicStatus (keeping the old value when none is pending), clears the pending one and
        // marks playingFirstTime.
        micLottieView.setCydenoClickListener {
            micLottieView.cancelAnimation()
            micLottieView.setGone()
            micAnimationHelper?.micStatusByPlayer?.get(playerId)?.apply {
                playingFirstTime = true
                lastMicStatus = nextMicStatus ?: lastMicStatus
                nextMicStatus = null
            }
            playerCallback?.onMicClicked(playerId)
        }
    }

    fun updateMicStatus(status: MicStatus?) {
        // The DISABLE_ variants share icons with their plain status and are told apart only by the
        // tint below. A null status hides the icon.
        val imageAsset = when (status) {
            MicStatus.MUTE, MicStatus.DISABLE_MUTE -> AgoraMicAssets.MIC_MUTE_ICON
            MicStatus.UNMUTE, MicStatus.DISABLE_UNMUTE -> AgoraMicAssets.MIC_UNMUTE_ICON
            MicStatus.PARTIAL -> AgoraMicAssets.MIC_PARTIAL_ICON
            null -> null
        }

        // The icon is updated only when the context has a lifecycle owner; otherwise nothing
        // changes.
        micImageView.context.findLifecycleOwner()?.let { lifeCycleOwner ->
            lifeCycleOwner.lifecycleScope.launch {
                if (imageAsset == null) {
                    micImageView.setGone()
                } else {
                    Constants.loadImageFile(
                        imageView = micImageView,
                        assets = imageAsset,
                        tint = status?.isDisabled() == true
                    )
                    micImageView.setVisible()
                }
            }
        }
        // Reassigned on every status update, so the latest callback and id are used.
        micImageView.setCydenoClickListener {
            playerCallback?.onMicClicked(playerId)
        }
    }

    fun updateMicAnimation(
        newId: String?,
        status: MicStatus?,
    ) {
        // Without an id nothing is passed to the helper.
        newId ?: return
        micAnimationHelper?.updatePlayerMicStatus(
            view = micLottieView,
            cydenoId = newId,
            status = status
        )
    }
}
