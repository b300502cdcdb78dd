/*
 * Declares the callbacks that a nudge view's host supplies: reacting to clicks and dismissal,
 * recording named events, and loading images, sounds, ghost animation data and Lottie animations
 * for the view.
 */
package com.velvonix.tictokgame.engagementNudge

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.animation.GhostAnimationData
import com.velvonix.tictokgame.audio.ViewAnimationSound

/**
 * Interface for listening to actions within the Nudge view
 */
interface NudgeViewListener {
    fun onNudgeClicked(nudgeId: String)
    fun onNudgeDismissed()
    fun trackNudgeEvent(eventName: String)
    /**
     * The nudge id is nullable, so images can be requested without naming a nudge.
     */
    fun loadNudgeImage(imageView: ImageView, imageUrl: String, nudgeId: String?)
    /**
     * The result is nullable, so callers must handle a missing sound; looping and list use both
     * default to off.
     */
    fun loadSoundFromFileOrUrl(
        audioFileName: String,
        audioUrl: String?,
        useAudioList: Boolean = false,
        shouldLoop: Boolean = false
    ): ViewAnimationSound?

    fun getGhostViews(ghostId: Int, cacheKey: String? = null): GhostAnimationData?
    fun playLottieAnimation(
        lottieAnimationView: LottieAnimationView,
        jsonFileName: String,
        jsonUrl: String?
    )
}
