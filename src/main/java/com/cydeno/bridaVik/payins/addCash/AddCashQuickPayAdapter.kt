/*
 * Shows preset add-cash amounts as a two-column grid of selectable tiles. Single-width tiles take
 * one column and double-width tiles span the whole row. Items arrive through setItemList or
 * updateItemsAt, each tile's view type follows its tileType, and the matching view holder binds
 * the amount, header, multiplier badge, footer and countdown. A tap calls selectPosition, which
 * flips isSelected on the old and new items and rebinds both; that rebind then records the new
 * selectedPosition through applyTileState, and the listener is told of every pick. Sets of
 * positions make the entrance animations, footer shimmer and countdown pulse run only on a
 * position's first bind, until updateItemsAt clears them.
 */
package com.cydeno.bridaVik.payins.addCash

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.formatAmountWithSymbol
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.common.utils.AddCashAnimUtils
import com.cydeno.bridaVik.common.utils.AddCashCommonUtils
import com.velvonix.tictokgame.utils.formatAmount
import com.cydeno.bridaVik.common.utils.selectedTileBackground
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Alt
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Bold
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Heavy
import com.cydeno.bridaVik.databinding.AddCashQuickPayRvItemBinding
import com.cydeno.bridaVik.databinding.AddCashQuickPayWithCouponItemBinding
import com.cydeno.bridaVik.databinding.QuickPayXTimesMoreLayoutBinding
import com.cydeno.bridaVik.payins.models.CouponBonusType
import com.cydeno.bridaVik.payins.models.MultiplierTagType
import com.cydeno.bridaVik.payins.models.QuickSelectionAmountWithTag
import com.cydeno.bridaVik.payins.models.TileType
import kotlinx.coroutines.launch

/**
 * Needs a listener for amount selection and countdown events, and a lifecycle scope that the
 * double-width tile uses for its footer work.
 */
