/*
 * Shows BenefitPack items as cards and moves the selection between them when a card is clicked. A
 * click logs an analytics event, clears the old pack's selected flag, sets the flag on the clicked
 * pack and asks RecyclerView to redraw both rows. When the new row is redrawn, bind records
 * selectedPosition and reports that pack to the listener. The selected state lives on the items
 * themselves, and selectedPosition only holds the index last bound as selected.
 */
package com.cydeno.bridaVik.payins.cydenoPass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.common.utils.gradientRounded10
import com.cydeno.bridaVik.common.utils.roundedRect10Solid
import com.cydeno.bridaVik.common.utils.strokedRoundedRect10Line
import com.cydeno.bridaVik.common.utils.strokedRoundedRect10Plain
import com.cydeno.bridaVik.databinding.CydenoPassRvItemBinding

class CydenoPassAdapter(private val listener: CydenoPassInterface) : BaseRecyclerViewAdapter<BenefitPack>() {

    /**
     * -1 means no pack has been bound as selected. Only bind writes this value, so after a click
     * it changes when the redrawn row is bound.
     */
    private var selectedPosition = -1

    override fun getLayoutIdAt(position: Int): Int {
        return com.cydeno.bridaVik.R.layout.cydeno_pass_rv_item
    }

    override fun getVariableId(): Int {
        return BR.item
    }

    /**
     * Holders that are not CydenoPassCardViewHolder are left unbound.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        (holder as? CydenoPassCardViewHolder)?.bind(position)
    }

    /**
     * viewType is ignored, and the row is inflated without attaching it to parent because
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        return CydenoPassCardViewHolder(
            itemBinding = CydenoPassRvItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CydenoPassCardViewHolder(
        itemBinding: CydenoPassRvItemBinding
    ) : BaseRecyclerViewAdapter.ViewHolder<BenefitPack>(itemBinding, getVariableId()) {

        val binding: CydenoPassRvItemBinding = itemBinding

        /**
         * The rounded outline with clipToOutline clips the card's content to card_corner_radius.
         * The click listener is set once per holder and reads the position at click time, so it
         * stays correct after the holder is recycled.
         */
        init {
            itemBinding.itemBg.background = strokedRoundedRect10Line()
            itemBinding.itemBg.clipToOutline = true
            itemBinding.itemBg.outlineProvider = FullCurvedOutlineProvider(getDimensionPx(R.dimen.card_corner_radius))
            itemBinding.root.setCydenoClickListener { onItemClick(this@CydenoPassCardViewHolder, this@CydenoPassAdapter, it) }
        }

        private fun onItemClick(viewHolder: CydenoPassCardViewHolder, adapter: CydenoPassAdapter, view: View) {
            val pos = viewHolder.bindingAdapterPosition
            val data = adapter.items[pos]

            Analytics.logEvent("zo_pass_pack_clicked", bundleOf("Pack ID" to data.id))
            // A click on the pack that is already selected changes nothing. For example, with row
            // 0 selected, a click on row 2 clears row 0 and flags row 2, and the rebind of row 2
            // sets selectedPosition to 2 and reports pack 2.
            if (adapter.selectedPosition != pos) {
                // Deselect the previously selected pack before selecting this one
                if (adapter.selectedPosition != -1) {
                    adapter.items[adapter.selectedPosition].selected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                data.selected = true
                adapter.notifyItemChanged(pos)
            }
        }

        fun bind(pos: Int) {
            val data = items[pos]
            super.bind(data)
            // A null selected counts as not selected. The listener fires on every bind of a
            // selected row, including when it scrolls back into view.
            if (data.selected == true) {
                selectedPosition = pos
                binding.ivBenefits.loadImage(data.benefitsImage)
                binding.itemBg.background = strokedRoundedRect10Plain()
                binding.separator.background = gradientRounded10()
                binding.ivBenefits.setVisible()
                binding.itemBg.setVisible()
                binding.tickMark.setVisible()
                listener.onPassSelected(data.id, data.benefitsWorth, data.amount, data.flowType, data.disclosureText)
            } else {
                // Both branches reset backgrounds and visibility, because a recycled view keeps
                // whatever the previous row left on it.
                binding.separator.background = roundedRect10Solid()
                binding.itemBg.background = strokedRoundedRect10Line()
                binding.ivBenefits.setGone()
                binding.tickMark.setGone()
            }

            binding.gradientText.setGradient(
                gradientColors = intArrayOf(getColorCompat(com.cydeno.uitoolkit.R.color.benefit_gradient_start), getColorCompat(com.cydeno.uitoolkit.R.color.benefit_gradient_center_start),
                    getColorCompat(com.cydeno.uitoolkit.R.color.benefit_gradient_center_end), getColorCompat(com.cydeno.uitoolkit.R.color.benefit_gradient_end))
            )
            binding.labelText.text = data.headerLeft
            binding.valueText.text = data.headerRight
            binding.gradientText.text = data.benefitsWorth
            binding.nameText.text = data.displayAmount
        }
    }
}
