/*
 * A ConstraintLayout that inflates the top-bar item layout into itself and fills its icon, label
 * and badge from a TopBarIconData. bindItem is the main entry: it sets the label and the badge
 * first, then either shows the default drawable or loads the item's image URL, cropped to a circle
 * or not. showTooltip anchors an audio tooltip below this view and ties it to the lifecycle of the
 * view tree's owner.
 */
package com.velvonix.tictokgame

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.NewItemTopBarBinding
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.loadCircleImage
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHide
import com.velvonix.tictokgame.view.tooltip.AudioTooltip

class ActivityAreaNewItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * as soon as it is constructed.
     */
    val binding: NewItemTopBarBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.new_item_top_bar,
            this,
            true
        )

    private fun updateTopBarImage(isCircular: Boolean, url: String?) {
        if (isCircular) {
            loadCircleImage(binding.ivTopBar, url)
        } else {
            loadImage(binding.ivTopBar, url)
        }
    }

    private fun setBadgeText(text: String?) {
        setTextOrHide(binding.tvTopBarBadge, text)
    }

    private fun setLabelText(text: String?) {
        // A null or empty label is hidden, and any other text makes it visible again, so the view
        // can be rebound without stale visibility.
        if (text.isNullOrEmpty()) binding.tvTopBar.setGone() else binding.tvTopBar.visibility = View.VISIBLE
        binding.tvTopBar.text = text
    }

    fun removeLabelWidthLimit() {
        // Nothing in this class puts the layout's width limit back once it is lifted.
        binding.tvTopBar.maxWidth = Int.MAX_VALUE
    }

    fun showDefaultIcon() {
        binding.ivTopBar.background =
            getDrawableCompat(R.drawable.ic_top_bar_default)
        setLabelText(null)
    }


    fun bindItem(itemData: TopBarIconData, showDefault: Boolean) {
        setLabelText(itemData.getTitle())
        setBadgeText(itemData.getBadgeText())
        // showDefaultIcon clears the label, so with showDefault set the title that was set above
        // ends up hidden. The badge stays as set.
        if (showDefault) showDefaultIcon() else updateTopBarImage(itemData.isCircular(), itemData.getImageUrl())
    }

    fun showTooltip(nudgeId: String) {
        // If the view is not attached under a lifecycle owner, no tooltip is shown.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        AudioTooltip.show(
            this,
            nudgeId,
            Gravity.BOTTOM,
            lifecycleOwner.lifecycle
        )
    }

}
