/*
 * Binds task-based nudge data to a nudge view. A TaskItem fills the expiry timer, header, call to
 * action, title, an optional ticket lottie and the sounds. The background is sized from the reward
 * text width. Whether a lottie was bound decides if the ticket animation runs later.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx

abstract class TaskBasedNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NudgeView(context, attrs, defStyleAttr) {

    /**
     * Set again on each TaskItem bind. It stays true before the first bind, and a bind with any
     * other item leaves it unchanged.
     */
    private var hasExtraContent = true

    override fun bindItem(dataItem: ContentItem) {
        if (dataItem !is TaskItem) return
        val data = dataItem.data
        data.header.isTaskBased = true
        setUpExpiringTimer(data.expiry)
        setUpHeader(data.header)
        setUpCta(data.ctaSection)
        setUpTitle(data.details) {
            bindTaskWithWidth(data)
        }
        if (data.lottie != null) {
            setUpTicketLottie(data.lottie, data.lottieIcon)
            hasExtraContent = true
        } else {
            hasExtraContent = false
        }
        data.expiry?.let {
            timerSound = listener?.loadSoundFromFileOrUrl(it.sound, assetFolder)
        }
        startSound = listener?.loadSoundFromFileOrUrl(data.sound, assetFolder)
    }

    override fun startTicketAnimation() {
        if (hasExtraContent) {
            super.startTicketAnimation()
        }
    }

    private fun bindTaskWithWidth(data: TaskData) {
        // Uses rewardValueText's current width plus a fixed margin. A view that has not been laid
        // out yet reports 0.
        val width = binding.rewardValueText.width + getDimensionPx(R.dimen.m0)
        setUpBackground(data.background, width, data.sunrays)
    }
}
