/*
 * Renders an offer panel over a story. attach paints a gradient behind the action frame, inflates
 * the offer layout, fills it through bindItem and places it at the bottom of the frame, replacing
 * whatever the frame held. bindItem decodes the item's storyMetaData into StoryOfferData. Only
 * when that succeeds does bindOffer set the background image and border, the optional icon, the
 * call-to-action button, the optional description and a styled offer headline. Decode failures are
 * reported and swallowed, so attach must run before any bindItem whose metadata decodes, because
 * storyOfferBinding is lateinit.
 */
package com.velvonix.tictokgame.story.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvonix.tictokgame.core.databinding.StoryActionOfferBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.StoryOfferData
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.story.StoryAction
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.ui.TextStrokeSpan
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

class StoryOfferAction : StoryAction {

    /**
     * Set in attach. Reading it earlier throws UninitializedPropertyAccessException, which
     * bindOffer would do on the first successful decode.
     */
    private lateinit var storyOfferBinding: StoryActionOfferBinding
    override fun attach(
        context: Context,
        flAction: FrameLayout,
        dto: CydenoStoriesItemDTO,
    ) {
        // Four evenly spaced stops with the first three in the same color, so the color only
        // shifts toward the last one over the bottom third of the frame.
        flAction.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                R.color.T3.getColorCompat(),
                R.color.T3.getColorCompat(),
                R.color.T3.getColorCompat(),
                R.color.i4.getColorCompat(),
            ),
        )
        // Inflated without a parent; the layout params are supplied when it is added below.
        storyOfferBinding = StoryActionOfferBinding.inflate(LayoutInflater.from(context))
        storyOfferBinding.executePendingBindings()
        // The content is bound before the view joins the frame, so it appears already filled.
        bindItem(dto)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.BOTTOM
            marginStart = com.velvonix.tictokgame.core.R.dimen.D.getDimensionPx().toInt()
            marginEnd = com.velvonix.tictokgame.core.R.dimen.D.getDimensionPx().toInt()
            bottomMargin = com.velvonix.tictokgame.core.R.dimen.r.getDimensionPx().toInt()
        }
        // Clearing first keeps the frame to one offer view when attach runs again on the same
        // frame.
        flAction.removeAllViews()
        flAction.addView(storyOfferBinding.root, layoutParams)
    }

    override fun bindItem(dto: CydenoStoriesItemDTO) {
        // A null storyMetaData ends the chain here and nothing is bound; otherwise its string form
        // is decoded with Utils.gameSDKJson.
        dto.storyMetaData
            ?.toString()
            ?.let { metaData ->
                val data: StoryOfferData? =
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        // Parse while measuring the time spent on the main thread
                        val startTime = System.currentTimeMillis()
                        // The decode is timed in either case, but the time is logged only when
                        // this runs on the main thread.
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        val parsed: StoryOfferData? =
                            if (metaData.isNotBlank()) {
                                try {
                                    Utils.gameSDKJson.decodeFromString<StoryOfferData>(metaData)
                                } catch (e: SerializationException) {
                                    // Both catch arms report the error and yield null, so bad
                                    // metadata never throws out of bindItem.
                                    recordCrashlyticsException(e)
                                    null
                                } catch (e: Exception) {
                                    recordCrashlyticsException(e)
                                    null
                                }
                            } else {
                                null
                            }
                        if (isMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                        }
                        parsed
                    } else if (metaData.isNotBlank()) {
                        try {
                            Utils.gameSDKJson.decodeFromString<StoryOfferData>(metaData)
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e)
                            null
                        } catch (e: Exception) {
                            recordCrashlyticsException(e)
                            null
                        }
                    } else {
                        null
                    }
                // On null data nothing is touched, so the views keep the previous item's content.
                data?.let {
                    bindOffer(storyOfferBinding, it, dto.storyItemId)
                }
            }
    }

    private fun bindOffer(
        binding: StoryActionOfferBinding,
        data: StoryOfferData,
        storyItemId: String,
    ) {
        binding.ivBg.run {
            binding.ivBg.loadImageWithListener(data.background, true)
            // The border drawable is set as the foreground so it draws over the loaded background
            // image.
            foreground = GradientBorderDrawable(
                intArrayOf(
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat(),
                ),
                GradientDrawable.Orientation.TOP_BOTTOM,
                Constants.toGradientColors(data.bgGradient),
                GradientDrawable.Orientation.TOP_BOTTOM,
                com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                com.velvonix.tictokgame.core.R.dimen.h.getDimensionPx(),
            )
            // The outline uses the same dimen h as the border's last argument, so the clip and the
            // drawn border share that value.
            clipToOutline = true
            outlineProvider =
                CurvedOutlineProvider(
                    com.velvonix.tictokgame.core.R.dimen.h.getDimensionPx(),
                )
        }

        val icon = data.icon

        binding.ivIcon.run {
            // A null or empty icon hides the view instead of loading anything.
            if (!data.icon.isNullOrEmpty()) {
                binding.ivIcon.loadImageWithListener(icon)
                setVisible()
            } else {
                setGone()
            }
        }
        binding.wbButton.text = data.cta.text
        // Each click first reports the tap through trackCtaClick with the item id and button text,
        // then opens data.cta.deepLink with the root view's context.
        binding.wbButton.setCydenoClickListener {
            trackCtaClick(storyItemId, data.cta.text)
            AppLinksUtils.handleDeepLink(
                binding.root.context,
                data.cta.deepLink,
            )
        }

        binding.run {
            // Only a null desc hides the text; an empty string still leaves a visible, empty view.
            data.desc?.let {
                tvOfferDesc.text = it
                tvOfferDesc.setVisible()
            } ?: tvOfferDesc.setGone()
        }

        binding.run {
            val offer = data.offer
            val offerTitle = data.offerTitle
            // The font and the gradient style apply to the whole text; the spans below act only on
            // the offer part.
            spanText.setSairaFont(TextWeight.EXTRA_BOLD, true)
            spanText.update(
                textGradient = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.T2.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.T2.getColorCompat(),
                ),
                strokeGradient = intArrayOf(
                    R.color.Z.getColorCompat(),
                    R.color.Z.getColorCompat(),
                ),
            )
            // The offer and the title are joined by one space, and the spans cover indices 0 until
            // offer.length, so only the offer is styled. Example: offer "50%" and title "OFF" give
            // "50% OFF" with spans over 0..3, which is "50%".
            val spannableString = SpannableString("$offer $offerTitle")
            val sliceLength = offer.length
            // Draws the offer part at 1.6 times the view's text size.
            spannableString.setSpan(
                RelativeSizeSpan(1.6F),
                0,
                sliceLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // The stroke colors come from the arrays a0 and b0 and its sizes from the dimens A0
            // and g1, all read from resources on every bind.
            spannableString.setSpan(
                TextStrokeSpan(
                    binding.root.resources.getIntArray(com.velvonix.tictokgame.core.R.array.a0),
                    binding.root.resources.getIntArray(com.velvonix.tictokgame.core.R.array.b0),
                    com.velvonix.tictokgame.core.R.dimen.A0.getDimensionPx(),
                    com.velvonix.tictokgame.core.R.dimen.g1.getDimensionPx(),
                ),
                0,
                sliceLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.spanText.text = spannableString
        }
    }
}
