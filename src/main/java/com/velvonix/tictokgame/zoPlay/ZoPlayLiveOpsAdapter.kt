/*
 * Displays a horizontal strip of live-ops cards in a RecyclerView, with a different layout for
 * each kind of item: gray skeleton placeholders, generic cards, wide cards and a trailing "see
 * all" tile. The adapter holds the item list, chooses a view type for each position and casts the
 * item back to the matching wrapper when it binds. The card view holders call back into the
 * adapter to draw the countdown timer and to attach click handling. A click posts an analytics
 * event, then opens a dialog through the host activity's fragment manager, follows a deep link, or
 * does both. Recycled holders first hide their optional views, then show only what the current
 * item needs.
 */
package com.velvonix.tictokgame.zoPlay

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.core.setBaseTouchAreaClickListener
import com.velvonix.tictokgame.databinding.ItemLiveopsGenericViewsBinding
import com.velvonix.tictokgame.databinding.ItemLiveopsHorizontalViewBinding
import com.velvonix.tictokgame.databinding.ItemSeeAllLiveopsBinding
import com.velvonix.tictokgame.liveops.DepositDealLiveOpsDialog
import com.velvonix.tictokgame.liveops.DepositGridItem
import com.velvonix.tictokgame.liveops.DepositPopupData
import com.velvonix.tictokgame.liveops.DiscountGridItem
import com.velvonix.tictokgame.liveops.DiscountPopupData
import com.velvonix.tictokgame.liveops.FlashCouponLiveOpsDialog
import com.velvonix.tictokgame.liveops.FortuneWheelGridItem
import com.velvonix.tictokgame.liveops.FortuneWheelLiveOpsDialog
import com.velvonix.tictokgame.liveops.FortuneWheelMissionPopupData
import com.velvonix.tictokgame.liveops.FreeTicketLiveOpsDialog
import com.velvonix.tictokgame.liveops.GameplayMissionGridItem
import com.velvonix.tictokgame.liveops.GameplayMissionPopupData
import com.velvonix.tictokgame.liveops.GamifiedMissionGridItem
import com.velvonix.tictokgame.liveops.GamifiedMissionLiveOpsDialog
import com.velvonix.tictokgame.liveops.GamifiedMissionPopupData
import com.velvonix.tictokgame.liveops.GridItem
import com.velvonix.tictokgame.liveops.LeaderboardGridItem
import com.velvonix.tictokgame.liveops.LiveOpsAdapterItem
import com.velvonix.tictokgame.liveops.LoyaltyMissionGridItem
import com.velvonix.tictokgame.liveops.MissionLiveOpsDialog
import com.velvonix.tictokgame.liveops.PopupActionData
import com.velvonix.tictokgame.liveops.PopupData
import com.velvonix.tictokgame.liveops.TicketGridItem
import com.velvonix.tictokgame.liveops.TicketPopupData
import com.velvonix.tictokgame.liveops.Timer
import com.velvonix.tictokgame.translucentRoundedDrawable
import com.velvonix.tictokgame.translucentRoundedDrawableCopy
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createProgressDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGradientBackgroundWithStroke
import com.velvonix.tictokgame.utils.visible
import com.zoplay.entertainment.R

/**
 * The list is swapped wholesale by updateItems; positions passed to the binding methods index
 * straight into it.
 */
