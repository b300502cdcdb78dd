/*
 * Fills a user-education view from a UserEducation model and passes its taps to one
 * WWUserEducationListener. A caller sets the listener first and then calls bind. bind reports
 * onShown, animates the parent in, styles the dividers, button bar and shadow backgrounds, wires
 * the dismiss and action taps, and builds the title through applyEducationSpans. Fonts come from
 * loadTypeface, which falls back to another font when loading fails.
 */
package com.cydeno.gt.userEducation

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.CustomTypefaceSpan
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setRoundedShadowBackground
import com.cydeno.gt.databinding.TeamSwitchUserEduViewBinding
import com.cydeno.gt.model.UserEducation
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.baazi.R as BaaziR

class WWUserEducationHelper {
    /**
     * Holds the single receiver of callbacks. Both registerListener and direct assignment replace
     * it, and while it is null every callback in bind is skipped through safe calls.
     */
    var listener: WWUserEducationListener? = null

    /**
     * Returns the font for id, or the font from R.font.f if loading id throws.
     * ResourcesCompat.getFont can also return null, so callers must handle a null result.
     */
    fun loadTypeface(context: Context, @FontRes id: Int): Typeface? {
        return try {
            ResourcesCompat.getFont(context, id)
        } catch (e: Exception) {
            ResourcesCompat.getFont(context, R.font.f)
        }
    }

    fun registerListener(listener: WWUserEducationListener) {
        this.listener = listener
    }

    /**
     * Sets titleText to the primary and secondary texts joined by one space, and gives each part
     * its own typeface span and its own parsed colour span.
     */
    fun applyEducationSpans(
        titleText: CydenoTextView,
        education: UserEducation,
    ) {
        val fullText = SpannableString("${education.primaryText.text} ${education.secondaryText.text}")

        val normalFont =
            loadTypeface(
                titleText.context,
                R.font.a,
            )
        val boldFont = loadTypeface(titleText.context, R.font.e)

        // The offsets skip the joining space. With primary "Switch" (6 chars) and secondary "team"
        // (4), the first range is 0 to 6, the space sits at 6, and the second range is 7 to 11,
        // the full length.
        val firstStart = 0
        val firstEnd = education.primaryText.text.length
        val secondStart = firstEnd + 1
        val secondEnd = secondStart + education.secondaryText.text.length

        // A null typeface leaves that range in the view's own font, while the colour spans below
        // are applied in every case.
        if (normalFont != null) {
            fullText.setSpan(
                CustomTypefaceSpan(normalFont),
                firstStart,
                firstEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        if (boldFont != null) {
            fullText.setSpan(
                CustomTypefaceSpan(boldFont),
                secondStart,
                secondEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        fullText.setSpan(
            ForegroundColorSpan(education.primaryText.color.parseColorOrDefault()),
            firstStart,
            firstEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        fullText.setSpan(
            ForegroundColorSpan(education.secondaryText.color.parseColorOrDefault()),
            secondStart,
            secondEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        titleText.text = fullText
    }

    fun bind(
        binding: TeamSwitchUserEduViewBinding,
        data: UserEducation,
        ctaText: String,
    ): Unit = with(binding) {
        // Reports the view as shown before any styling, so the listener has already been notified
        // even if a later step throws.
        listener?.onShown()
        with(AnimUtils) { teamSwitchUserEduParent.animateVisible() }
        topDivider.background =
            createGradientDrawable(
                startColorRes = CoreR.color.R0,
                endColorRes = R.color.ec,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
        bottomDivider.background =
            createGradientDrawable(
                strokeColorRes = R.color.ec,
                cornerRadius = 100f,
            )
        buttonBar.background =
            GradientBorderDrawable(
                backgroundGradientColors =
                    intArrayOf(
                        BaaziR.color.b.getColorCompat(),
                        BaaziR.color.b.getColorCompat(),
                    ),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderGradientColors =
                    intArrayOf(
                        CoreR.color.T0.getColorCompat(),
                        CoreR.color.S0.getColorCompat(),
                    ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = CoreR.dimen.g.getDimensionPx(),
                cornerRadius = BaaziR.dimen.d.getDimensionPx(),
            )

        // Neither tap hides the view here; both only call onDismiss, which leaves hiding to the
        // listener.
        backBtn.setCydenoClickListener { listener?.onDismiss() }
        teamSwitchUserEduParent.setCydenoClickListener { listener?.onDismiss() }

        actionButton.text = ctaText
        actionButton.setCydenoClickListener { listener?.onCtaClick() }

        // Each bottom inset is the wrapper's current bottom padding less 4, so it depends on
        // padding set before bind runs; a padding of 20 gives an inset of 16.
        ctaGlowWrapper.setRoundedShadowBackground(
            color = CoreR.color.y1.getColorCompat(),
            radius = BaaziR.dimen.d.getDimensionPx(),
            bottomInset = ctaGlowWrapper.paddingBottom - 4f,
        )
        eduTextContainerWrapper.setRoundedShadowBackground(
            color = CoreR.color.T0.getColorCompat(),
            radius = BaaziR.dimen.d.getDimensionPx(),
            bottomInset = eduTextContainerWrapper.paddingBottom - 4f,
        )

        // The title goes through applyEducationSpans, while the description below gets one text
        // colour and no spans.
        applyEducationSpans(tvPrimary, data)

        subtitleText.apply {
            this.text = data.desc.text
            setTextColor(data.desc.color.parseColorOrDefault())
        }
    }
}
