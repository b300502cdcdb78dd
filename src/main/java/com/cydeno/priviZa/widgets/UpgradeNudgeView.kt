/*
 * Renders an upgrade prompt card from UpgradeNudgeData: a message with one emphasized phrase, a
 * call-to-action label, and a tap that logs an analytics event and then opens the data's deep
 * link. setData is the entry point. It rebuilds the card background, styles the message through
 * buildHighlightedText, and falls back to plain text if styling throws. The background has two
 * layers, with an inset radial fill over a horizontal gradient, which leaves a thin gradient
 * border.
 */
package com.cydeno.priviZa.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.CustomTypefaceSpan
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.api.models.UpgradeNudgeData
import com.cydeno.priviZa.databinding.UpgradeNudgeViewLayoutBinding
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.FontCache

class UpgradeNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this card.
     */
    private val binding = UpgradeNudgeViewLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun getRootBg(): android.graphics.drawable.Drawable {
        val radius = 10f.dpToPx()
        // The two edge colors differ from the three middle ones, so the border shifts color only
        // near its left and right ends.
        val borderGradientColors = intArrayOf(
            getColorCompat(R.color.nb),
            getColorCompat(R.color.F4),
            getColorCompat(R.color.F4),
            getColorCompat(R.color.F4),
            getColorCompat(R.color.nb)
        )
        val gradientBorder = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            colors = borderGradientColors
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            cornerRadius = radius
        }
        val backgroundColors = intArrayOf(
            getColorCompat(R.color.p6),
            getColorCompat(R.color.Z9)
        )
        val gradientBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.RADIAL_GRADIENT
            colors = backgroundColors
            // The radial fill is centered at the midpoint of the top edge and spreads out to a
            // radius of one screen width.
            gradientRadius = getDisplayMetrics2().widthPixels.toFloat()
            setGradientCenter(0.5f, 0f)
            cornerRadius = radius
        }
        // The inset background layer lets the border gradient show around its edges
        val layerDrawable = LayerDrawable(
            arrayOf(gradientBorder, gradientBackground)
        )

        // Layer 1 (the fill) is inset by this amount on every side, so the border layer beneath
        // shows as a 2dp ring; toInt drops any fractional pixel.
        val borderPx = 2f.dpToPx()
        layerDrawable.setLayerInset(
            1,
            borderPx.toInt(), // left
            borderPx.toInt(), // top
            borderPx.toInt(), // right
            borderPx.toInt()  // bottom
        )

        return layerDrawable
    }



    fun buildHighlightedText(fullText: String, boldText: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()

        val regularFont = FontCache.loadTypeface(context, Font.SAIRA_MEDIUM)
        val boldFont = FontCache.loadTypeface(context, Font.SAIRA_BLACK_ITALIC)
        val regularColor =  getColorCompat(R.color.Cc)
        // Both colors come from the same resource, so regular and bold runs differ only by
        // typeface.
        val boldColor =  getColorCompat(R.color.Cc)

        // Only the first match is emphasized; any later repeat of boldText stays inside the
        // regular tail.
        val boldStart = fullText.indexOf(boldText)
        if (boldStart == -1) {
            // No bold text found, return full text with regular styling
            spannable.append(fullText)
            spannable.setSpan(
                CustomTypefaceSpan(regularFont),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(regularColor),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        // Append text before bold part (if any)
        if (boldStart > 0) {
            // Each run records the builder's length before appending, so its spans cover exactly
            // the text just added.
            val start = spannable.length
            spannable.append(fullText.substring(0, boldStart))
            spannable.setSpan(
                CustomTypefaceSpan(regularFont),
                start,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(regularColor),
                start,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Append bold part
        val boldStartIndex = spannable.length
        spannable.append(boldText)
        spannable.setSpan(
            CustomTypefaceSpan(boldFont),
            boldStartIndex,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(boldColor),
            boldStartIndex,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Append text after bold part (if any)
        val boldEnd = boldStart + boldText.length
        // Example: fullText "Get Pro now" with boldText "Pro" gives boldStart 4, so "Get " is
        // regular over 0–4 and "Pro" is bold over 4–7; since boldEnd 7 is less than 11, " now" is
        // regular over 7–11.
        if (boldEnd < fullText.length) {
            val afterStart = spannable.length
            spannable.append(fullText.substring(boldEnd))
            spannable.setSpan(
                CustomTypefaceSpan(regularFont),
                afterStart,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(regularColor),
                afterStart,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    fun setData(upgradeNudgeData: UpgradeNudgeData) {
        // The background is rebuilt on every call, so repeated setData calls create new drawables
        // each time.
        binding.root.background = getRootBg()
        // If building the styled text throws, the catch shows the unstyled text instead.
        try {
            // A null boldText skips styling and shows the raw text.
            val text = upgradeNudgeData.boldText?.let {
                buildHighlightedText(upgradeNudgeData.text, it)
            } ?: upgradeNudgeData.text
            binding.messageText.text =text
        }catch (e: Exception){
            binding.messageText.text = upgradeNudgeData.text
        }
        binding.actionButton.text = upgradeNudgeData.cta.text
        // Tapping anywhere on the card logs the click with the data's source before passing the
        // CTA deep link to the app-link handler.
        binding.root.setCydenoClickListener {
            Analytics.logZopassUpgradeClick(upgradeNudgeData.source)
            AppLinksUtils.handleDeepLink(
                context, url = upgradeNudgeData.cta.deeplink
            )
        }
    }
}
