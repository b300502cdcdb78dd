/*
 * Renders the live-ops screen. A loading spinner shows until the first data arrives; after that, a
 * GridLayout of cards is built from LiveopsDataModel.grid.cells, with an offer icon and a
 * notification icon below it. setupUI is the entry point. The first call hides the spinner, builds
 * the grid without animation and wires the bottom taps. Later calls rebuild the grid, fading it
 * only when the ordered list of cell ids has changed. createItemView chooses a card builder from
 * the size text in the item name. Each builder inflates its own binding, sizes it with
 * buildLayoutParams, and reveals groups by GridItem subtype. It then attaches bindClickAction,
 * which logs the tap and opens a popup dialog, a deep link, or both.
 */
package com.velvonix.tictokgame.liveops

import com.velvonix.tictokgame.utils.loadImageWithListener
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.databinding.ItemFortuneWheelVerticalViewBinding
import com.velvonix.tictokgame.databinding.ItemLiveops2x2ViewBinding
import com.velvonix.tictokgame.databinding.ItemLiveops2x4ViewBinding
import com.velvonix.tictokgame.databinding.ItemLiveopsGenericViewsBinding
import com.velvonix.tictokgame.databinding.ItemLiveopsHorizontalViewBinding
import com.velvonix.tictokgame.databinding.ItemLiveopsVerticalViewsBinding
import com.velvonix.tictokgame.databinding.LayoutLiveopsViewBinding
import com.velvonix.tictokgame.ui.notificationCenter.NotificationCenterActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.HomeTheme
import com.velvonix.tictokgame.util.ThemeAssetFolder
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.*
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.zoplay.entertainment.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class LiveOpsFullView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Root layout binding, attached to this view in init. The card builders inflate separate
     * bindings into a local variable of the same name, which shadows this field inside them.
     */
    private var binding: LayoutLiveopsViewBinding
    /**
     * Ids of the cells shown last, in order. When this is null or empty, setupUI takes its
     * first-time path.
     */
    private var lastItemIds: List<String>? = null
    /**
     * Spinner rotation, created in init and cancelled by setupUI when the first data arrives.
     */
    private val loadingAnimation: RotateAnimation


    init {
        // Passing true for attachToRoot adds the inflated layout directly as a child of this
        // ConstraintLayout.
        binding = LayoutLiveopsViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Rotates from 360 to 0 degrees about the view centre, so the spin runs counter-clockwise.
        // It makes one turn every 1500 ms, at constant speed, with no end.
        loadingAnimation =
            RotateAnimation(
                360f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 1500
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
        // The spinner starts as soon as the view is constructed and runs until setupUI hides it.
        startLoadingIndicator()

        // The themed background loads in a coroutine only when ThemeUtils reports a visible theme.
        // If no lifecycle owner can be found from the context, nothing is launched.
        if (ThemeUtils.checkThemeVisible()) {
            findLifecycleOwner(context)?.lifecycleScope?.launch {
                val file =
                    ThemeUtils.getThemeDataFile(
                        ThemeAssetFolder.HOME.folder,
                        HomeTheme.LIVEOPS_BGIMAGE.filePath
                    )
                binding.bgThemeImage.apply {
                    // The image view is made visible even when file is null; in that case no image
                    // is set from a file.
                    file?.let { FileUtils.setImageFromFile(this, it) }
                    setVisible()
                }
            }
        }
    }


    /**
     * Shows the notification group only for non-null data. The count and the text each hide their
     * own view when null. The count badge gets an orange oval background.
     */
    private fun setupNotificationIcon(notificationData: Offers?) {
        if (notificationData != null) {
            binding.notificationsIconGroup.setVisible()

            binding.notificationIcon.loadImageWithListener(notificationData.icon)
            notificationData.count?.let {
                binding.badgeNNotificationCount.setVisible()
                binding.badgeNNotificationCount.text = it
            } ?: binding.badgeNNotificationCount.setGone()

            notificationData.text?.let {
                binding.notificationText.setVisible()
                binding.notificationText.text = it
            } ?: binding.notificationText.setGone()
            binding.badgeNNotificationCount.applyBackgroundStyle(
                colors = listOf(getColorCompat(R.color.kit_orange)),
                shape = GradientDrawable.OVAL
            )

            setupViewBackground(binding.bgNotificationView)
        } else {
            binding.notificationsIconGroup.setGone()
        }

    }

    /**
     * Follows the same pattern as setupNotificationIcon, but is driven by grid.bottomIcon. A null
     * grid or a null bottomIcon hides the whole offer view.
     */
    private fun setupOffers(remoteConfigData: LiveopsDataModel) {
        val offerData = remoteConfigData.grid?.bottomIcon
        if (offerData != null) {
            binding.offerFullView.setVisible()
            binding.offersIcon.loadImageWithListener(offerData.icon, true)

            offerData.count?.let {
                binding.badgeNotificationCount.setVisible()
                binding.badgeNotificationCount.text = it
            } ?: binding.badgeNotificationCount.setGone()

            binding.offersText.text = offerData.text

            binding.badgeNotificationCount.applyBackgroundStyle(
                colors = listOf(getColorCompat(R.color.kit_orange)),
                shape = GradientDrawable.OVAL
            )

            setupViewBackground(binding.bgOfferView)
        } else {
            binding.offerFullView.setGone()
        }
    }

    /**
     * Gives the bottom-icon backgrounds a thin border and a left-to-right fade from
     * kit_white_12_per to white_00. Only the top-left and bottom-right corners are rounded.
     */
    private fun setupViewBackground(view: View) {

        val orientation = GradientDrawable.Orientation.LEFT_RIGHT


        // Both border stops use the same colour, so the border gradient shows as one solid colour.
        val borderColors = intArrayOf(
            getColorCompat(R.color.white_20), getColorCompat(R.color.white_20)
        )


        val fillColors = intArrayOf(
            getColorCompat(R.color.kit_white_12_per),
            getColorCompat(R.color.white_00)
        )

        val strokeDrawable = CustomCorneredGradientBorderDrawable(
            borderGradientColors = borderColors,
            borderGradientOrientation = orientation,
            backgroundGradientColors = fillColors,
            backgroundGradientOrientation = orientation,
            borderWidth = getDimensionPx(R.dimen.dimen_1),
            topLeftRadius = getDimensionPx(R.dimen.dimen_8dp),
            topRightRadius = getDimensionPx(R.dimen.dimen_0),
            bottomLeftRadius = getDimensionPx(R.dimen.dimen_0),
            bottomRightRadius = getDimensionPx(R.dimen.dimen_8dp)
        )
        view.background = strokeDrawable
    }


    // The item's name carries its grid size, which picks the layout
    fun createItemView(item: GridItem): View {
        // The checks run in this order and use contains, so the first match wins. For example, a
        // name containing both 1X2 and 2X4 goes to createHorizontalView. A name with none of the
        // four tokens falls back to createGenericView.
        return when {
            item.name.contains("1X2") -> createHorizontalView(item)
            item.name.contains("2X1") -> createVerticalView(item)
            item.name.contains("2X2") -> create2x2View(item)
            item.name.contains("2X4") -> create2x4View(item)
            else -> createGenericView(item)
        }.apply {
            // The tag is item.subtitle. findItemViewById compares each child's tag with the string
            // it is given, so a lookup succeeds only when the caller passes the subtitle value.
            tag = item.subtitle
        }
    }

    /**
     * Walks the grid's children in order and returns the first whose tag equals liveopsId, or null
     * when none matches.
     */
    fun findItemViewById(liveopsId: String): View? {
        return (0 until binding.itemViewsLayout.childCount)
            .map { binding.itemViewsLayout.getChildAt(it) }
            .find { it.tag == liveopsId }
    }

    /**
     * Inflated without a parent so the card can be added to the grid later. The returned binding
     * lets createVerticalView fill in the fortune-wheel views.
     */
    fun inflateFortuneWheelView(item: FortuneWheelGridItem): ItemFortuneWheelVerticalViewBinding {
        val binding = ItemFortuneWheelVerticalViewBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        // A view inflated with no parent has no layout params, so the grid params are attached
        // here.
        binding.root.layoutParams = buildLayoutParams(item.coordinates)

        binding.background.loadImageWithListener(item.itemData.bgImage, true)
        binding.timerBinding.run {
            bindTimer(bgTimer, timerText, timerIcon, item.itemData.timer)
        }

        return binding
    }

    /**
     * Shared start for every 2X1 card that is not a fortune wheel: background, timer and grid
     * params are set before the subtype-specific content.
     */
    fun inflateVerticalView(item: GridItem): ItemLiveopsVerticalViewsBinding {
        val binding =
            ItemLiveopsVerticalViewsBinding.inflate(LayoutInflater.from(context), null, false)
        binding.root.layoutParams = buildLayoutParams(item.coordinates)

        binding.background.loadImageWithListener(item.itemData.bgImage, true)
        binding.timerBinding.run {
            bindTimer(bgTimer, timerText, timerIcon, item.itemData.timer)
        }

        return binding
    }

    /**
     * Chooses the dialog class from the PopupData subtype and shows it under a fixed tag for that
     * type. Nothing is shown when the context is not a FragmentActivity. A PopupData subtype not
     * listed here matches no branch and shows nothing.
     */
    fun showPopupDialog(data: PopupData, templateId: String) {
        val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager

        fragmentManager?.let {
            when (data) {
                is DiscountPopupData -> FlashCouponLiveOpsDialog.newInstance(
                    data,
                    templateId
                ).show(it, "discount")

                is DepositPopupData -> DepositDealLiveOpsDialog.newInstance(
                    data,
                    templateId
                ).show(it, "deposit")

                is GameplayMissionPopupData -> MissionLiveOpsDialog.newInstance(
                    data,
                    templateId
                ).show(it, "mission")

                is TicketPopupData -> FreeTicketLiveOpsDialog.newInstance(
                    data,
                    templateId
                ).show(it, "ticket")

                is GamifiedMissionPopupData -> GamifiedMissionLiveOpsDialog.newInstance(
                    data,
                    templateId
                ).show(it, "gamified_mission")

                is FortuneWheelMissionPopupData -> FortuneWheelLiveOpsDialog.newInstance(
                    data,
                    templateId
                ).show(it, "fortune_wheel")
            }
        }
    }

    /**
     * Each tap posts liveops_card_clicked with the card id as template_id. It then shows the popup
     * when the action has popupData, and opens the deep link when it has one. An action with both
     * does both; a null action only logs the tap.
     */
    fun bindClickAction(view: View, action: PopupActionData?, templateId: String) {
        view.setCydenoClickListener {
            val bundle = bundleOf(
                "template_id" to templateId
            )
            EventX.post(AnalyticsEvent("liveops_card_clicked", params = bundle))

            action?.popupData?.let { popupData ->
                showPopupDialog(popupData, templateId)
            }
            action?.deepLink?.let { deepLink ->
                openLink(deepLink)
            }
        }
    }

    fun openLink(deepLink: String) {
        AppLinksUtils.handleDeepLink(context, deepLink)
    }

    fun getGhostOfferView(): View {
        return binding.offerFullView
    }

    /** The offer view the ghost animations start from (the same view as getGhostOfferView()). */
    val ghostOfferView: View
        /**
         * The getter is renamed on the JVM because its default name, getGhostOfferView, would
         * clash with the function of that name above.
         */
        @JvmName("ghostOfferView") get() = getGhostOfferView()

    /**
     * Replaces every grid child with fresh views built from gridItems. When animating, the grid
     * fades out over 1000 ms. The rebuild runs in withEndAction so the swap happens while the grid
     * is invisible, and then the grid fades back in over 1000 ms.
     */
    fun updateGrid(gridItems: List<GridItem>, animate: Boolean) {

        if (animate) {
            binding.itemViewsLayout.animate().alpha(0f).setDuration(1000L).withEndAction {
                binding.itemViewsLayout.removeAllViews()
                gridItems.forEach { item ->
                    binding.itemViewsLayout.addView(createItemView(item))
                }
                binding.itemViewsLayout.animate().alpha(1f).setDuration(1000L)
            }.start()
        } else {
            binding.itemViewsLayout.removeAllViews()
            gridItems.forEach { item ->
                binding.itemViewsLayout.addView(createItemView(item))
            }
        }
    }

    // Fallback card for sizes without a dedicated layout
    fun createGenericView(item: GridItem): View {
        // Generic card: background and timer for every item. GameplayMissionGridItem also gets a
        // progress bar, price and progress text; other types get only the tap action.
        val binding =
            ItemLiveopsGenericViewsBinding.inflate(LayoutInflater.from(context), null, false)

        binding.background.loadImageWithListener(item.itemData.bgImage, true)
        binding.run {
            bindTimer(bgTimer, timerText, timerIcon, item.itemData.timer)
        }
        if (item is GameplayMissionGridItem) {
            binding.progressBar.setVisible()
            binding.priceText.setVisible()
            binding.progressText.setVisible()
            binding.priceText.text = item.itemData.priceText

            binding.progressBar.progressDrawable =
                createProgressDrawable(hasStroke = true)
            // max is set before progress because ProgressBar clamps progress to the current max.
            // Setting progress first could cut it down to an older, smaller max.
            binding.progressBar.max = item.itemData.progress.total
            binding.progressBar.progress = item.itemData.progress.current
            binding.progressText.text = item.itemData.progress.text

            binding.priceText.update(
                gradientDirection = 1, gradientType = 1,
                intArrayOf(
                    getColorCompat(R.color.kit_icterine),
                    getColorCompat(R.color.kit_dark_orange_45)
                ),
                intArrayOf(
                    getColorCompat(R.color.kit_dark_royal_purple),
                    getColorCompat(R.color.kit_dark_royal_purple)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_3dp)
            )
            bindClickAction(binding.root, item.popupAction, item.id)
        } else {
            bindClickAction(binding.root, item.popupAction, item.id)
        }
        // The return inside run leaves createGenericView itself, because run is inline and the
        // return is non-local.
        binding.root.run {
            layoutParams = buildLayoutParams(item.coordinates)
            return this
        }
    }

    /**
     * Builds the 1X2 card. Background and timer are common to all items, then one branch per
     * GridItem subtype reveals that subtype's group. Every branch ends by binding the tap on the
     * root.
     */
    fun createHorizontalView(item: GridItem): View {
        val binding =
            ItemLiveopsHorizontalViewBinding.inflate(LayoutInflater.from(context), null, false)

        // In this layout the params go on binding.parent; the 2X2 and 2X4 builders use
        // parentLayout instead.
        binding.parent.layoutParams = buildLayoutParams(item.coordinates)

        binding.background.loadImageWithListener(item.itemData.bgImage, true)
        binding.run {
            bindTimer(bgTimer, timerText, timerIcon, item.itemData.timer)
        }

        if (item is DepositGridItem) {
            binding.depositGroup.setVisible()
            // When itemData or its values list is null, the deposit group still shows but no
            // values are filled in.
            val depositList = item.itemData?.values ?: emptyList()
            // Up to three deposit values are shown, and entries after the third are ignored. The
            // third image, the third value and the second plus sign are made visible only when a
            // third entry exists.
            if (depositList.size > 0) {
                binding.depositImage1.loadImageWithListener(depositList[0].icon, true)
                binding.depositValue1.text = depositList[0].text
            }
            if (depositList.size > 1) {
                binding.depositImage2.loadImageWithListener((depositList[1].icon), true)
                binding.depositValue2.text = depositList[1].text
            }
            if (depositList.size > 2) {
                binding.depositImage3.apply {
                    setVisible()
                    loadImageWithListener((depositList[2].icon), true)
                }
                binding.depositValue3.apply {
                    setVisible()
                    text = depositList[2].text
                }
                binding.deposit2PlusSign.setVisible()
            }
            bindClickAction(binding.root, item.popupAction, item.id)
        } else if (item is GameplayMissionGridItem) {
            binding.offerGroupIds.setVisible()
            binding.progressBar.setVisible()
            binding.progressText.setVisible()

            // Pill background for the coin row. Both gradient stops share one colour, which gives
            // a flat fill with 28-unit rounded corners.
            binding.bgCoin.background = GradientDrawable().apply {
                colors = intArrayOf(
                    getColorCompat(R.color.kit_black_25),
                    getColorCompat(R.color.kit_black_25)
                )
                cornerRadius = getDimensionPx(R.dimen.dimen_28)
            }
            binding.coinValue.text = item.itemData.title
            binding.coinImage.text = item.itemData.subtitle
            binding.progressBar.progressDrawable =
                createProgressDrawable(hasStroke = false)
            binding.progressBar.max = item.itemData.progress.total
            binding.progressBar.progress = item.itemData.progress.current
            binding.progressText.text = item.itemData.progress.text

            binding.moneyValue.text = item.itemData.priceText
            binding.moneyValue.update(
                gradientDirection = 1, gradientType = 1,
                intArrayOf(
                    getColorCompat(R.color.kit_icterine),
                    getColorCompat(R.color.kit_dark_orange_45)
                ),
                intArrayOf(
                    getColorCompat(R.color.kit_dark_royal_purple),
                    getColorCompat(R.color.kit_dark_royal_purple)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_3dp)
            )
            bindClickAction(binding.root, item.popupAction, item.id)
        } else if (item is LoyaltyMissionGridItem) {
            binding.loyaltyCardGroup.setVisible()
            binding.progressBar.setVisible()
            binding.progressText.setVisible()


            binding.progressBar.progressDrawable =
                createProgressDrawable(hasStroke = false)
            binding.progressBarTextIcon.loadImageWithListener(item.itemData.progress.textIcon, true)
            binding.progressIcon.loadImageWithListener(item.itemData.progress.icon, true)
            binding.progressText.text = item.itemData.progress.text
            binding.loyaltyBigImage.loadImageWithListener(item.itemData.fgImage, true)

            binding.progressBar.max = item.itemData.progress.total
            binding.progressBar.progress = item.itemData.progress.current

            bindClickAction(binding.root, item.popupAction, item.id)
        } else if (item is LeaderboardGridItem) {
            binding.groupLeaderboard.setVisible()
            val data = item.itemData
            // With a rank, the win title and value are shown and the rank row shows the rank's
            // image, title and value. Without a rank, the rank row shows the winning text and
            // value instead.
            if (data.rank != null) {
                binding.winTitle.setVisible()
                binding.winValue.setVisible()

                binding.winTitle.text = data.winningText
                binding.winValue.text = data.winningValue

                binding.rankImage.loadImageWithListener(data.rank.image, true)
                binding.rankTitle.text = data.rank.title
                binding.rankValue.text = data.rank.value
            } else {
                binding.rankTitle.text = data.winningText
                binding.rankValue.text = data.winningValue
                binding.rankImage.apply {
                    // The image stays in the layout but is invisible and 1 px wide, so it takes
                    // almost no room next to the rank text.
                    layoutParams = layoutParams.apply { width = 1 }
                    setInvisible()
                }

            }
            bindClickAction(binding.root, item.popupAction, item.id)
        } else if (item is GamifiedMissionGridItem) {
            // progress and footer are each optional. When either is null, the views it would fill
            // stay as the layout defines them.
            if (item.itemData.progress != null) {
                binding.progressBar.apply {
                    progressDrawable = createProgressDrawable(hasStroke = false)
                    setVisible()
                    max = item.itemData.progress.total
                    progress = item.itemData.progress.current
                }

                binding.progressText.apply {
                    setVisible()
                    text = item.itemData.progress.text
                }
            }
            if (item.itemData.footer != null) {
                binding.missionValue.setVisible()
                binding.missionValue.text = item.itemData.footer
            }
            bindClickAction(binding.root, item.popupAction, item.id)
        } else {
            bindClickAction(binding.root, item.popupAction, item.id)
        }
        return binding.root
    }

    /**
     * Sets a rotating gradient as the indeterminate drawable and runs loadingAnimation on the bar
     * itself. progressBg gets a rounded white_10 fill.
     */
    fun startLoadingIndicator() {
        binding.progress.indeterminateDrawable = createRotatingGradientDrawable()
        binding.progress.isIndeterminate = true
        binding.progress.startAnimation(loadingAnimation)

        binding.progressBg.background = GradientDrawable().apply {
            cornerRadius = getDimensionPx(R.dimen.dimen_6)
            setColor(getColorCompat(R.color.white_10))
        }
    }

    /**
     * A null timer hides all three views with setInvisible, so the card keeps its layout either
     * way. There is no live countdown here: the text is set once from formatTimeAgo of the end
     * time in seconds (an endTime of 90 000 is passed as 90). With isExpiring, that result is
     * placed inside the expiring_in string.
     */
    fun bindTimer(
        bgTimer: View,
        timerText: TextView,
        timerIcon: ImageView,
        timer: Timer?,
        isExpiring: Boolean = false
    ) {
        if (timer == null) {
            bgTimer.setInvisible()
            timerText.setInvisible()
            timerIcon.setInvisible()
            return
        }
        bgTimer.setVisible()
        timerText.setVisible()
        timerIcon.setVisible()

        timerIcon.loadImageWithListener((timer.icon), true)
        timer.endTime.run {
            TimeUtils.formatTimeAgo(this / 1000, isFormatted = false)
        }.run {
            timerText.text =
                if (isExpiring) {
                    getStringFromHelper(R.string.expiring_in, this)
                } else {
                    this
                }
        }
        bgTimer.setBackgroundStyle(
            colors = listOf(getColorCompat(R.color.white)),
            strokeColor = getColorCompat(R.color.kit_some_red),
            strokeWidth = getDimensionPx(R.dimen.dimen_1dp),
            cornerRadius = getDimensionPx(R.dimen.dimen_8dp)
        )
    }

    /**
     * Builds the 2X1 card by GridItem subtype, and each branch returns its own binding's root.
     * FortuneWheelGridItem uses the fortune-wheel layout. Every other subtype uses
     * inflateVerticalView, which has already applied the background, timer and params.
     */
    fun createVerticalView(item: GridItem): View {

        if (item is DepositGridItem) {
            val binding = inflateVerticalView(item)
            binding.depositGroup.setVisible()
            val depositList = item.itemData?.values ?: emptyList()
            if (depositList.isNotEmpty()) {
                binding.depositImage1.loadImageWithListener(depositList[0].icon, true)
                binding.depositValue1.text = depositList[0].text
            }
            if (depositList.size > 1) {
                binding.depositImage2.loadImageWithListener(depositList[1].icon, true)
                binding.depositValue2.text = depositList[1].text
            }
            if (depositList.size > 2) {
                binding.depositImage3.apply {
                    setVisible()
                    loadImageWithListener(depositList[2].icon, true)
                }
                binding.depositValue3.apply {
                    setVisible()
                    text = depositList[2].text
                }
                binding.deposit2PlusSign.setVisible()
            }
            bindClickAction(binding.root, item.popupAction, item.id)

            return binding.root
        } else if (item is DiscountGridItem) {
            // Discount cards reuse the discount-coupon group and the same flat 28-unit pill as the
            // 1X2 coin row, this time behind the strike amount.
            val binding = inflateVerticalView(item)
            binding.bgStrikeAmount.background = GradientDrawable().apply {
                colors = intArrayOf(
                    getColorCompat(R.color.kit_black_25),
                    getColorCompat(R.color.kit_black_25)
                )
                cornerRadius = getDimensionPx(R.dimen.dimen_28)
            }
            binding.discountCouponGroup.setVisible()
            binding.coinImage.text = item.itemData.title

            binding.strikeAmount.text = item.itemData.strikeAmount
            binding.amountDiscount.text = item.itemData.amountDiscount
            binding.priceTitle.text = item.itemData.priceTitle
            binding.discountPercentBG.loadImageWithListener(item.itemData.discountPercentImage, true)
            binding.discountPercent.text = item.itemData.discountPercent
            bindClickAction(binding.root, item.popupAction, item.id)

            return binding.root
        } else if (item is TicketGridItem) {
            val binding = inflateVerticalView(item)
            binding.bgStrikeAmount.background = GradientDrawable().apply {
                colors = intArrayOf(
                    getColorCompat(R.color.kit_black_25),
                    getColorCompat(R.color.kit_black_25)
                )
                cornerRadius = getDimensionPx(R.dimen.dimen_28)
            }
            binding.discountCouponGroup.setVisible()
            binding.coinImage.text = item.itemData.title

            binding.strikeAmount.text = item.itemData.strikeAmount
            binding.amountDiscount.text = item.itemData.amountDiscount
            binding.priceTitle.text = item.itemData.priceTitle
            // Ticket cards fill the same coupon views as discount cards but hide the percentage
            // text.
            binding.discountPercent.setGone()
            bindClickAction(binding.root, item.popupAction, item.id)

            return binding.root
        } else if (item is LeaderboardGridItem) {
            val binding = inflateVerticalView(item)
            binding.leaderbaordGroup.setVisible()
            val data = item.itemData
            if (data.rank != null) {
                binding.apply {
                    winTitle.setVisible()
                    winValue.setVisible()
                    rankImage.setVisible()

                    winTitle.text = data.winningText
                    winValue.text = data.winningValue
                    rankImage.loadImageWithListener(data.rank.image, true)

                    rankTitle.text = data.rank.title
                    rankValue.text = data.rank.value
                }
            } else {
                binding.rankTitle.text = data.winningText
                binding.rankValue.text = data.winningValue
            }

            bindClickAction(binding.root, item.popupAction, item.id)

            return binding.root
        } else if (item is GamifiedMissionGridItem) {
            val binding = inflateVerticalView(item)
            if (item.itemData.progress != null) {
                binding.progressBinding.progressBar.apply {
                    progressDrawable = createProgressDrawable(hasStroke = false)
                    setVisible()
                    max = item.itemData.progress.total
                    progress = item.itemData.progress.current
                }
                binding.progressBinding.progressText.apply {
                    setVisible()
                    text = item.itemData.progress.text
                }
            }
            if (item.itemData.footer != null) {
                binding.missionValue.setVisible()
                binding.missionValue.text = item.itemData.footer
            }
            bindClickAction(binding.root, item.popupAction, item.id)
            return binding.root
        } else if (item is FortuneWheelGridItem) {
            val binding = inflateFortuneWheelView(item)
            // The fortune-wheel progress reads max and progress rather than total and current. The
            // root's tap action is bound inside this block and again in the cta block. A wheel
            // with neither progress nor a cta therefore gets no tap action.
            if (item.itemData.progress != null) {

                binding.progressBinding.progressBar.apply {
                    progressDrawable = createProgressDrawable(hasStroke = false)
                    max = item.itemData.progress.max
                    progress = item.itemData.progress.progress
                    setVisible()
                }

                binding.progressBinding.progressText.apply {
                    setVisible()
                    text = item.itemData.progress.text
                }

                binding.winningText.text = item.itemData.winningText
                binding.winningValue.text = item.itemData.winningValue

                binding.winningGroup.setVisible()

                bindClickAction(binding.root, item.popupAction, item.id)
            }

            if (item.itemData.cta != null) {
                // winningText and winningValue are joined directly, with no separator between
                // them.
                val text = item.itemData.winningText + item.itemData.winningValue
                binding.winText.text = text
                binding.cta.text = item.itemData.cta.text

                // A CTA with a deep link opens that link directly, with 4 dp converted to pixels
                // given as both TouchAreaConfig values. A CTA without a link falls back to the
                // card's popup action.
                if (item.itemData.cta.deepLink != null) {
                    val touchAreaConfig = dpToPx(4f).toInt()
                    binding.cta.setCydenoOnClickListener(
                        config = TouchAreaConfig(
                            touchAreaConfig,
                            touchAreaConfig
                        )
                    ) {
                        openLink(item.itemData.cta.deepLink)
                    }
                } else {
                    bindClickAction(binding.cta, item.popupAction, item.id)
                }

                binding.wofCtaGroup.setVisible()
                bindClickAction(binding.root, item.popupAction, item.id)
            }
            return binding.root
        } else {
            val binding = inflateVerticalView(item)
            bindClickAction(binding.root, item.popupAction, item.id)
            return binding.root
        }
    }


    /**
     * Builds the 2X2 card: common background, timer and params, then deposit or gameplay-mission
     * content. Any other subtype gets only the common parts and the tap action bound at the end.
     */
    fun create2x2View(item: GridItem): View {
        val binding =
            ItemLiveops2x2ViewBinding.inflate(LayoutInflater.from(context), null, false)

        binding.parentLayout.layoutParams = buildLayoutParams(item.coordinates)

        binding.background.loadImageWithListener(item.itemData.bgImage, true)
        binding.run {
            bindTimer(bgTimer, timerText, timerIcon, item.itemData.timer)
        }

        if (item is DepositGridItem) {
            binding.depositGroup.setVisible()
            val depositList = item.itemData?.values ?: emptyList()
            if (depositList.size > 0) {
                binding.depositImage1.loadImageWithListener(depositList[0].icon, true)
                binding.depositValue1.text = depositList[0].text
            }

            if (depositList.size > 1) {
                binding.depositImage2.loadImageWithListener(depositList[1].icon, true)
                binding.depositValue2.text = depositList[1].text
            }
            if (depositList.size > 2) {
                binding.depositImage3.apply {
                    setVisible()
                    loadImageWithListener(depositList[2].icon, true)
                }

                binding.depositValue3.apply {
                    setVisible()
                    text = depositList[2].text
                }

                binding.depositPlus2.setVisible()
            } else {
                // Without a third value the plus sign drops its top constraint
                val layoutParams = binding.depositPlus.layoutParams
                (layoutParams as LayoutParams).topToBottom = LayoutParams.UNSET
                // The params are assigned back to the view so the changed constraint is applied;
                // editing the object alone does not request a new layout.
                binding.depositPlus.layoutParams = layoutParams
            }

        } else if (item is GameplayMissionGridItem) {
            binding.gameplayGroup.setVisible()
            binding.coinValue.text = item.itemData.title
            binding.coinImage.text = item.itemData.subtitle
            binding.progressBar.progressDrawable =
                createProgressDrawable(hasStroke = false)
            binding.progressBar.max = item.itemData.progress.total
            binding.progressBar.progress = item.itemData.progress.current
            binding.progressText.text = item.itemData.progress.text

            binding.moneyValue.text = item.itemData.priceText
            // Only the 2X2 gameplay card fills moneyText. Its price stroke uses kit_eggplant_80 at
            // dimen_2, where the other cards use purple at dimen_3.
            binding.moneyText.text = item.itemData.moneyText
            binding.moneyValue.update(
                gradientDirection = 1, gradientType = 1,
                intArrayOf(
                    getColorCompat(R.color.kit_icterine),
                    getColorCompat(R.color.kit_dark_orange_45)
                ),
                intArrayOf(
                    getColorCompat(R.color.kit_eggplant_80),
                    getColorCompat(R.color.kit_eggplant_80)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_2)
            )
        }
        bindClickAction(binding.root, item.popupAction, item.id)
        return binding.root
    }

    /**
     * The first-time path runs while lastItemIds is null or empty. If the first data has no cells,
     * lastItemIds stays empty, so the next call takes the first-time path again and sets the tap
     * listeners again.
     */
    fun setupUI(data: LiveopsDataModel) {
        val newGridItems = data.grid?.cells

        val newItemIds = newGridItems?.map { it.id } ?: emptyList()

        // Any later call only rebuilds the grid and refreshes the offer and notification views; it
        // leaves the tap listeners as they were set on the first-time path.
        if (lastItemIds.isNullOrEmpty()) {
            binding.progressBg.setGone()
            loadingAnimation.cancel()
            binding.progress.setGone()
            updateGrid(newGridItems ?: emptyList(), animate = false)
            setupOffers(data)
            setupNotificationIcon(data.grid?.notification)
            // The offer tap opens the bottomIcon deep link from the data this listener was created
            // with, then posts liveops_offer_icon_clicked.
            binding.bgOfferView.setCydenoClickListener {
                binding.root.context.run {
                    AppLinksUtils.handleDeepLink(this, data.grid?.bottomIcon?.deepLink)
                }
                EventX.post(
                    AnalyticsEvent("liveops_offer_icon_clicked")
                )

            }
            binding.bgNotificationView.setCydenoClickListener {
                context.startActivity(
                    NotificationCenterActivity.createIntent(
                        context,
                        GlobalTabsProperties.TabType.NONE
                    )
                )
            }
            lastItemIds = newItemIds.toList()
        } else {
            // Animates only when the ordered id list differs. For example, [a, b] followed by [b,
            // a] fades, while the same ids in the same order rebuild instantly with the new
            // content.
            updateGrid(newGridItems ?: emptyList(), lastItemIds != newItemIds)
            setupOffers(data)
            setupNotificationIcon(data.grid?.notification)
            lastItemIds = newItemIds.toList()
        }

    }

    /**
     * Builds the 2X4 card. Only this card passes isExpiring, so its timer text is wrapped in
     * expiring_in. Only deposit items get extra content.
     */
    fun create2x4View(item: GridItem): View {
        val binding =
            ItemLiveops2x4ViewBinding.inflate(LayoutInflater.from(context), null, false)

        binding.parentLayout.layoutParams = buildLayoutParams(item.coordinates)

        binding.background.loadImageWithListener(item.itemData.bgImage, true)
        binding.run {
            bindTimer(bgTimer, timerText, timerIcon, item.itemData.timer, isExpiring = true)
        }

        if (item is DepositGridItem) {
            binding.depositGroup.setVisible()
            val depositList = item.itemData?.values ?: emptyList()

            if (depositList.size > 0) {
                binding.depositImage1.loadImageWithListener(depositList[0].icon, true)
                binding.depositValue1.text = depositList[0].text
            }
            if (depositList.size > 1) {
                binding.depositImage2.loadImageWithListener(depositList[1].icon, true)
                binding.depositValue2.text = depositList[1].text
            }
            if (depositList.size > 2) {
                binding.depositImage3.apply {
                    setVisible()
                    loadImageWithListener(depositList[2].icon, true)
                }

                binding.depositValue3.apply {
                    setVisible()
                    text = depositList[2].text
                }

                binding.deposit2Plus.setVisible()
            }

        }
        bindClickAction(binding.root, item.popupAction, item.id)
        return binding.root
    }

    /**
     * Maps spans to fixed pixel sizes. colSpan 1, 2 and 4 each have their own width, and any other
     * colSpan uses the vertical width. rowSpan 1 and 2 each have their own height, and any other
     * rowSpan uses the horizontal height. For example, rowSpan 2 with colSpan 1 gives
     * liveops_generic_item_width by liveops_vertical_item_height.
     */
    fun buildLayoutParams(coordinates: Coordinates): GridLayout.LayoutParams {
        return GridLayout.LayoutParams().apply {
            width = when (coordinates.colSpan) {
                1 -> context.resources.getDimensionPixelSize(R.dimen.liveops_generic_item_width)
                2 -> context.resources.getDimensionPixelSize(R.dimen.liveops_horizontal_item_width)
                4 -> context.resources.getDimensionPixelSize(R.dimen.liveops_horizontal_item_width_4x)
                else -> context.resources.getDimensionPixelSize(R.dimen.liveops_vertical_item_width)
            }
            height = when (coordinates.rowSpan) {
                1 -> context.resources.getDimensionPixelSize(R.dimen.liveops_generic_item_height)
                2 -> context.resources.getDimensionPixelSize(R.dimen.liveops_vertical_item_height)
                else -> context.resources.getDimensionPixelSize(R.dimen.liveops_horizontal_item_height)
            }
            // spec(start, size) places the cell at its row and column and makes it span rowSpan
            // rows and colSpan columns.
            rowSpec = GridLayout.spec(coordinates.row, coordinates.rowSpan)
            columnSpec = GridLayout.spec(coordinates.col, coordinates.colSpan)
            setGravity(Gravity.FILL)
            // Margins are dimen_6 on the left and right and dimen_8 at the bottom, rounded to
            // whole pixels, with no top margin.
            setMargins(
                getDimensionPx(R.dimen.dimen_6).roundToInt(),
                0,
                getDimensionPx(R.dimen.dimen_6).roundToInt(),
                getDimensionPx(R.dimen.dimen_8).roundToInt(),
            )
        }
    }

}
