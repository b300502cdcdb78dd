/*
 * Feeds a RecyclerView with VIP points history cards plus an optional loading footer. An item
 * whose type is 1 becomes a credited card, and any other type becomes a cashed-out card. The
 * footer row sits one past the last item while showLoadingFooter is on. Cashed-out cards have an
 * expandable list of transaction rows built from redeemSummaryList, and the expanded flag is kept
 * on the data item so it survives view recycling. Callers toggle the footer with
 * setShowLoadingFooter and finish with endLoading, after which the footer no longer changes.
 */
package com.velvonix.tictokgame.loyalty.ui.pointsHistory

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.databinding.ItemMyOffersLoadingBinding
import com.velvonix.tictokgame.loyalty.model.RedeemSummaryData
import com.velvonix.tictokgame.loyalty.model.VipPointsCardData
import com.velvonix.tictokgame.loyalty.utils.trackEvent
import com.velvonix.tictokgame.loyaltyprogram.R
import com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsCashedoutItemBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsCreditedItemBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsTransactionItemBinding
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiToolkitR

internal class VipPointsHistoryAdapter :
    BaseRecyclerViewAdapter<VipPointsCardData>() {
    /**
     * Counts the footer as one extra row, so 5 items with the footer on gives 6, the same as
     * getItemCount below.
     */
    override fun getDataCount(): Int = items.size + if (showLoadingFooter) 1 else 0

    override fun getVariableId(): Int = BR.item
    override fun getLayoutIdAt(position: Int): Int = position

    /**
     * Changed only through setShowLoadingFooter, so the insert and remove notifications stay in
     * step with the count.
     */
    private var showLoadingFooter: Boolean = false
    /**
     * Once this is set, setShowLoadingFooter ignores every request.
     */
    var stopped: Boolean = false
    /**
     * Hides the footer while stopped is still false, so the removal is applied and notified.
     * Swapping these two lines would leave the footer on screen.
     */
    fun endLoading() {
        setShowLoadingFooter(false)
        stopped = true
    }

    /**
     * Acts only on a real change and only before endLoading. The footer's position equals
     * items.size, so that index is the one inserted or removed; with 3 items, for example, the
     * footer appears at position 3.
     */
    fun setShowLoadingFooter(show: Boolean) {
        if (showLoadingFooter != show && !stopped) {
            showLoadingFooter = show
            if (show) {
                notifyItemInserted(items.size)
            } else {
                notifyItemRemoved(items.size)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is CashedOutItemViewHolder) {
            holder.bindCardData(items[position])
        } else if (holder is CreditedItemViewHolder) {
            holder.bindCreditedCardData(items[position])
        }
    }

    override fun getItemCount(): Int = items.size + if (showLoadingFooter) 1 else 0

    /**
     * The footer check comes first because items[position] would be out of range at that position.
     * For example, with 4 items and the footer on, position 4 gives 0, an item of type 1 gives 2,
     * and any other item gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position >= items.size && showLoadingFooter -> 0
            items[position].type == 1 -> 2
            else -> 1
        }
    }

    /**
     * View types 0, 1 and 2 match getItemViewType, and any other value goes to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        return when (viewType) {
            0 -> {
                val binding = ItemMyOffersLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingViewHolder(binding, BR.item)
            }

            1 -> {
                val binding = VipPointsCashedoutItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CashedOutItemViewHolder(binding).also { holder ->
                    binding.showMoreClickableArea.setCydenoClickListener {
                        // Reads the position at click time because the holder is reused for other
                        // rows. NO_POSITION or a stale index fails the indices check, and the
                        // click is then ignored.
                        val position = holder.bindingAdapterPosition
                        if (position !in items.indices) return@setCydenoClickListener
                        // The analytics event fires only when the card is about to open, not when
                        // it closes.
                        if (!items[position].isExpanded) {
                            trackEvent("loyalty_VIP_points_history_expanded",
                                bundleOf("current_loyalty_level" to User.defaultUser.streakCount.toString()))
                        }
                        // Updates the views first and then flips the stored flag, so a later
                        // bindCardData restores the same state through setExpanded.
                        holder.setExpanded(!items[position].isExpanded).also {
                            items[position].isExpanded =
                                !items[position].isExpanded
                        }
                    }
                }
            }

            2 -> {
                val binding = VipPointsCreditedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CreditedItemViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class CashedOutItemViewHolder(private val binding: VipPointsCashedoutItemBinding) :
        ViewHolder<VipPointsCardData>(binding, getVariableId()) {

        /**
         * With no data, adds the header row that shows only redeemSummaryTitle; otherwise it adds
         * a detail row. Inflating with attachToRoot set to true already appends the row to
         * transactionDetailsLayout.
         */
        private fun addTransactionRow(data: RedeemSummaryData? = null) {
            val childBinding =
                VipPointsTransactionItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.transactionDetailsLayout,
                    true
                )

            // Replaces the inflater's params with full width, wrap height, weight 1, 10dp side
            // margins and a 6dp top gap between rows.
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f).apply {
                setMargins(10f.dpToPx().toInt(), 6f.dpToPx().toInt(), 10f.dpToPx().toInt(), 0)
            }

            childBinding.root.layoutParams = layoutParams

            if (data == null) {
                childBinding.redeemSummaryTitle.setVisible()
                childBinding.itemTitleText.setGone()
                childBinding.itemDescriptionText.setGone()
            } else {
                bindTransactionRow(childBinding, data)
            }
        }

        fun bindCardData(data: VipPointsCardData) {
            super.bind(data)
            binding.pntCount.text = data.points
            binding.cashedOutTitle.text = data.title
            binding.dateText.text = data.date
            binding.cardImage.loadImageWithListener(data.imageUrl)

            // A null or empty summary list hides both the toggle and the details section, so rows
            // left over from a recycled card stay hidden.
            data.redeemSummaryList?.takeIf { it.isNotEmpty() }?.let {

                binding.showMoreLessGroup.setVisible()

                // Clears rows from the previous bind; without this, rows would pile up each time
                // the holder is reused.
                binding.transactionDetailsLayout.removeAllViews()

                addTransactionRow() // add redeem summary title row
                it.forEach { data ->
                    addTransactionRow(data) // add each transaction details
                }
                // Applies the stored flag, so a card that was expanded before scrolling away comes
                // back expanded.
                setExpanded(data.isExpanded)
            } ?: run {
                binding.showMoreLessGroup.setGone()
                binding.transactionDetailsLayout.setGone()
            }
        }

        /**
         * Expanded shows the details, the show_less text, an icon rotated to 180 degrees and the
         * expanded strip; collapsed reverses all four. The rotation is animated.
         */
        fun setExpanded(expanded: Boolean) {
            if (expanded) {
                binding.transactionDetailsLayout.setVisible()
                binding.showMoreLessText.text =
                    getStringFromHelper(R.string.show_less)
                binding.showMoreLessIcon.animate().rotation(180.0f)
                binding.showMoreStrip.background = getDrawableCompat(
                    R.drawable.show_more_strip_expanded
                )
            } else {
                binding.transactionDetailsLayout.setGone()
                binding.showMoreLessText.text =
                    getStringFromHelper(R.string.show_more)
                binding.showMoreLessIcon.animate().rotation(0.0f)
                binding.showMoreStrip.background = getDrawableCompat(
                    R.drawable.show_more_strip_collapsed
                )
            }
        }

        /**
         * Here the binding parameter is the transaction row and shadows the holder's card binding.
         */
        private fun bindTransactionRow(
            binding: VipPointsTransactionItemBinding,
            data: RedeemSummaryData
        ) {
            binding.redeemSummaryTitle.setGone()
            binding.itemTitleText.setVisible()
            binding.itemDescriptionText.setVisible()
            // isTitleBold picks bold weight with color S3, otherwise regular weight with C9. Both
            // branches use the same title text size.
            if (data.isTitleBold) {
                binding.itemTitleText.setSairaFont(TextWeight.BOLD)
                binding.itemTitleText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPx(CoreR.dimen.transaction_title_text_size)
                )
                binding.itemTitleText.setTextColor(
                    getColorCompat(
                        UiToolkitR.color.S3
                    )
                )
            } else {
                binding.itemTitleText.setTextColor(getColorCompat(UiToolkitR.color.C9))
                binding.itemTitleText.setSairaFont(TextWeight.REGULAR)
                binding.itemTitleText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPx(CoreR.dimen.transaction_title_text_size)
                )
            }
            binding.itemTitleText.text = data.title
            // isTransactionBold picks bold weight, the highlighted description size and color B5;
            // otherwise medium weight, the normal description size and C9.
            if (data.isTransactionBold) {
                binding.itemDescriptionText.setSairaFont(TextWeight.BOLD)
                binding.itemDescriptionText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPx(CoreR.dimen.transaction_highlighted_description_text_size)
                )
                binding.itemDescriptionText.setTextColor(
                    getColorCompat(
                        UiToolkitR.color.B5
                    )
                )
            } else {
                binding.itemDescriptionText.setSairaFont(TextWeight.MEDIUM)
                binding.itemDescriptionText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPx(CoreR.dimen.transaction_description_text_size)
                )
                binding.itemDescriptionText.setTextColor(
                    getColorCompat(
                        UiToolkitR.color.C9
                    )
                )
            }
            binding.itemDescriptionText.text = data.transactionDescription
        }
    }

    /**
     * Credited cards have no expandable section and only show points, title, date and image.
     */
    inner class CreditedItemViewHolder(private val binding: VipPointsCreditedItemBinding) :
        ViewHolder<VipPointsCardData>(binding, getVariableId()) {

        fun bindCreditedCardData(data: VipPointsCardData) {
            super.bind(data)
            binding.pntCount.text = data.points
            binding.cardTitle.text = data.title
            binding.dateText.text = data.date
            binding.cardImage.loadImageWithListener(data.imageUrl)
        }
    }


}
