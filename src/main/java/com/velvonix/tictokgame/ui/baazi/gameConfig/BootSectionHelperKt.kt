/*
 * Works out the right-hand gap for a grid of boot items from the screen width, lists the
 * boot-section drawables, adds the play button's press effect, and turns HTML terms text into
 * spans. computeSpanCount estimates how many boots fit and passes that count through
 * computeSpacingForSpans and computeSpacing to get a pixel gap. createItemDecoration fixes that
 * gap at creation time. bindTermsText rewrites each link through replaceUrlSpan and makes the text
 * between links toggle the checkbox.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R
import kotlin.math.max

 /**
  * Pixel size, read once when this file's class loads. bootPadding below is a getter, so it
  * recomputes 8dp on every read.
  */
 val bootSize = getDimensionPx(R.dimen.boot_size).toInt()
 private val bootPadding get() = 8f.dpToPx()
 /**
  * Each call builds a new decoration that holds the span count as it stood at that moment.
  */
 fun createItemDecoration(): RecyclerView.ItemDecoration {
        val spanCount = computeSpanCount()
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // This equals max(value, padding). With 24px padding, a value of 31 gives 31 and a
                // value of 0 gives 24, so the offset never drops below the padding.
                outRect.right = bootPadding.toInt() + max(spanCount - bootPadding.toInt(), 0)
            }
        }
        return itemDecoration
    }

 fun computeSpanCount(): Int {
    val displayMetrics = getDisplayMetrics2()
    val marginPadding = 20f.dpToPx()
    val availableWidth = displayMetrics.widthPixels - marginPadding
    // Fractional count of boot-plus-padding cells in the width left after a 20dp margin. For
    // example, 1060px usable, 200px boots and 24px padding give 4.73.
    val spanCountRough = availableWidth / (bootSize + bootPadding)
    val decimal = spanCountRough - kotlin.math.floor(spanCountRough)
    // A fraction from 0.21 to 0.63 returns 0, so the decoration uses only the padding. A count of
    // 4.55 lands here.
    if (decimal >= 0.21f && decimal <=0.63f) return 0
    return computeSpacingForSpans(spanCountRough)
}


 /**
  * Subtracts the width of spanCount boots from the usable width, then splits the rest over
  * floor(spanCount) gaps and truncates. For 4.68 with 1060px usable and 200px boots: 1060 - 936 =
  * 124, and 124 over 4 gaps is 31.
  */
 fun computeSpacing(spanCount: Float): Int {
    val displayMetrics = getDisplayMetrics2()
    val marginPadding = 20f.dpToPx()
    val startSectionSize = bootSize * spanCount
    val remainingSectionSize = displayMetrics.widthPixels - marginPadding - startSectionSize
    val b = kotlin.math.floor(spanCount)
    return (remainingSectionSize / b).toInt()
}

 fun computeSpacingForSpans(totalSpans: Float): Int {
    val decimal = totalSpans - kotlin.math.floor(totalSpans)
    val fullNumber = kotlin.math.floor(totalSpans)
    // A fraction below 0.21 drops the count to n - 0.32, so 4.10 becomes 3.68, and 920px usable
    // gives (920 - 736) / 3 = 61. Any other fraction becomes n + 0.68, so 4.73 becomes 4.68.
    return if (decimal<0.21f) {
        computeSpacing(fullNumber - 0.32f)
    } else {
        computeSpacing(fullNumber + 0.68f)
    }
}

 /**
  * Builds a new list of eleven ImageData, in a fixed order, on every call.
  */
 fun getBootImages(): List<ImageData> {
    val images = listOf(
        buildAppDrawableUrl("no_land_support/gcd_asset_progress_background.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/bg_info_strip_red.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/bg_boot_coin_unselected.webp").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/boot_offer_sunray.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/bg_info_strip_transparent.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/bg_bonus_play_free.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/bg_boot_coin_selected.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/info_strip_info_ic.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/boot_section_bg.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/bg_vip_boot_coin_selected.png").createImageDataFromUrl(),
        buildAppDrawableUrl("no_land_support/tournament_nudge_chamfer.png").createImageDataFromUrl())
    return images
}

 /**
  * Uses the ripple_white_rad_8 drawable with fixed scale and timing arguments.
  */
 fun CydenoButton.animatePlayButton(){
    enableRippleAndPop(
        this,
        R.drawable.ripple_white_rad_8,
        0.95f,
        0.95f,
        80L,
        160L,
    )
}

/**
 * Replaces the URLSpan with a ClickableSpan that runs the action and opens the span's link in a web view
 *
 */
 fun replaceUrlSpan(
    spannableStringBuilder: SpannableStringBuilder,
    oldSpan: URLSpan,
    context: Context,
    action: () -> Unit,
) {
    // Range and flags are read before the old span is removed, because a removed span no longer
    // reports them. The new span reuses the same range and flags.
    val start = spannableStringBuilder.getSpanStart(oldSpan)
    val end = spannableStringBuilder.getSpanEnd(oldSpan)
    val flags = spannableStringBuilder.getSpanFlags(oldSpan)
    val newSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The caller's action runs first. The web view event is posted only when the link has
            // a url.
            action.invoke()
            oldSpan?.url?.let { link ->
                EventX.post(StartWebView(context, link))
            }
        }
    }
    spannableStringBuilder.setSpan(newSpan, start, end, flags)
    spannableStringBuilder.removeSpan(oldSpan)
}

/**
 * Sets a clickable span on the given range of text outside the <a href=""> links, so that clicking it
 * checks/unchecks the checkbox
 */
 fun setCheckBoxClickableSpan(
    spannableStringBuilder: SpannableStringBuilder,
    start: Int,
    end: Int,
    cbTermAndCondition: CheckBox,
) {
    val clickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            cbTermAndCondition.performClick()
        }

        // Left empty so the gap text does not take ClickableSpan's default link color and
        // underline.
        override fun updateDrawState(ds: TextPaint) {
            // no-op
        }
    }
    spannableStringBuilder.setSpan(clickSpan,start,end, 0)
    spannableStringBuilder.subSequence(start until end)
}
 fun bindTermsText(
    html: String, tvTnC: TextView, cbTermAndCondition: CheckBox,
    context: Context,
    clickable: () -> Unit,
) {
    // Stops tapped spans from showing a colored highlight.
    tvTnC.highlightColor = Color.TRANSPARENT
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
    val spannableStringBuilder = SpannableStringBuilder(spanned)
    /**
     * Set clickable span on the text tagged within <a href=""> tag
     */
    val urlSpanArray = spannableStringBuilder.getSpans(0, spanned.length, URLSpan::class.java)
    var startIndex = 0
    var endIndex: Int
    urlSpanArray.forEach { uRLSpan ->
        endIndex = spannableStringBuilder.getSpanStart(uRLSpan)
        // Read before replaceUrlSpan removes this span, after which its end can no longer be
        // looked up.
        val spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan)
        // Set the appropiate click listner for the Urlspan span based on the link received in HTML
        replaceUrlSpan(spannableStringBuilder, uRLSpan, context, clickable)
        if (startIndex < endIndex) {
            setCheckBoxClickableSpan(spannableStringBuilder, startIndex, endIndex, cbTermAndCondition)
        }
        startIndex = spanEnd
    }
    if (startIndex < spanned.length) {
        setCheckBoxClickableSpan(spannableStringBuilder, startIndex, spanned.length, cbTermAndCondition)
    }
    tvTnC.text = spannableStringBuilder
    // Needed for the ClickableSpans to receive taps.
    tvTnC.movementMethod = LinkMovementMethod.getInstance()
}
