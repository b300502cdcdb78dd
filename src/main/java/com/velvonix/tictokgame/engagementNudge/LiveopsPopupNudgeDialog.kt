package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.core.databinding.NudgeLiveopsPopupBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible

/**
 * The mission (liveops) popup nudge: background and header images, the progress towards the
 * reward, an optional expiry timer and the CTA. The CTA is live only in the progress flow; the
 * cross dismisses the nudge. The ghost layout inside ghostViewFrame carries the winning ghost
 * animation (WinningGhostFlow).
 */
class LiveopsPopupNudgeDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseNudgeView(context, attrs, defStyleAttr) {

    private val binding = NudgeLiveopsPopupBinding.inflate(LayoutInflater.from(context), this, true)
    private val ghostBinding: Lazy<GhostAnimationLayoutBinding> = lazy {
        GhostAnimationLayoutBinding.inflate(LayoutInflater.from(context)).also { binding.ghostViewFrame.addView(it.root) }
    }

    fun getBinding(): NudgeLiveopsPopupBinding = binding

    fun getGhostBinding(): GhostAnimationLayoutBinding = ghostBinding.value

    override fun bindNudge(
        lowEnd: Boolean,
        listener: NudgeViewListener,
        dataItem: ContentItem,
        assetFolder: String?
    ) {
        initView(lowEnd, listener, dataItem, assetFolder)
    }

    override fun bindItem(dataItem: ContentItem) {
        if (dataItem !is LiveopsPopupNudge) return
        val response = dataItem.data
        val data = response.popupData
        val folder = dataItem.assetsFolder ?: assetFolder

        data.bgImage?.let { listener?.loadNudgeImage(binding.ivBg, it, folder) }
        data.fgImage?.let { listener?.loadNudgeImage(binding.ivBgOverlay, it, folder) }
        data.footer?.let { binding.headerText2.text = it }

        val progress = data.progress
        binding.progressBar.max = progress.max
        binding.progressBar.progress = progress.value
        binding.gtvProgress.text = progress.text ?: "${progress.value}/${progress.max}"

        data.winningObj?.let { binding.gtvAmount.text = it.value }

        bindTimer(data.timer)

        binding.wbBtn.text = data.cta.text
        binding.wbBtn.setCydenoClickListener {
            // Only the progress flow takes CTA clicks.
            if (data.type == LiveopsPopupFlowType.PROGRESS.type) {
                listener?.trackNudgeEvent(data.cta.trackingEvent)
            }
        }
        binding.ivCross.setCydenoClickListener { listener?.onNudgeDismissed() }

        startSound = listener?.loadSoundFromFileOrUrl(response.sound, folder)
    }

    private fun bindTimer(timer: LiveopsPopupNudgeTimer?) {
        if (timer == null) {
            binding.bgTimer.setGone()
            binding.timerIcon.setGone()
            binding.tvExpiring.setGone()
            return
        }
        listener?.loadNudgeImage(binding.timerIcon, timer.icon, assetFolder)
        counter?.cancel()
        val remainingMillis = timer.endTime - ServerTime.getServerTimeMillis()
        counter = Counter.Builder(remainingMillis)
            .setCounterListener(TimerCounterListener(timer, this))
            .build()
        counter?.start()
    }

    override fun playIntro() {
        setVisible()
        startSound?.play()
        binding.wbBtnContainer.startRipple(rippleColor, centerBgGapDefault, 2)
    }

    /** The confetti shown once the winning ghost has landed. */
    fun playConfetti() {
        binding.lottieConfetti.setVisible()
        binding.lottieConfetti.playAnimation()
    }

    /** Ends the winning flow: the ghost frame and confetti go away. */
    fun startConfettiFinish() {
        binding.lottieConfetti.cancelAnimation()
        binding.lottieConfetti.setInvisible()
        binding.ghostViewFrame.setGone()
    }
}