@SuppressLint("SetBackgroundDetector")
internal class AddCashQuickPayAdapter(
    private val quickSelectListener: AddCashQuickSelectListener,
    private val coroutineScope: LifecycleCoroutineScope,
) : BaseRecyclerViewAdapter<QuickSelectionAmountWithTag>() {

    /**
     * Index of the tile currently shown as selected, or NO_POSITION. It is written while binding
     * and by restoreSelectedTile, not directly by selectPosition.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Kept after clearSelection so that restoreLastSelection can select the same tile again; only
     * setItemList resets it to NO_POSITION.
     */
    private var lastSelectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Positions whose multiplier badge has already played its entrance animation. A position
     * leaves this set only through updateItemsAt, so a tile scrolled back into view shows its
     * badge without animating again.
     */
    private val shownXTimesPositions = mutableSetOf<Int>()
    /**
     * Positions the single-width tile has bound at least once. The first bind passes withShimmer
     * true to the footer, and every later bind passes false.
     */
    private val animatedPositions = mutableSetOf<Int>()
    /**
     * Positions whose countdown has been told to pulse. Both tile kinds use it, so each position
     * pulses on its first bind only.
     */
    private val pulsePositions = mutableSetOf<Int>()
    private var attachedRecyclerView: RecyclerView? = null

    override fun getDataCount(): Int = items.size

    /**
     * Binding variable id passed to every ViewHolder constructor below.
     */
    override fun getVariableId(): Int {
        return BR.h
    }

    override fun getLayoutIdAt(position: Int): Int {
        return when (position) {
            ViewType.SMALL_TILE.type -> ViewType.SMALL_TILE.layoutId
            ViewType.BIG_TILE.type -> ViewType.BIG_TILE.layoutId
            else -> ViewType.SMALL_TILE.type
        }
    }


    /**
     * Dispatches to the holder's own bindData; a holder of any other type gets no binding here.
     */
    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        when (holder) {
            is AddCashQuickPayItemViewHolder -> holder.bindData(position)
            is AddCashQuickPayBigItemViewHolder -> holder.bindData(position)
        }
    }

    /**
     * Derived from the item's tileType, so a position can change type when updateItemsAt supplies
     * new data. For example, an item whose tileType maps to ONE_X_TWO yields BIG_TILE, and through
     * getSpanSize it fills a whole row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (TileType.fromType(items[position].tileType)) {
            TileType.ONE_X_ONE -> {
                ViewType.SMALL_TILE.type
            }

            TileType.ONE_X_TWO -> {
                ViewType.BIG_TILE.type
            }
        }
    }

    /**
     * Runs on a tap. For example, with tile 1 selected and tile 4 tapped, item 1 is unmarked and
     * rebound, then item 4 is marked and rebound, and binding 4 sets selectedPosition to 4.
     * Tapping the tile that is already selected skips the rebinds but still reports to the
     * listener.
     */
    private fun selectPosition(position: Int) {
        // bindingAdapterPosition is NO_POSITION when the holder has no current position, and
        // restoreLastSelection may also pass NO_POSITION.
        if (position == RecyclerView.NO_POSITION) return
        val selectedItem = items[position]
        if (selectedPosition != position) {
            if (selectedPosition != RecyclerView.NO_POSITION) {
                items[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }
            selectedItem.isSelected = true
            notifyItemChanged(position)
        }
        // Reported with isFromQuickSelect true to mark a user pick; restoreSelectedTile reports
        // with false.
        quickSelectListener.onQuickAmountSelected(
            amount = selectedItem.amount,
            tag = selectedItem.bestCoupon,
            position = position,
            isFromQuickSelect = true,
        )
    }

    /**
     * Unmarks the selected tile without telling the listener. It first copies the index into
     * lastSelectedPosition so restoreLastSelection can bring it back.
     */
    fun clearSelection() {
        if (selectedPosition == RecyclerView.NO_POSITION) return
        lastSelectedPosition = selectedPosition
        items[selectedPosition].isSelected = false
        notifyItemChanged(selectedPosition)
        // Reset here and not on rebind, because binding an unselected tile leaves selectedPosition
        // untouched.
        selectedPosition = RecyclerView.NO_POSITION
    }

    /**
     * Styles a tile for its selection state. Binding a selected item is what moves
     * selectedPosition and lastSelectedPosition to its index, which keeps both indices in step
     * with what the views show.
     */
    private fun applyTileState(
        itemBg: View,
        quickPayTopItem: View,
        ivTick: ImageView,
        isSelected: Boolean,
        position: Int,
        showTheme: Boolean?
    ) {
        // A null showTheme counts as false and gets the bold outline.
        quickPayTopItem.background =
            if (showTheme == true) strokedRoundedRect8Alt() else strokedRoundedRect8Bold()

        if (isSelected) {
            selectedPosition = position
            lastSelectedPosition = position
            itemBg.background = selectedTileBackground()
            ivTick.setVisible()
        } else {
            itemBg.background = strokedRoundedRect8Heavy()
            ivTick.setGone()
        }
    }

    /**
     * The header row appears only when the item has tag text. A null tag hides the whole group,
     * which matters because holders are reused across items.
     */
    private fun bindTopHeader(
        topHeader: TextView,
        topHeaderGroup: Group,
        headerText: String?
    ) {
        if (headerText != null) {
            topHeaderGroup.setVisible()
            topHeader.text = headerText
        } else {
            topHeaderGroup.setGone()
        }
    }

    /**
     * Reselects the remembered tile only when nothing is selected. It goes through selectPosition,
     * so the listener hears it with isFromQuickSelect true.
     */
    fun restoreLastSelection() {
        if (selectedPosition != RecyclerView.NO_POSITION) return
        selectPosition(lastSelectedPosition)
    }

    /**
     * Replaces all items and rebuilds selection from their isSelected flags. If several items are
     * flagged, each is reported to the listener in list order, and the last one ends up as
     * selectedPosition.
     */
    fun setItemList(itemList: List<QuickSelectionAmountWithTag>) {
        items = itemList
        selectedPosition = RecyclerView.NO_POSITION
        lastSelectedPosition = RecyclerView.NO_POSITION
        itemList.forEachIndexed { index, item ->
            restoreSelectedTile(item, index)
        }
    }

    /**
     * Syncs both indices from an item already flagged as selected and reports it with
     * isFromQuickSelect false. An unflagged item changes nothing, so any earlier selectedPosition
     * is left as it was.
     */
    fun restoreSelectedTile(
        item: QuickSelectionAmountWithTag,
        index: Int
    ) {
        if (item.isSelected) {
            selectedPosition = index
            lastSelectedPosition = index
            quickSelectListener.onQuickAmountSelected(
                amount = item.amount,
                tag = item.bestCoupon,
                position = index,
                isFromQuickSelect = false
            )
        }
    }

    /**
     * Swaps in a new list but rebinds only the given positions. Their animation flags are cleared
     * first, so the refreshed tiles animate, shimmer and pulse again. A position outside the new
     * list only loses its flags.
     */
    fun updateItemsAt(
        quickSelectList: List<QuickSelectionAmountWithTag>,
        positionList: Set<Int>,
    ) {
        items = quickSelectList
        positionList.forEach {
            shownXTimesPositions.remove(it)
            animatedPositions.remove(it)
            pulsePositions.remove(it)
            // Guards against stale positions, since the set may hold indices past the end of a
            // shorter new list.
            if (it in quickSelectList.indices) {
                restoreSelectedTile(quickSelectList[it], it)
                notifyItemChanged(it)
            }
        }
    }

    /**
     * With the two-span grid set up in onAttachedToRecyclerView, a small tile takes half a row and
     * a big tile takes the full row. For example, the types small, small, big lay out as two tiles
     * in the first row and one in the second.
     */
    fun getSpanSize(position: Int): Int {
        return when (getItemViewType(position)) {
            ViewType.SMALL_TILE.type -> 1
            ViewType.BIG_TILE.type -> 2
            else -> 1
        }
    }

    /**
     * Installs its own two-column grid layout manager on the RecyclerView, replacing any set
     * earlier, so span sizes always come from this adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
        val layoutManager = GridLayoutManager(
            recyclerView.context,
            2
        )

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return this@AddCashQuickPayAdapter.getSpanSize(position)
            }
        }

        recyclerView.layoutManager = layoutManager
    }

    /**
     * Shows the multiplier badge for a tile. SHOW_X fills the text from xTimesBonus and hides the
     * extra label; SHOW_X_MORE uses xTimesMoreBonus and shows both. The badge stays hidden when
     * showTag is false, and its animations run only the first time a position shows it.
     */
    private fun bindXTimesMore(
        binding: QuickPayXTimesMoreLayoutBinding,
        item: QuickSelectionAmountWithTag,
        index: Int,
        animUtils: AddCashAnimUtils
    ) {
        // Hidden first because the view may be recycled from a tile that showed a badge; only the
        // cases below show it again.
        binding.root.setGone()
        val tagType = MultiplierTagType.fromType(item.couponBonus.multiplierTag?.type)
        when (tagType) {
            MultiplierTagType.HIDE_X -> {
                binding.root.setGone()
            }
            MultiplierTagType.SHOW_X -> {
                if (item.couponBonus.showTag) {
                    binding.root.setVisible()
                    binding.xTimesText.setVisible()
                    binding.xTimesMore.setGone()
                    binding.xTimesText.text = getStringFromHelper(
                        R.string.x_times_text,
                        formatAmount(item.couponBonus.xTimesBonus)
                    )
                    // Adding the index before animating means a rebind of this position, for
                    // example after scrolling, shows the badge at rest.
                    if (!shownXTimesPositions.contains(index)) {
                        shownXTimesPositions.add(index)
                        animUtils.startScaleInAnimation(binding.xTimesMoreBg)
                        animUtils.fadeScaleIn(binding.xTimesText)
                    }
                }
            }
            MultiplierTagType.SHOW_X_MORE -> {
                if (item.couponBonus.showTag) {
                    binding.root.setVisible()
                    binding.xTimesText.setVisible()
                    binding.xTimesMore.setVisible()
                    binding.xTimesText.text = getStringFromHelper(
                        R.string.x_times_text,
                        formatAmount(item.couponBonus.xTimesMoreBonus)
                    )
                    if (!shownXTimesPositions.contains(index)) {
                        shownXTimesPositions.add(index)
                        animUtils.startScaleInAnimation(binding.xTimesMoreBg)
                        animUtils.fadeScaleIn(binding.xTimesText)
                        animUtils.fadeScaleIn(binding.xTimesMore)
                    }
                }
            }
        }
    }

    /**
     * Returns true only on the first call for a position, then false until updateItemsAt removes
     * that position.
     */
    private fun tryAddPulsePosition(position: Int): Boolean {
        if (position in pulsePositions) {
            return false
        }
        pulsePositions.add(position)
        return true
    }

    /**
     * Follows the same one-shot rule as tryAddPulsePosition, but for the footer shimmer flag of
     * single-width tiles.
     */
    private fun tryAddAnimatedPosition(position: Int): Boolean {
        if (position in animatedPositions) {
            return false
        }
        animatedPositions.add(position)
        return true
    }

    /**
     * Called when a ViewHolder's view is attached to the window.
     * Applies the shimmer animation to the x-times-more background.
     */
    override fun onViewAttachedToWindow(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is AddCashQuickPayBigItemViewHolder -> {
                // Runs on every attach, unlike the one-shot entrance animations, so the shimmer
                // starts again whenever a tile comes back into view.
                holder.animUtils.startShimmer(holder.binding.xTimesMoreParent.xTimesMoreBg)
            }
            is AddCashQuickPayItemViewHolder -> {
                holder.animUtils.startShimmer(holder.binding.xTimesMoreParent.xTimesMoreBg)
            }
        }
    }
    
    /**
     * Called when a ViewHolder's view is detached from the window.
     * Stops running animations and resets the animated views.
     */
    override fun onViewDetachedFromWindow(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is AddCashQuickPayBigItemViewHolder -> {
                holder.animUtils.stopPulseAnimation()
                holder.animUtils.resetView(holder.binding.amount)
                holder.animUtils.resetView(holder.binding.xTimesMoreParent.xTimesMoreBg)
            }
            is AddCashQuickPayItemViewHolder -> {
                holder.animUtils.resetView(holder.binding.amount)
                holder.animUtils.resetView(holder.binding.xTimesMoreParent.xTimesMoreBg)
            }
        }
    }

    /**
     * Builds the holder for a view type returned by getItemViewType; any other type falls through
     * to the base adapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {
        return when (viewType) {
            ViewType.SMALL_TILE.type -> {
                // Inflated with attachToParent false because RecyclerView adds item views itself.
                val binding = AddCashQuickPayRvItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddCashQuickPayItemViewHolder(binding)
            }

            ViewType.BIG_TILE.type -> {
                val binding = AddCashQuickPayWithCouponItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddCashQuickPayBigItemViewHolder(binding)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Holder for single-width tiles. Its animUtils lives as long as the holder, so the attach and
     * detach callbacks act on the same instance that binding used.
     */
    inner class AddCashQuickPayItemViewHolder(private val itemBinding: AddCashQuickPayRvItemBinding) :
        ViewHolder<QuickSelectionAmountWithTag>(itemBinding, getVariableId()) {

        val binding: AddCashQuickPayRvItemBinding get() = itemBinding
        val animUtils = AddCashAnimUtils()
        private val commonUtils = AddCashCommonUtils()

        init {
            // Reads bindingAdapterPosition at click time rather than capturing the bound position,
            // so the index stays correct after items move.
            itemBinding.root.setCydenoClickListener {
                selectPosition(bindingAdapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(position: Int) {
            val item = items[position]
            super.bind(item)
            // Runs before the footer is bound, which receives the badge root as extraView.
            bindXTimesMore(binding.xTimesMoreParent, item, position, animUtils)
            // True only on this position's first bind, and passed as withShimmer so the footer
            // shimmer plays once.
            val shouldAnimate = tryAddAnimatedPosition(position)
            bindTopHeader(binding.topHeader, binding.topHeaderGroup, item.tag)
            // Must run on every bind because the selection indices are derived here; the rebind
            // after a tap is what records selectedPosition.
            applyTileState(
                itemBg = binding.itemBg,
                quickPayTopItem = binding.quickPayTopItem,
                ivTick = binding.ivTick,
                isSelected = item.isSelected,
                position = position,
                showTheme = item.showTheme
            )
            binding.amount.text = formatAmountWithSymbol(amount = item.amount)

            val shouldPulse = tryAddPulsePosition(position)

            commonUtils.bindPointsAndBonus(
                addCashUSVipPtsGroup = binding.footerBinding.addCashUSVipPtsGroup,
                addCashUSBonusGroup = binding.footerBinding.addCashUSBonusGroup,
                vipPointsValue = binding.footerBinding.vipPointsValue,
                bonusAmount = binding.footerBinding.bonusAmount,
                addCashUsParent = binding.footerBinding.addCashUsParent,
                data = item.couponBonus,
                withShimmer = shouldAnimate,
                extraView = binding.xTimesMoreParent.root
            )

            // Bound with the shared listener; shouldPulse is true only on this position's first
            // bind.
            binding.countdownTimer.bindCountdown(
                showCountDown = item.couponBonus.showTimer,
                expiryTime = item.couponBonus.expiryTime,
                listener = quickSelectListener,
                shouldPulse = shouldPulse
            )
        }
    }

    /**
     * Holder for double-width tiles, which add a coupon footer and a coupon animation view on top
     * of what the single-width tile shows.
     */
    inner class AddCashQuickPayBigItemViewHolder(private val itemBinding: AddCashQuickPayWithCouponItemBinding) :
        ViewHolder<QuickSelectionAmountWithTag>(itemBinding, getVariableId()) {

        val binding get() = itemBinding
        val animUtils = AddCashAnimUtils()
        private val commonUtils = AddCashCommonUtils()

        init {
            // Uses the same click-time position lookup as the single-width tile.
            itemBinding.root.setCydenoClickListener {
                selectPosition(bindingAdapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(position: Int) {
            val item = items[position]
            super.bind(item)
            bindXTimesMore(binding.xTimesMoreParent, item, position, animUtils)
            // Footer visibility is set inside a coroutine on the lifecycle scope, so this work
            // stops once the owner's lifecycle is destroyed.
            coroutineScope.launch {
                // A cash bonus shows the VIP points and bonus amount groups. Any other type shows
                // the coupon image instead, and hides it again when its URL is null or empty.
                if (item.couponBonus.type == CouponBonusType.CASH.value) {
                    binding.footerBinding.addCashUSVipPtsGroup.setVisible()
                    binding.footerBinding.addCashUSBonusGroup.setVisible()
                    binding.footerBinding.addCashCouponImage.setGone()
                } else {
                    binding.footerBinding.addCashUSVipPtsGroup.setGone()
                    binding.footerBinding.addCashUSBonusGroup.setGone()
                    binding.footerBinding.addCashCouponImage.setVisible()
                    if (!item.couponBonus.couponImage.isNullOrEmpty()) {
                        binding.footerBinding.addCashCouponImage.loadCouponImage(
                            url = item.couponBonus.couponImage,
                            cornerRadiusResId = R.dimen.overlay_rv_Radius
                        )
                    } else {
                        binding.footerBinding.addCashCouponImage.setGone()
                    }
                }
            }

            bindTopHeader(binding.topHeader, binding.topHeaderGroup, item.tag)
            // Runs on every bind for the same reason as in the single-width tile: the selection
            // indices are recorded here.
            applyTileState(
                itemBg = binding.itemBg,
                quickPayTopItem = binding.quickPayTopItem,
                ivTick = binding.ivTick,
                isSelected = item.isSelected,
                position = position,
                showTheme = item.showTheme
            )
            binding.amount.text = formatAmountWithSymbol(amount = item.amount)

            // Bind common coupon bonus components using common utilities
            commonUtils.bindCouponBonus(
                addCashUSVipPtsGroup = binding.footerBinding.addCashUSVipPtsGroup,
                addCashUSBonusGroup = binding.footerBinding.addCashUSBonusGroup,
                vipPointsValue = binding.footerBinding.vipPointsValue,
                bonusAmount = binding.footerBinding.bonusAmount,
                addCashUsParent = binding.footerBinding.addCashUsParent,
                data = item.couponBonus,
                offerBgGroup = binding.footerBinding.offerBgGroup,
                discountCoupon = binding.footerBinding.discountCoupon,
                freeTicket = binding.footerBinding.freeTicket,
                ivPlusDiscountCoupon = binding.footerBinding.ivPlusDiscountCoupon,
                ivInfo = binding.footerBinding.ivInfo,
                offerBg = binding.footerBinding.offerBg,
                extraView = binding.xTimesMoreParent.root,
                lottieView = binding.couponAnimation,
                backgroundView = binding.quickPayTopItem,
            )


            // Bind countdown timer
            val shouldPulse = tryAddPulsePosition(position)
            // Unlike the single-width tile, this tile uses no shimmer flag; only the pulse is
            // limited to the first bind of the position.
            binding.countdownTimer.bindCountdown(
                showCountDown = item.couponBonus.showTimer,
                expiryTime = item.couponBonus.expiryTime,
                listener = quickSelectListener,
                shouldPulse = shouldPulse
            )
        }
    }
}
