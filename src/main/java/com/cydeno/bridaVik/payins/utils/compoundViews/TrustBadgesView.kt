/*
 * Fills rootLayout with one inflated item per TrustBadge, showing its icon and title, and puts a
 * small faded separator view between consecutive items. setData clears the container first, so
 * each call replaces the previous badges rather than appending to them. A single rounded drawable
 * is built once per call and set as the background of every separator.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.databinding.TrustBadgeItemBinding
import com.cydeno.bridaVik.databinding.TrustBadgesLlBinding
import com.cydeno.bridaVik.payins.models.TrustBadge

class TrustBadgesView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context,attrs,defStyleAttr) {

    private val binding: TrustBadgesLlBinding

    init {
        binding = TrustBadgesLlBinding
            .inflate(LayoutInflater.from(context),this,true)
    }

    fun setData(data : List<TrustBadge>){
        // Clearing first makes repeated setData calls idempotent for the same list.
        binding.rootLayout.removeAllViews()
        // Created once and reused as the background for every divider added below.
        val drawable = createGradientDrawable(
            0,
            solidColorRes = R.color.S3,
            cornerRadius = 1.5f
        )
        // Three badges yield five children, in the order badge, dot, badge, dot, badge; an empty
        // list leaves rootLayout empty.
        data.forEachIndexed{ index , item ->
            val trustBadgeItemBinding = TrustBadgeItemBinding
                .inflate(LayoutInflater.from(context),binding.rootLayout,false)
            loadImageWithListener(trustBadgeItemBinding.badgeIcon, item.icon)
            trustBadgeItemBinding.badgeText.text = item.title
            binding.rootLayout.addView(trustBadgeItemBinding.root)
            // Separator dot between consecutive badges
            if(index != data.lastIndex) {
                val divider = View(context)
                // The dot is square, i0 by i0, with Y0 margins on both sides and vertically
                // centred in the row.
                val params = LinearLayout.LayoutParams(
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.i0).toInt(),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.i0).toInt()
                )
                params.marginStart = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toInt()
                params.marginEnd = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toInt()
                params.gravity = Gravity.CENTER_VERTICAL
                divider.layoutParams = params
                divider.background = drawable
                // The alpha fades the whole dot on top of its drawable color.
                divider.alpha = 0.4f
                binding.rootLayout.addView(divider)
            }
        }
    }

}
