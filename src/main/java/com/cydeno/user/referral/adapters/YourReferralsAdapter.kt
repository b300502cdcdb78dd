/*
 * Lists a user's referrals as cards and can append one loading row after them. The loading flag
 * adds one to the item count. getItemViewType treats any position at or past the end of items as
 * the loader, and onCreateViewHolder builds a content or loader holder from that type. Each
 * content holder sets up its info icon once, when it is created. On a tap it looks up the current
 * item by adapter position and passes that item's popup data to the listener.
 */
package com.cydeno.user.referral.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.R
import com.cydeno.user.databinding.ItemYourReferralsBinding
import com.cydeno.user.databinding.LoaderLayoutBinding
import com.cydeno.user.getColoredStrokedDrawable
import com.cydeno.user.getGradientBorderDrawable
import com.cydeno.user.getRoundedDrawableRadius10
import com.cydeno.user.referral.model.ReferralUiModel

class YourReferralsAdapter(private val listener: OnReferralClickListener) :
    BaseRecyclerViewAdapter<ReferralUiModel>() {
    /**
     * These ints are returned by getItemViewType and matched again in onCreateViewHolder.
     */
    enum class ViewType(val type: Int) {
        ITEM_VIEW_CONTENT(1),
        ITEM_VIEW_LOADING(2),
    }

    override fun getVariableId(): Int = BR.h

    /**
     * True while a trailing loader row is shown. Change it only through showLoader and hideLoader,
     * so the insert and remove notifications match getItemCount.
     */
    private var loading = false
    /**
     * 12dp converted to pixels once. It is added to each side of the info icon's touch area.
     */
    val itemSpacing = 12f.dpToPx().toInt()

    override fun getLayoutIdAt(position: Int): Int = R.layout.J

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // Loader holders need no data, so they return here.
        if (holder !is YourReferralViewHolder) return
        // Guards the loader's position, which has no entry in items.
        if (position >= items.size) return
        holder.bindReferral(items[position])
    }

    inner class YourReferralViewHolder(val itemBinding: ItemYourReferralsBinding) :
        ViewHolder<ReferralUiModel>(itemBinding, getVariableId()) {
        /**
         * Backgrounds and the click handler do not depend on the item, so they are set once per
         * holder instead of on every bind.
         */
        init {
            itemBinding.nameText.background = getGradientBorderDrawable()
            itemBinding.root.background = getRoundedDrawableRadius10()

            itemBinding.infoIcon.setCydenoOnClickListener(
                config =
                    TouchAreaConfig(
                        increaseTopBy = itemSpacing,
                        increaseBottomBy = itemSpacing,
                        increaseLeftBy = itemSpacing,
                        increaseRightBy = itemSpacing,
                    ),
                onClick = ::onInfoClicked,
            )
        }

        private fun onInfoClicked(
            itemView: View,
        ) {
            // NO_POSITION occurs while the holder is being removed or awaiting layout. The item is
            // read at tap time, so it reflects the current list.
            if (this.adapterPosition != RecyclerView.NO_POSITION) {
                // Items without popup data ignore the tap.
                val data = items[this.adapterPosition].popupData ?: return
                listener.onReferralInfoClicked(data)
            }
        }

        fun bindReferral(data: ReferralUiModel) {
            // The base bind sets the data-binding variable first. The text views are then filled
            // directly.
            super.bind(data)
            itemBinding.nameText.text = data.initials
            itemBinding.rewardText.text = data.name
            itemBinding.valueText.text = data.date
            itemBinding.labelText.text = data.amountText
            itemBinding.labelText.setTextColor(data.amountColor)
            val properties = data.status
            // The status is made visible again here because a recycled holder may have been hidden
            // by an earlier item with no status.
            if (properties != null) {
                itemBinding.status.setVisible()
                itemBinding.status.text = properties.text
                itemBinding.status.setTextColor(properties.color.parseColorOrDefault())
                itemBinding.status.background =
                    getColoredStrokedDrawable(
                        fillColor = properties.backgroundColor,
                        strokeColor = properties.borderColor,
                    )
            } else {
                itemBinding.status.setGone()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> =
        when (viewType) {
            ViewType.ITEM_VIEW_CONTENT.type -> {
                YourReferralViewHolder(
                    ItemYourReferralsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }

            else -> {
                LoadingViewHolder(
                    LoaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    getVariableId(),
                )
            }
        }

    /**
     * Example: with 5 items and loading set, the count is 6, and position 5 is the loader.
     */
    override fun getItemCount(): Int = if (loading) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int =
        if (position >= items.size) ViewType.ITEM_VIEW_LOADING.type else ViewType.ITEM_VIEW_CONTENT.type

    fun showLoader() {
        if (!loading) {
            loading = true
            // The loader's slot is index items.size, right after the last item. The guard stops a
            // second loader row from being inserted.
            notifyItemInserted(items.size)
        }
    }

    fun hideLoader() {
        if (loading) {
            loading = false
            // Removes the row at the current items.size, so that index must still match the
            // loader's position. The list should therefore not change size while the loader is
            // shown.
            notifyItemRemoved(items.size)
        }
    }
}
