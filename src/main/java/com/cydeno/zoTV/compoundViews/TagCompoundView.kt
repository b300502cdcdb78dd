/*
 * Shows one single-line text tag inside a horizontal container. The constructor builds and styles
 * the text view once, and bindTag then fills it from TagData with a title, text colour, gradient
 * border background and a sized start icon. bindTag can be called again on the same view, and each
 * call overwrites the previous text, colour, background and icon.
 */
package com.cydeno.zoTV.compoundViews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setStartDrawableFromUrlSized
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.zoTV.R
import com.cydeno.zoTV.defaultGradientBorderDrawable
import com.cydeno.zoTV.models.TagData

class TagCompoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    val tagView: CydenoTextView

    init {
        // The container's attrs and defStyle are forwarded to the child, so XML attributes set on
        // this view also style the inner text.
        tagView = CydenoTextView(context,
            attrs, defStyle).apply {
            id = R.id.O4
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(CoreR.dimen.R))
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setPadding(getDimensionPx(CoreR.dimen.H0).toInt(), getDimensionPx(CoreR.dimen.Q).toInt(),
                getDimensionPx(CoreR.dimen.H0).toInt(), getDimensionPx(CoreR.dimen.Q).toInt())
            compoundDrawablePadding = context.resources.getDimensionPixelSize(CoreR.dimen.i0)
            // The textSize setter reads 9 as scaled pixels.
            textSize = 9f
            setTextColor(context.getColor(CoreR.color.c3))
            applyFont(Font.SAIRA_REGULAR)

        }
        addView(tagView)
    }

    /**
     * Omitting tagIconDimensions gives an icon of height 7 and width 10.
     */
    fun bindTag(tagData: TagData, tagIconDimensions: TagIconDimensions = TagIconDimensions()) {
        tagView.apply {
            text = tagData.title
            // Replaces the default colour set in init.
            setTextColor(tagData.getTextColorInt())
            background = defaultGradientBorderDrawable(tagData.backgroundColors, tagData.borderGradientColors)
            setStartDrawableFromUrlSized(tagData.icon, tagIconDimensions.height, tagIconDimensions.width)

        }
    }
}
