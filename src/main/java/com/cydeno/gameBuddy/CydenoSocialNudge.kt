package com.cydeno.gameBuddy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gameBuddy.data.model.BuddyStatus
import com.cydeno.gameBuddy.data.model.HomeGameBuddy
import com.cydeno.gameBuddy.databinding.NudgeGameBuddyBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The floating social nudge (layout nudge_game_buddy): shows the nudge picked for the current
 * buddy state, counts down the buddy's timer in its label and plays its entry animation.
 */
class CydenoSocialNudge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding: NudgeGameBuddyBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nudge_game_buddy, this, true)

    private var counter: Counter? = null

    /** Shows the nudge of the given type; a buddy timer in the future counts down in the label. */
    fun showNudge(type: FloatingNudgeType) {
        binding.clNudge.setVisible()
        binding.iconImage.setVisible()
        if (type == FloatingNudgeType.GAME_BUDDY) binding.subtitleText.setVisible() else binding.subtitleText.setGone()
        counter?.cancel()
        val remaining = (buddy?.timer ?: 0L) - ServerTime.getServerTimeMillis()
        if (remaining > 0L) {
            binding.labelText.setVisible()
            counter = Counter.Builder(remaining)
                .setCounterListener(NudgeCounterListener(binding.labelText, this))
                .build()
            counter?.start()
        } else {
            binding.labelText.setGone()
        }
    }

    /** Plays the pulse and glow animations and fades the title in. */
    fun startAnimation() {
        binding.pulseAnimation.playAnimation()
        binding.glowAnimation.playAnimation()
        binding.flTitle.animate().alpha(1f).setListener(NudgeTitleStartListener(binding)).start()
    }

    /** The countdown has ended: the nudge is hidden. */
    fun onNudgeFinished() {
        counter?.cancel()
        counter = null
        binding.clNudge.setGone()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        counter?.cancel()
        counter = null
    }

    /** Runs the entry animation on the given scope and returns once the pulse has played. */
    suspend fun runSocialAnimation(scope: LifecycleCoroutineScope) {
        scope.launch {
            startAnimation()
            delay(binding.pulseAnimation.duration)
        }.join()
    }

    companion object {
        /** The buddy state from the last home response; null while none is known. */
        var buddy: HomeGameBuddy? = null

        /**
         * The game buddy nudge while the buddy is online, the social nudge while no buddy is
         * known, and no nudge while the buddy is offline.
         */
        fun pickNudgeType(): FloatingNudgeType? = when (buddy?.status) {
            null -> FloatingNudgeType.ZO_SOCIAL
            BuddyStatus.ONLINE -> FloatingNudgeType.GAME_BUDDY
            BuddyStatus.OFFLINE -> null
        }
    }
}
