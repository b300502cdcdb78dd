/*
 * Shows VIP packs in a RecyclerView list and reports taps through onItemSelected. Each ViewHolder
 * builds its background drawables once, using the adapter's accentColor, and attaches most of them
 * in init. A full bind fills the icon, texts and selection views and sets the click listener. A
 * partial rebind with the "selection_changed" payload only toggles the selection views. The
 * adapter never changes selection itself: it only reflects pack.isSelected from the items it
 * holds.
 */
package com.cydeno.bridaVik.payins.payWall.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseListAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.parseColorWithAlpha
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.common.bindGradientText
import com.cydeno.bridaVik.common.utils.gradientRounded8
import com.cydeno.bridaVik.common.utils.gradientRounded8Alt
import com.cydeno.bridaVik.common.utils.loadIconDrawable
import com.cydeno.bridaVik.common.utils.ovalStroked
import com.cydeno.bridaVik.common.utils.roundedRect8
import com.cydeno.bridaVik.common.utils.strokedRoundedRect11
import com.cydeno.bridaVik.common.utils.strokedRoundedRect5Alt
import com.cydeno.bridaVik.databinding.ItemVipPackBinding
import com.cydeno.bridaVik.payins.models.VipPack

class VipPackAdapter(private val accentColor : String?, private val onItemSelected: (VipPack) -> Unit) :
    BaseListAdapter<VipPack, VipPackAdapter.ViewHolder>(
        diffUtil = VipPackDiffUtil()
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Any payload list that contains "selection_changed" takes the cheap path, even alongside
     * other payloads; an empty list or other payloads fall back to a full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads.contains("selection_changed")) {
            holder.setSelectedState(getItem(position).isSelected)
        } else {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVipPackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * As an inner class it reads accentColor from the adapter. Drawables are created per holder
     * rather than per bind, and iconBackground is changed in bind, so holders must not share it.
     */
    inner class ViewHolder(val binding: ItemVipPackBinding) : RecyclerView.ViewHolder(binding.root) {
        private val accentColorValue = parseColorOrDefault(accentColor)
        /**
         * The same accent colour with alpha 0.1, used only for the oval highlight.
         */
        private val tintedColorValue = parseColorWithAlpha(accentColor, 0.1f)
        private val packBackground = gradientRounded8()
        private val iconBackground = roundedRect8()
        private val defaultIconBackground = roundedRect8()
        private val selectionBackground = strokedRoundedRect11(accentColorValue)
        private val discountBackground = gradientRounded8Alt()
        private val badgeBackground = strokedRoundedRect5Alt()
        private val tintBackground = ovalStroked(tintedColorValue)

        /**
         * These backgrounds stay fixed for the holder's lifetime; only bottomDivider is replaced
         * later, in bind.
         */
        init {
            binding.selectedOverlay.background = packBackground
            binding.topDivider.background = discountBackground
            binding.selectionBorder.background = selectionBackground
            binding.shadowView.background = badgeBackground
            binding.highlightView.background = tintBackground
            binding.bottomDivider.background = iconBackground
            binding.selectedCheck.backgroundTintList = ColorStateList.valueOf(getColorCompat(R.color.S3))
        }

        fun bind(pack: VipPack) {
            binding.diamondIcon.loadImageWithListener(pack.icon)
            // The text is string resource s, then a space, then displayAmount.
            binding.packSubtitle.text = "${getStringFromHelper(com.cydeno.bridaVik.R.string.s)} ${pack.displayAmount}"
            binding.diamondValue.bindGradientText(pack.vipPointsObject)
            binding.packPrice.text = pack.bottomInfoKey
            // Applying the selection on every full bind keeps a recycled holder from keeping the
            // previous pack's border and check.
            setSelectedState(pack.isSelected)

            // When backgroundColors is null, the icon area shows an uncoloured default background
            // instead of iconBackground.
            val iconColors = pack.cardDisplayData.backgroundColors
            if (iconColors != null) {
                binding.bottomDivider.background = iconBackground
                iconBackground.loadIconDrawable(iconColors)
            } else {
                // Reassigning this on every bind also removes a coloured iconBackground left by
                // the previous pack when the holder is recycled.
                binding.bottomDivider.background = defaultIconBackground
            }
            // The listener is set again on every bind so that it captures the pack now shown
            // rather than the first pack bound.
            binding.root.setCydenoClickListener { onItemSelected(pack) }
        }

        fun setSelectedState(value: Boolean) {
            if (value) {
                binding.selectionBorder.setVisible()
                binding.selectedCheckGroup.setVisible()
            } else {
                // Gone rather than invisible, so the hidden views take no layout space.
                binding.selectionBorder.setGone()
                binding.selectedCheckGroup.setGone()
            }
        }
    }

}
