/*
 * Binds the upgrade strip and turns colour string lists into colour ints. bindStrip inflates the
 * strip's stub, gives its divider a gradient background, and sets the label from
 * buildHighlightedText. It also wires the button to onUpgradeClick, which posts an analytics event
 * and opens the strip's deep link. Every colour helper ends in the List.toIntArray extension,
 * which parses each string with parseColorOrDefault.
 */
package com.cydeno.fantasyleague

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewStubProxy
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CustomTypefaceSpan
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ZoPassStripBinding
import com.cydeno.fantasyleague.contestTab.ZoPassStrip
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.FontCache
import kotlin.collections.toIntArray as toPrimitiveIntArray

object Utils {
    fun onUpgradeClick(matchId: Int, it: ZoPassStrip, context: Context, view: View) {
        // The event carries only the match id, under the key matchId.
        val bundle = bundleOf("matchId" to matchId)
        EventX.post(AnalyticsEvent("fantasy_upgrade_click", bundle))
        val deeplink = it.deeplink
        AppLinksUtils.handleDeepLink(context, deeplink)
    }

    fun buildHighlightedText(input: String, context: Context): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        // Non-greedy, so each <b>…</b> pair matches separately; the tags are dropped and only
        // their inner text is appended. Without DOTALL, a pair split by a line break does not
        // match and stays as plain text.
        val regex = "<b>(.*?)</b>"
        val normalFont = FontCache.getTypeface(context, Font.SAIRA_MEDIUM)
        val boldFont = FontCache.getTypeface(context, Font.SAIRA_BLACK_ITALIC)
        val normalColor = R.color.a.getColorCompat()
        val boldColor = R.color.a.getColorCompat()
        var lastIndex = 0
        // Example: for "Get <b>2x</b> points" the match covers indices 4..12, so "Get " gets the
        // normal font, "2x" the bold font, lastIndex becomes 13 and " points" is added after the
        // loop.
        Regex(regex).findAll(input).forEach { matchResult ->
            val startIndex = matchResult.range.first
            val endIndex = matchResult.range.last
            val boldText = matchResult.groupValues[1]
            if (lastIndex < startIndex) {
                val normalText = input.substring(lastIndex, startIndex)
                // Span bounds come from the builder's length, not input indices, because the tags
                // are removed from the output.
                val start = spannableBuilder.length
                spannableBuilder.append(normalText)
                val end = spannableBuilder.length
                // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text appended right after
                // it.
                spannableBuilder.setSpan(
                    CustomTypefaceSpan(normalFont),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.setSpan(
                    ForegroundColorSpan(normalColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val boldStart = spannableBuilder.length
            spannableBuilder.append(boldText)
            val boldEnd = spannableBuilder.length
            spannableBuilder.setSpan(
                CustomTypefaceSpan(boldFont),
                boldStart,
                boldEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.setSpan(
                ForegroundColorSpan(boldColor),
                boldStart,
                boldEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // range.last is inclusive, so the next plain run starts one past the closing tag.
            lastIndex = endIndex + 1
        }
        // Covers text after the last tag, or the whole input when there are no tags; empty input
        // returns an empty builder.
        if (lastIndex < input.length) {
            val remainingText = input.substring(lastIndex)
            val start = spannableBuilder.length
            spannableBuilder.append(remainingText)
            val end = spannableBuilder.length
            spannableBuilder.setSpan(
                CustomTypefaceSpan(normalFont),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.setSpan(
                ForegroundColorSpan(normalColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableBuilder
    }

    fun bindStrip(stubProxy: ViewStubProxy, zoPassStrip: ZoPassStrip, context: Context, matchId: Int) {
        // inflate runs only when viewStub is non-null, and if binding is not a ZoPassStripBinding
        // every assignment below is skipped.
        stubProxy.viewStub?.inflate()
        val binding = stubProxy.binding as? ZoPassStripBinding
        binding?.divider?.background =
            createGradientDrawable(
                backgroundColor = Color.TRANSPARENT,
                gradientStartColor = R.color.o,
                gradientEndColor = R.color.r,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                topLeftRadiusPx = 10f,
                topRightRadiusPx = 10f,
                strokeWidth = 0
            )
        binding?.label?.text = buildHighlightedText(zoPassStrip.text, context)
        binding?.actionButton?.text = zoPassStrip.buttonText
        // The touch area grows by 10 on each side; a tap passes the match id and strip to
        // onUpgradeClick.
        binding?.actionButton?.setCydenoOnClickListener(
            config = TouchAreaConfig(
                increaseLeftBy = 10,
                increaseTopBy = 10,
                increaseRightBy = 10,
                increaseBottomBy = 10
            )
        ) {
            onUpgradeClick(matchId, zoPassStrip, context, it)
        }
    }

    /** Parses a list of colour strings (as the server sends them) into colour ints. */
    fun getGradientColors(colors: List<kotlin.String>?): IntArray = colors.orEmpty().toIntArray()

    /** The colour list as colour ints, called as Utils.toIntArray(list). */
    @JvmName("toIntArrayOf")
    fun toIntArray(colors: List<kotlin.String>?): IntArray = getGradientColors(colors)

    /**
     * Same result as getGradientColors; a null list gives an empty array.
     */
    fun parseColors(colors: List<kotlin.String>?): IntArray = getGradientColors(colors)

    fun getColorArray(colors: List<kotlin.String>?): IntArray = getGradientColors(colors)

    /**
     * String here is a type parameter, not kotlin.String, so each element is turned into text with
     * toString() before parsing. Output keeps input order and length. Erased, this compiles to the
     * same JVM signature as toIntArray(List) above, hence that function's JvmName.
     */
    fun <String> List<String>.toIntArray(): IntArray {
        val list = ArrayList<Int>()
        this.forEach {
            list.add(it.toString().parseColorOrDefault())
        }
        // aliased so the standard library conversion is used instead of this extension
        return list.toPrimitiveIntArray()
    }
}