internal class ZoPlayLiveOpsAdapter (
    private var items: List<LiveOpsAdapterItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the whole list and redraws every row, because notifyDataSetChanged does no diffing.
     * Any change to the list must go through here so that the casts in onBindViewHolder still
     * match the view type each row was created with.
     */
    fun updateItems(newItems: List<LiveOpsAdapterItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is used as an expression and has no else branch, so the compiler forces it to cover
     * every LiveOpsAdapterItem variant; a new variant will not compile until it gets a view type
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is LiveOpsAdapterItem.SkeletonItem -> VIEW_TYPE_SKELETON
            is LiveOpsAdapterItem.SeeAllItem -> VIEW_TYPE_SEE_ALL
            is LiveOpsAdapterItem.GridItemWrapper -> {
                // The match is case-sensitive: a name containing "1X2" gets the wide layout, while
                // one containing only "1x2" falls back to the generic card.
                if (item.gridItem.name.contains("1X2")) VIEW_TYPE_HORIZONTAL
                else VIEW_TYPE_GENERIC
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch builds the wide card, so it serves VIEW_TYPE_HORIZONTAL and also any
        // unexpected view type value.
        return when (viewType) {
            VIEW_TYPE_GENERIC -> {
                val binding =
                    ItemLiveopsGenericViewsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // The holder keeps the adapter so it can reach setupCardClick and applyTimerState,
                // which are private to the adapter but visible to its nested classes.
                GenericViewHolder(binding, this)
            }

            VIEW_TYPE_SEE_ALL -> {
                val binding =
                    ItemSeeAllLiveopsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SeeAllViewHolder(binding)
            }

            VIEW_TYPE_SKELETON -> {
                // The skeleton is built in code as a 143 by 63 dp rounded gray block.
                // MarginLayoutParams carries the 8 dp end margin, so placeholders are spaced like
                // real cards.
                val view = View(parent.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        143f.dpToPx().toInt(),
                        63f.dpToPx().toInt()
                    ).apply {
                        marginEnd = 8f.dpToPx().toInt()
                    }
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 6f.dpToPx()
                        setColor(getColorCompat(R.color.kit_loading_gray))
                    }
                }
                SkeletonViewHolder(view)

            }

            else -> {
                val binding =
                    ItemLiveopsHorizontalViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HorizontalViewHolder(binding, this)
            }
        }
    }

    /**
     * Each cast relies on getItemViewType having created this holder type for this position. If
     * the list changes without a notify call, the item at a position can be a different variant
     * and the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GenericViewHolder -> {
                val itemWrapper = items[position] as LiveOpsAdapterItem.GridItemWrapper
                holder.bindItem(itemWrapper.gridItem)
            }
            is HorizontalViewHolder -> {
                val itemWrapper = items[position] as LiveOpsAdapterItem.GridItemWrapper
                holder.bindItem(itemWrapper.gridItem)
            }
            is SeeAllViewHolder -> {
                val itemWrapper = items[position] as LiveOpsAdapterItem.SeeAllItem
                holder.bindItem(itemWrapper)
            }
            // Skeleton item doesn't need binding
            else -> {}
        }
    }

    // Holder for generic grid items
    class GenericViewHolder(
        private val binding: ItemLiveopsGenericViewsBinding,
        val adapter: ZoPlayLiveOpsAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Order matters: the progress views are hidden first, because a recycled holder that last
         * showed a mission would otherwise keep its progress bar on a card that has none.
         */
        fun bindItem(gridItem: GridItem) {
            resetProgressViews()
            bindCommonData(gridItem)
            if (gridItem is GameplayMissionGridItem) {
                with(binding) {
                    progressBar.visible()
                    priceText.visible()
                    progressText.visible()
                    priceText.text = gridItem.itemData.winTitle
                    progressBar.progressDrawable = createProgressDrawable(true)
                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max. For example, with an old max of 5, setting value 7 first would
                    // store 5, and raising max to 10 afterwards would leave the bar at 5.
                    progressBar.max = gridItem.itemData.progress.max
                    progressBar.progress = gridItem.itemData.progress.value
                    progressText.text = gridItem.itemData.progress.text
                    priceText.update(
                        cornerRadiusDp = 1, strokeWidthDp = 1,
                        gradientColors = intArrayOf(
                            getColorCompat(R.color.kit_icterine),
                            getColorCompat(R.color.kit_dark_orange_45)
                        ),
                        strokeColors = intArrayOf(
                            getColorCompat(R.color.kit_dark_royal_purple),
                            getColorCompat(R.color.kit_dark_royal_purple)
                        ),
                        minWidth = getDimensionPx(R.dimen.dimen_3dp)
                    )
                }
            }
            // The click is attached on every bind so it captures this item's popupAction and id
            // rather than those of the item the holder showed before.
            adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
        }

        private fun resetProgressViews() {
            with(binding) {
                progressBar.gone()
                progressText.gone()
                priceText.gone()
            }
        }

        /**
         * Both holders share this step: the background image, and a timer badge that stays in the
         * layout but becomes invisible when the item has no timer.
         */
        private fun bindCommonData(gridItem: GridItem) {
            binding.apply {
                loadImage(background, gridItem.itemData.bgImage, true)
                adapter.applyTimerState(
                    bgTimer, timerText, timerIcon, gridItem.itemData.timer
                )
            }
        }
    }

    // Holder for wide (1X2) grid items
    class HorizontalViewHolder(
        private val binding: ItemLiveopsHorizontalViewBinding,
        private val adapter: ZoPlayLiveOpsAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is read once, when the holder is created, from the inflated layout. It lets a
         * leaderboard bind restore the real width after a rankless bind shrank the image to 1 px.
         */
        private val rankImageWidth = binding.rankImage.layoutParams.width

        /**
         * hideOptionalViews runs first because this holder is reused across eight item types. Each
         * branch then makes visible only its own group and sets its own click target.
         */
        fun bindItem(gridItem: GridItem) {
            // Reset visibility for all component groups first
            hideOptionalViews()
            bindCommonData(gridItem)

            when (gridItem) {
                is DepositGridItem -> {
                    binding.depositGroup.visible()
                    val deposits = gridItem.itemData.values

                    // At most three deposit entries are shown, and entries past the third are
                    // ignored. With one entry, the second slot is cleared.
                    if (deposits.isNotEmpty()) {
                        loadImage(binding.depositImage1, deposits[0].icon, true)
                        binding.depositValue1.text = deposits[0].text
                    }

                    // The second slot is cleared here because it sits inside depositGroup and
                    // would keep the text and image of an earlier deposit card.
                    if (deposits.size > 1) {
                        loadImage(binding.depositImage2, deposits[1].icon, true)
                        binding.depositValue2.text = deposits[1].text
                    } else {
                        binding.depositImage2.setImageDrawable(null)
                        binding.depositValue2.text = ""
                    }

                    // The third slot and the plus sign start out gone from hideOptionalViews. With
                    // two entries they stay hidden; with three or more, only index 2 is drawn.
                    if (deposits.size > 2) {
                        binding.apply {
                            depositImage3.visible()
                            depositValue3.visible()
                            deposit2PlusSign.visible()
                            loadImage(depositImage3, deposits[2].icon, true)
                            depositValue3.text = deposits[2].text
                        }
                    }
                    adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
                }
                is GameplayMissionGridItem -> {
                    with(binding) {
                        offerGroupIds.visible()
                        progressBar.visible()
                        progressText.visible()
                        // The translucent background is applied on every bind, so a reused holder
                        // always gets it, whichever card it showed before.
                        bgCoin.background = translucentRoundedDrawable()
                        coinValue.text = gridItem.itemData.header
                        coinImage.text = gridItem.itemData.cta
                        progressBar.progressDrawable = createProgressDrawable(false)
                        progressBar.max = gridItem.itemData.progress.max
                        progressBar.progress = gridItem.itemData.progress.value
                        progressText.text = gridItem.itemData.progress.text
                        moneyValue.text = gridItem.itemData.winTitle
                        moneyValue.update(
                            cornerRadiusDp = 1, strokeWidthDp = 1,
                            gradientColors = intArrayOf(
                                getColorCompat(R.color.kit_icterine),
                                getColorCompat(R.color.kit_dark_orange_45)
                            ),
                            strokeColors = intArrayOf(
                                getColorCompat(R.color.kit_dark_royal_purple),
                                getColorCompat(R.color.kit_dark_royal_purple)
                            ),
                            minWidth = getDimensionPx(R.dimen.dimen_3dp)
                        )
                        adapter.setupCardClick(root, gridItem.popupAction, gridItem.id)
                    }
                }
                is LoyaltyMissionGridItem -> {
                    with(binding) {
                        loyaltyCardGroup.visible()
                        progressBar.visible()
                        progressText.visible()
                        progressBar.progressDrawable = createProgressDrawable(false)
                        loadImage(progressBarTextIcon, gridItem.itemData.progress.textIcon, true)
                        loadImage(progressIcon, gridItem.itemData.progress.icon, true)
                        progressText.text = gridItem.itemData.progress.text
                        loadImage(loyaltyBigImage, gridItem.itemData.bigImage, true)
                        progressBar.max = gridItem.itemData.progress.max
                        progressBar.progress = gridItem.itemData.progress.value
                        adapter.setupCardClick(root, gridItem.popupAction, gridItem.id)
                    }
                }
                is LeaderboardGridItem -> {
                    binding.groupLeaderboard.visible()
                    val promo = gridItem.itemData
                    // With a rank, the rank row shows the rank and a separate win row shows the
                    // winnings. Without one, the winnings move into the rank row and the win row
                    // stays hidden.
                    if (promo.rank != null) {
                        binding.winTitle.visible()
                        binding.winValue.visible()
                        binding.winTitle.text = promo.winningText
                        binding.winValue.text = promo.winningValue
                        // The width is restored here because a previous rankless bind on this
                        // holder may have set it to 1.
                        binding.rankImage.updateLayoutParams { width = rankImageWidth }
                        binding.rankImage.visible()
                        loadImage(binding.rankImage, promo.rank.image, true)
                        binding.rankTitle.text = promo.rank.title
                        binding.rankValue.text = promo.rank.value
                    } else {
                        binding.rankTitle.text = promo.winningText
                        binding.rankValue.text = promo.winningValue
                        // Collapse the rank image when there is no rank
                        binding.rankImage.updateLayoutParams { width = 1 }
                        binding.rankImage.invisible()
                    }
                    adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
                }
                is GamifiedMissionGridItem -> {
                    val promo = gridItem.itemData
                    // Progress and footer are each optional. A gamified card with neither shows
                    // only the background, the timer and the click.
                    if (promo.progress != null) {
                        binding.progressBar.progressDrawable =
                            createProgressDrawable(false)
                        binding.progressBar.visible()
                        binding.progressBar.max = promo.progress.max
                        binding.progressBar.progress = promo.progress.value
                        binding.progressText.visible()
                        binding.progressText.text = promo.progress.text
                    }
                    if (promo.footer != null) {
                        binding.missionValue.visible()
                        binding.missionValue.text = promo.footer
                    }
                    adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
                }
                is DiscountGridItem -> {
                    // Discount and ticket cards share discountCouponGroup and the same strike and
                    // amount fields. Only the discount card shows the percent label and the flash
                    // icon.
                    binding.bgStrikeAmount.background =
                        translucentRoundedDrawableCopy()
                    binding.discountCouponGroup.visible()
                    binding.flashCouponIcon.visible()
                    binding.coinImage.text = gridItem.itemData.header
                    binding.strikeAmount.text = gridItem.itemData.strikeAmount
                    binding.amountDiscount.text = gridItem.itemData.amount
                    binding.discountPercent.visible()
                    binding.discountPercent.text = gridItem.itemData.percent
                    adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
                }
                is TicketGridItem -> {
                    binding.bgStrikeAmount.background =
                        translucentRoundedDrawableCopy()
                    binding.discountCouponGroup.visible()
                    binding.coinImage.text = gridItem.itemData.cta
                    binding.strikeAmount.text = gridItem.itemData.strikeAmount
                    binding.amountDiscount.text = gridItem.itemData.finalAmount
                    // discountPercent is not reset in hideOptionalViews, so this explicit gone()
                    // keeps a percent label from a previous discount card off a ticket card.
                    binding.discountPercent.gone()
                    binding.flashCouponIcon.gone()
                    adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
                }
                is FortuneWheelGridItem -> {
                    val promo = gridItem.itemData
                    // The listener is cleared first, so a fortune wheel item with neither fgImage
                    // nor cta leaves the card unclickable instead of keeping the previous item's
                    // handler.
                    binding.root.setOnClickListener(null)
                    if (promo.fgImage != null) {
                        binding.progressBar.progressDrawable =
                            createProgressDrawable(false)
                        binding.progressBar.visible()
                        binding.progressBar.max = promo.fgImage.max
                        binding.progressBar.progress = promo.fgImage.value
                        binding.progressText.visible()
                        binding.progressText.text = promo.fgImage.text
                        adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
                    }
                    if (promo.cta != null) {
                        binding.cta.text = promo.cta.text
                        if (promo.cta.deepLink != null) {
                            val offset = 4f.dpToPx().toInt()
                            // When the cta has a deep link, the button only opens that link. It
                            // posts no analytics event and shows no popup, unlike the handler from
                            // setupCardClick.
                            binding.cta.setBaseTouchAreaClickListener(
                                TouchAreaConfig(
                                    offset,
                                    offset
                                )
                            ) {
                                adapter.openLink(binding.root.context, promo.cta.deepLink)
                            }
                        } else {
                            // Without a deep link, the button behaves like the card itself:
                            // analytics, then the popup and/or the link from popupAction.
                            adapter.setupCardClick(binding.cta, gridItem.popupAction, gridItem.id)
                        }
                        binding.cta.visible()
                        // The root gets a card click here as well, so a card with a cta but no
                        // fgImage is still clickable outside the button.
                        adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
                    }
                }
                else -> adapter.setupCardClick(binding.root, gridItem.popupAction, gridItem.id)
            }
        }

        /**
         * Only visibility is reset here; texts and images are left as they were. Each bindItem
         * branch must overwrite every field it shows. discountPercent and the rank views are not
         * in this list and are handled inside their branches.
         */
        private fun hideOptionalViews() {
            binding.depositGroup.gone()
            binding.depositImage3.gone()
            binding.depositValue3.gone()
            binding.deposit2PlusSign.gone()
            binding.offerGroupIds.gone()
            binding.progressBar.gone()
            binding.progressText.gone()
            binding.loyaltyCardGroup.gone()
            binding.groupLeaderboard.gone()
            binding.winTitle.gone()
            binding.winValue.gone()
            binding.missionValue.gone()
            binding.discountCouponGroup.gone()
            binding.flashCouponIcon.gone()
            binding.cta.gone()
        }

        private fun bindCommonData(gridItem: GridItem) {
            binding.apply {
                loadImage(background, gridItem.itemData.bgImage, true)
                adapter.applyTimerState(
                    bgTimer, timerText, timerIcon, gridItem.itemData.timer
                )
            }
        }
    }

    /**
     * Each click posts the analytics event first, with template_id set to the id, which may be
     * null. A popup is shown if popupAction has popupData, and a deep link is opened if it has
     * one; when both are set, both run. A null popupAction leaves only the event.
     */
    private fun setupCardClick(view: View, popupAction: PopupActionData?, id: String?) {
        view.setBaseClickListener {
            EventX.post(AnalyticsEvent("liveops_card_clicked", bundleOf("template_id" to id)))
            popupAction?.popupData?.let {
                showPopup(view.context, it, id)
            }
            popupAction?.deepLink?.let {
                openLink(view.context, it)
            }
        }
    }

    /**
     * The tile is 330 dp wide when it sits at position 0, for example when the list holds only
     * this tile, and 90 dp when it follows other cards.
     */
    internal class SeeAllViewHolder(
        val binding: ItemSeeAllLiveopsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(itemWrapper: LiveOpsAdapterItem.SeeAllItem) {
            binding.textView.text = itemWrapper.text
            // bindingAdapterPosition is read during binding, so it gives this tile's current
            // position in this adapter.
            val width = if (bindingAdapterPosition == 0) {
                330f.dpToPx().toInt()
            } else {
                90f.dpToPx().toInt()
            }
            binding.root.updateLayoutParams {
                this.width = width
            }

            // With no deep link, the tile still takes clicks but does nothing.
            binding.root.setBaseClickListener {
                itemWrapper.deepLink?.let { deeplink ->
                    AppLinksUtils.handleDeepLink(binding.root.context, deeplink)
                }
            }
        }
    }

    /**
     * The skeleton holder has no binding step; onBindViewHolder passes it by.
     */
    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only the distinctness of these values matters to the RecyclerView. The horizontal value 1
     * also reaches the else branch of onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_SKELETON = 4
        private const val VIEW_TYPE_SEE_ALL = 3
        private const val VIEW_TYPE_GENERIC = 2
        private const val VIEW_TYPE_HORIZONTAL = 1
    }

    /**
     * The popup opens only when the view's context is itself a FragmentActivity; any other
     * context, including a wrapper around one, shows nothing. PopupData types not matched below
     * are also ignored. Each dialog type is shown under its own fragment tag.
     */
    private fun showPopup(context: Context, popupData: PopupData, id: String?) {
        if (context is FragmentActivity) {
            val fm = context.supportFragmentManager
            when (popupData) {
                is DiscountPopupData -> {
                    FlashCouponLiveOpsDialog.newInstance(popupData, id)
                        .show(fm, "discount")
                }
                is DepositPopupData -> {
                    DepositDealLiveOpsDialog.newInstance(popupData, id)
                        .show(fm, "deposit")
                }
                is GameplayMissionPopupData -> {
                    MissionLiveOpsDialog.newInstance(popupData, id).show(fm, "mission")
                }
                is TicketPopupData -> {
                    FreeTicketLiveOpsDialog.newInstance(popupData, id)
                        .show(fm, "ticket")
                }
                is GamifiedMissionPopupData -> {
                    GamifiedMissionLiveOpsDialog.newInstance(popupData, id)
                        .show(fm, "gamified_mission")
                }
                is FortuneWheelMissionPopupData -> {
                    FortuneWheelLiveOpsDialog.newInstance(popupData, id)
                        .show(fm, "fortune_wheel")
                }
            }
        }
    }

    /**
     * Used both by card clicks and by the fortune wheel cta, so every deep link from a card goes
     * through AppLinksUtils.
     */
    private fun openLink(
        context: Context,
        data: String
    ) {
        AppLinksUtils.handleDeepLink(context, data)
    }

    /**
     * A missing timer makes the badge invisible rather than gone, so the card keeps the same
     * layout whether or not a timer is set.
     */
    private fun applyTimerState(
        container: View,
        timerText: TextView,
        icon: ImageView,
        timer: Timer?
    ) {
        if (timer == null) {
            container.invisible()
            timerText.invisible()
            icon.invisible()
            return
        }

        container.visible()
        timerText.visible()
        icon.visible()

        loadImage(icon, timer.icon, true)
        // endTime is divided by 1000 before formatting, so an endTime of 90,000 is passed as 90;
        // the second argument is fixed at false.
        timerText.text = TimeUtils.formatTimeAgo(timer.endTime / 1000, false)

        // The badge background is rebuilt on every bind with a white fill, a red stroke, a 1 dp
        // corner and 8 dp padding.
        container.setGradientBackgroundWithStroke(
            gradientColors = listOf(
                getColorCompat(R.color.white)
            ),
            cornerRadius = getDimensionPx(R.dimen.dimen_1dp),
            strokeColor = getColorCompat(R.color.kit_some_red),
            padding = getDimensionPx(R.dimen.dimen_8dp)
        )
    }
}
