/*
 * A ConstraintLayout compound view that shows HTML-formatted nudge text beside either a Lottie
 * animation or an image fetched from a URL. Each bind call replaces the text, asset, listener and
 * click handler. A click posts an analytics event, opens the deep link and then notifies the
 * listener. A generation counter keeps a slow Lottie download from an earlier bind from
 * overwriting a later one, and the listener is dropped when the view leaves the window.
 */
package com.velvonix.tictokgame.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.core.databinding.GenericNudgeButtonBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.gradientDrawables.createLayeredGradient
import com.velvonix.tictokgame.model.SignupNudgeAsset
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.loadImage

private const val EVENT_SIGNUP_SOFT_NUDGE_CLICKED = "Signup_Soft_Nudge_Clicked"

class GenericNudgeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var listener: GenericNudgeButtonListener? = null
    /**
     * Incremented on every bind; a pending Lottie load applies its result only if no bind has
     * happened since it started. For example, bind A sets it to 1 and bind B to 2, so A's callback
     * sees 1 ≠ 2 and is ignored, even when B showed an image.
     */
    private var bindGeneration = 0

    private val binding: GenericNudgeButtonBinding = GenericNudgeButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    ).also {
        it.nudgeBackground.background = createLayeredGradient()
    }

    /**
     * After a detach the listener stays null until bind or setNudge runs again.
     */
    override fun onDetachedFromWindow() {
        listener = null
        super.onDetachedFromWindow()
    }

    fun bind(
        htmlTextString: String,
        url: String,
        type: Int,
        deeplink: String,
        repeatCount: Int = 3,
        listener: GenericNudgeButtonListener? = null
    ) {
        binding.signupNudgeText.text = HtmlCompat.fromHtml(htmlTextString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Bumped before the asset is loaded so that loadLottie captures this bind's generation.
        bindGeneration++
        when (SignupNudgeAsset.fromType(type)) {
            SignupNudgeAsset.Lottie -> {
                loadLottie(url, repeatCount)
            }

            SignupNudgeAsset.Image -> {
                binding.nudgeAnimation.loadImage(url)
            }
        }
        this.listener = listener
        setUpClickListeners(deeplink)
    }

    /** The match result's form: the image with the CTA's label, opening its action; alignRight lays it out from the right. */
    fun setNudge(
        imageUrl: String,
        ctaTitle: String,
        ctaAction: String,
        alignRight: Boolean,
        listener: GenericNudgeButtonListener? = null
    ) {
        layoutDirection = if (alignRight) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
        bind(ctaTitle, imageUrl, SignupNudgeAsset.Image.type, ctaAction, listener = listener)
    }

    private fun setUpClickListeners(deeplink: String) {
        binding.root.setBaseClickListener {
            // Without a resolvable Activity the click does nothing: no event, no deep link and no
            // listener call.
            val activity = context.getActivity() ?: return@setBaseClickListener
            EventX.post(
                AnalyticsEvent(
                    EVENT_SIGNUP_SOFT_NUDGE_CLICKED,
                    bundleOf("deeplink" to deeplink)
                )
            )
            AppLinksUtils.handleDeepLink(activity, deeplink)
            listener?.onNudgeClick()
        }
    }

    private fun loadLottie(url: String, repeatCount: Int) {
        val generation = bindGeneration
        LottieCompositionFactory.fromUrl(context, url)
            .addListener { composition ->
                if (generation != bindGeneration) return@addListener
                binding.nudgeAnimation.setComposition(composition)
                // RESTART replays from the start; repeatCount counts repeats after the first play,
                // so the default 3 plays four times.
                binding.nudgeAnimation.repeatMode = LottieDrawable.RESTART
                binding.nudgeAnimation.repeatCount = repeatCount
                binding.nudgeAnimation.playAnimation()
            }
    }
}
