/*
 * Turns a list of notification-center entries into RecyclerView rows of three kinds: section
 * headers, expandable notification cards and an optional loading row after the data. Each row's
 * view type comes from its item's viewType. The one extra position past the data is the loading
 * row while hasLoadingItem is set. Card holders attach their click listeners once, when created,
 * and find the current item through adapterPosition, so binding only fills in content. An item
 * decoration spaces the rows and pulls each row up over the header above it. Once isLocked is set,
 * setLoadingVisible can no longer change the loading row.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import com.velvonix.tictokgame.databinding.ItemNotificationCenterBinding
import com.velvonix.tictokgame.databinding.ItemNotificationHeaderBinding
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.cydeno.uitoolkit.utils.setSairaFont
import com.zoplay.entertainment.R

class NotificationsCenterAdapter : BaseRecyclerViewAdapter<NotificationsCenterData>() {

    /**
     * The same variable id is passed to every view holder this adapter creates.
     */
    override fun getVariableId() = 14
    override fun getLayoutIdAt(position: Int) = ViewType.fromType(position).layoutId

    /**
     * Header rows get headerTopSpacing above them and a negative bottom offset. Every other row,
     * including the loading row, gets itemBottomSpacing below it.
     */
    private val cardItemDecorator = object : RecyclerView.ItemDecoration() {
        private val itemBottomSpacing = getDimensionPx(R.dimen.dimen_4).toInt()
        private val headerTopSpacing = getDimensionPx(R.dimen.dimen_10).toInt()
        // Negated, so this value is always a negative offset that shifts the next row upward.
        private val headerBottomOffset = -getDimensionPx(R.dimen.dimen_100).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Returns NO_POSITION (-1) for a view that is being removed. isHeadingAt treats -1 as
            // not a header, so such views get card spacing.
            val position = parent.getChildAdapterPosition(view)
            // Headers use a negative bottom offset so the following card overlaps them
            outRect.bottom = if (position.isHeadingAt) {
                outRect.top = headerTopSpacing
                headerBottomOffset
            } else {
                itemBottomSpacing
            }
        }
    }

    private var isLocked = false
    private var hasLoadingItem = false

    /**
     * True only for an index inside items whose item has the heading view type. Out-of-range
     * indexes such as -1 return false instead of throwing.
     */
    private val Int.isHeadingAt: Boolean
        get() {
            return this >= 0 && this < (this@NotificationsCenterAdapter).items.size
                    && (this@NotificationsCenterAdapter).items[this].viewType == ViewType.HEADING_VIEW.type
        }

    /**
     * The decoration is added on attach and removed on detach, so reattaching the adapter does not
     * stack a second copy and double the offsets.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(cardItemDecorator)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(cardItemDecorator)
    }

    /**
     * The base class binds the data variable first. The typed holders then fill their views by
     * hand. Any other holder, such as the loading row's, gets only the base binding.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is NotificationContentViewHolder -> holder.bind(position)
            is NotificationHeaderViewHolder -> holder.bind(position)
        }
    }

    /**
     * One extra row while loading is shown. For example, 5 items give 6 rows, and position 5 is
     * the loading row.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + (if (hasLoadingItem) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Only positions past the data are the loading row. Any other position uses its item's
        // viewType, or the content type when getItem gives null.
        return if (position >= super.getItemCount() && hasLoadingItem) {
            ViewType.LOADING_VIEW.type
        } else {
            getItem(position)?.viewType ?: ViewType.CONTENT_VIEW.type
        }
    }

    /**
     * Does nothing when the state is unchanged or when locked. The row changed always sits right
     * after the data: with 5 items, showing it notifies an insert at 5 and hiding it notifies a
     * removal at 5.
     */
    fun setLoadingVisible(show: Boolean) {
        if (hasLoadingItem != show && !isLocked) {
            hasLoadingItem = show
            if (show) {
                notifyItemInserted(super.getItemCount())
            } else {
                notifyItemRemoved(super.getItemCount())
            }
        }
    }

    /**
     * Can clear the lock, which lets setLoadingVisible work again.
     */
    fun updateLock(value: Boolean) {
        isLocked = value
    }

    /**
     * Hides the row before locking, because setLoadingVisible ignores every call once isLocked is
     * true. If the adapter is already locked, this hide is skipped as well.
     */
    fun lockLoading() {
        setLoadingVisible(false)
        isLocked = true
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {

        return if (viewType == ViewType.CONTENT_VIEW.type) {
            val binding: ItemNotificationCenterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                ViewType.CONTENT_VIEW.layoutId,
                parent,
                false
            )

            // Listeners are set once per holder. Each one looks up its item through
            // adapterPosition when clicked, so a recycled holder acts on the item it currently
            // shows. When getItem gives null, the click does nothing.
            NotificationContentViewHolder(binding, getVariableId()).apply {

                // Tapping anywhere on the card opens the item's main deepLink.
                binding.root.setCydenoClickListener {
                    getItem(adapterPosition)?.let { data ->
                        AppLinksUtils.handleDeepLink(binding.root.context, data.deepLink)
                    }
                }

                binding.tvSecondaryBtn.let {
                    it.enableRippleAndPop(R.drawable.ripple_white_rad_5, scaleX = 0.9f, scaleY = 0.9f, downDuration = 80L, upDuration = 160L)
                    it.setCydenoClickListener {
                        getItem(adapterPosition)?.let { data ->
                            AppLinksUtils.handleDeepLink(binding.root.context, data.secondaryDeepLink)
                            // The analytics event is posted only after a matching item was found
                            // and its secondary link was handled.
                            EventX.post(AnalyticsEvent("NC_Secondary_CTA_Click"))
                        }
                    }
                }
                binding.tvPrimaryBtn.let {
                    it.enableRippleAndPop(R.drawable.ripple_white_rad_5, scaleX = 0.9f, scaleY = 0.9f, downDuration = 80L, upDuration = 160L)
                    it.setCydenoClickListener {
                        getItem(adapterPosition)?.let { data ->
                            AppLinksUtils.handleDeepLink(binding.root.context, data.primaryDeepLink)
                            EventX.post(AnalyticsEvent("NC_Primary_CTA_Click"))
                        }
                    }
                }
                // The analytics event is posted even when no item is found. The expanded state is
                // toggled on the data item itself, so it survives recycling and is read back by
                // bind through updateArrow. The delayed transition on the parent animates the
                // height change from the new line limits.
                binding.vArrow.setCydenoClickListener {
                    EventX.post(AnalyticsEvent("NC_Show_More_Clicked"))
                    TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup)
                    getItem(adapterPosition)?.run {
                        isExpanded = !isExpanded
                        updateArrowState(binding, isExpanded)
                    }
                }

            }
        } else if (viewType == ViewType.HEADING_VIEW.type) {
            val binding: ItemNotificationHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                ViewType.HEADING_VIEW.layoutId,
                parent,
                false
            )
            // Every header holder gets its own chamfered background, built from fixed dimensions
            // and colours. Binding never changes it.
            binding.chamferDrawable.background = ChamferDrawable(
                radius = getDimensionPx(R.dimen.dimen_16),
                strokeWidth = getDimensionPx(R.dimen.dimen_1),
                radius8 = getDimensionPx(R.dimen.dimen_90),
                strokeGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_barney_40),
                    getColorCompat(R.color.kit_barney_20),
                ),
                gradientColors = intArrayOf(
                    getColorCompat(R.color.black_50_30),
                    getColorCompat(R.color.transparent)
                ),
                gradientEdgeColors = intArrayOf(
                    getColorCompat(R.color.kit_purple_40),
                    getColorCompat(R.color.kit_barney_two_40),
                    getColorCompat(R.color.kit_barney_three_40),
                    getColorCompat(R.color.kit_darkish_purple_40)
                ),
                gradientEdgeWidth = getDimensionPx(R.dimen.dimen_16),
                cornerRadius = 45f,
                edgeRadius = 28f,
                gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
            )
            NotificationHeaderViewHolder(binding, getVariableId())
        } else {
            // Types other than content and heading, including the loading row, are created by the
            // base adapter.
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * rotation() animates to an absolute angle, so repeated calls settle at 0 when expanded or 180
     * when collapsed. Collapsed text is limited to 1 title line and 2 description lines, and
     * updateArrow uses the same limits.
     */
    private fun updateArrowState(binding: ItemNotificationCenterBinding, isExpanded: Boolean) {
        if (isExpanded) {
            binding.vArrow.animate().rotation(0f)
            binding.tvDescription.maxLines = Integer.MAX_VALUE
            binding.tvTitle.maxLines = Integer.MAX_VALUE
        } else {
            binding.vArrow.animate().rotation(180f)
            binding.tvTitle.maxLines = 1
            binding.tvDescription.maxLines = 2
        }
    }


    inner class NotificationContentViewHolder(
        private val itemBinding: ItemNotificationCenterBinding,
        variableId: Int
    ) : ViewHolder<NotificationsCenterData>(itemBinding, variableId) {

        fun bind(position: Int) {
            // Reads the item at the bound position. A null item leaves the holder's views as they
            // were.
            getItem(position)?.run {
                val binding = itemBinding
                binding.ivImage.loadImageLegacy(imageUrl)
                binding.tvTitle.text = title
                binding.tvDescription.text = description

                bindCategory(this)

                // A null ellipsized means the item has not been measured yet. Measuring happens
                // once, and the result is stored on the item.
                if (ellipsized == null) checkEllipsisAfterLayout(this)

                // Until the measurement lands, ellipsized is null, so the arrow stays hidden and
                // the text stays at its collapsed limits.
                updateArrow(ellipsized, isExpanded)
                if (!primaryDeepLink.isNullOrEmpty()) {
                    binding.tvPrimaryBtn.text = primaryButtonText
                    binding.tvPrimaryBtn.setVisible()
                } else {
                    binding.tvPrimaryBtn.setGone()
                }
                binding.tvPrimaryBtn.text = primaryButtonText
                // Each button is shown only when its deep link is neither null nor empty. Its text
                // is set either way.
                binding.tvPrimaryBtn.isVisible = !primaryDeepLink.isNullOrEmpty()
                binding.tvSecondaryBtn.text = secondaryButtonText
                binding.tvSecondaryBtn.isVisible = !secondaryDeepLink.isNullOrEmpty()

                // The time is cleared first so a recycled holder does not keep the previous item's
                // time when this item has no timestamp.
                binding.tvTime.text = null
                timestamp?.let { t ->
                    binding.tvTime.text = TimeUtils.formatTimeAgo(t / 1000L, false)
                }

            }

        }


        /**
         * Posting makes the check run after the TextViews have been laid out. The title check is
         * posted first, and the description check ORs its own result into the title's. If a layout
         * is still null, that check is skipped, so ellipsized may stay null and is checked again
         * on a later bind.
         */
        private fun checkEllipsisAfterLayout(notificationsCenterData: NotificationsCenterData) {
            itemBinding.tvTitle.post {
                itemBinding.tvTitle.layout?.let {
                    notificationsCenterData.ellipsized = it.getEllipsisCount(it.lineCount - 1) > 0
                }
            }
            itemBinding.tvDescription.post {
                itemBinding.tvDescription.layout?.let {
                    notificationsCenterData.ellipsized =
                        notificationsCenterData.ellipsized == true || it.getEllipsisCount(it.lineCount - 1) > 0
                    // Only the description callback refreshes the arrow, after both results have
                    // been combined.
                    this.updateArrow(notificationsCenterData.ellipsized, notificationsCenterData.isExpanded)
                }
            }
        }

        /**
         * The arrow shows only when ellipsized is true. A null or false value hides it and resets
         * the text to the collapsed line limits.
         */
        fun updateArrow(ellipsized: Boolean?, isExpanded: Boolean) {
            if (ellipsized == true) {
                itemBinding.vArrow.setVisible()
                updateArrowState(itemBinding, isExpanded)
            } else {
                itemBinding.vArrow.setGone()
                itemBinding.tvTitle.maxLines = 1
                itemBinding.tvDescription.maxLines = 2
            }
        }

        private fun bindCategory(data: NotificationsCenterData) {
            with(itemBinding) {
                // The item's categoryType selects the card background, the text colours and one
                // alpha value shared by the title, description, arrow and image.
                val category = NotificationInfoCategory.fromValue(data.categoryType)
                root.background = getDrawableCompat(category.backgroundResource)
                tvTitle.setTextColor(getColorCompat(category.titleTextColor))
                tvTitle.alpha = category.alpha
                tvDescription.setTextColor(getColorCompat(category.descriptionTextColor))
                tvDescription.alpha = category.alpha
                vArrow.alpha = category.alpha
                ivImage.alpha = category.alpha
                // Pinned cards show a pin icon, a vertical border gradient and a horizontal
                // background gradient. Both gradients are built anew on every bind. Every other
                // category hides these three views.
                if (category == NotificationInfoCategory.PINNED) {
                    ivPin.setVisible()
                    pinnedMessageBorder.setVisible()
                    val borderGradient = GradientDrawable().apply {
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        colors = intArrayOf(
                            getColorCompat(R.color.kit_dandelion_40),
                            getColorCompat(R.color.kit_marigold),
                            getColorCompat(R.color.kit_dandelion_40)
                        )
                    }
                    pinnedMessageBorder.background = borderGradient
                    pinnedMessageBackground.setVisible()
                    val gradient = GradientDrawable().apply {
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        colors = intArrayOf(
                            getColorCompat(R.color.kit_tangerine_20),
                            getColorCompat(R.color.kit_dark_brown_40),
                            getColorCompat(R.color.kit_black_40),
                            getColorCompat(R.color.kit_black_40),
                            getColorCompat(R.color.kit_black_40)
                        )
                    }
                    pinnedMessageBackground.background = gradient
                } else {
                    ivPin.setGone()
                    pinnedMessageBorder.setGone()
                    pinnedMessageBackground.setGone()
                }
                // The banner is shown only when bannerUrl is not null, so an empty string still
                // shows the banner view.
                if (data.bannerUrl != null) {
                    bannerImg.setVisible()
                    bannerImg.loadImageWithListener(url = data.bannerUrl)
                } else {
                    bannerImg.setGone()
                }
            }
        }

    }

    inner class NotificationHeaderViewHolder(
        val itemBinding: ItemNotificationHeaderBinding,
        variableId: Int
    ) : ViewHolder<NotificationsCenterData>(itemBinding, variableId) {
        fun bind(position: Int) {
            // Headers reuse the item's title as the heading and its description as the quantity
            // text. The quantity is visible only for the UNREAD category, and the title's font and
            // colour come from the category.
            getItem(position)?.run {
                val category = NotificationInfoCategory.fromValue(categoryType)
                val binding = itemBinding
                binding.tvTitle.text = title
                binding.tvQuantity.text = description
                binding.tvQuantity.isVisible = categoryType == NotificationInfoCategory.UNREAD.value
                binding.tvTitle.setSairaFont(category.fontStyle)
                binding.tvTitle.setTextColor(getColorCompat(category.headerTextColor))
            }

        }
    }


}
