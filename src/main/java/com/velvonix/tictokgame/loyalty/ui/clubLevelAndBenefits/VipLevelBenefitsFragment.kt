/*
 * Renders a screen that compares loyalty levels side by side. Each level is a column of benefit
 * values, a title column names the rows, and a progress section sits at the top. On each emission
 * from an activity-scoped view model, populateUi sorts the levels, sizes the title column and
 * clears the three row containers. It then rebuilds the icons, titles and columns in that order,
 * so all of them share one level ordering. Three vertical scroll views are kept in step so titles
 * stay beside their values. Column width and other dp constants held as fields drive the layout
 * math, and the view binding is valid only between onViewCreated and onDestroyView.
 */
package com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.LoyaltyTheme
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.loyalty.model.BenefitsScreenClickAction
import com.velvonix.tictokgame.loyalty.model.LoyaltyDetailsViewModel
import com.velvonix.tictokgame.loyalty.model.LoyaltyLevelBenefitsObject
import com.velvonix.tictokgame.loyalty.model.ProgressBarObject
import com.velvonix.tictokgame.loyalty.model.TopProgressView
import com.velvonix.tictokgame.loyalty.model.VIPLevelBenefitsData
import com.velvonix.tictokgame.loyalty.model.VipLevelBenefitsUIData
import com.velvonix.tictokgame.loyalty.utils.LevelBenefitsBackgroundDrawable
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.loyalty.utils.createBottomTopGradient
import com.velvonix.tictokgame.loyalty.utils.createChamferBackground
import com.velvonix.tictokgame.loyalty.utils.createLayeredBackground
import com.velvonix.tictokgame.loyalty.utils.createStrokedBackground
import com.velvonix.tictokgame.loyalty.utils.trackEvent
import com.velvonix.tictokgame.loyaltyprogram.R
import com.velvonix.tictokgame.loyaltyprogram.databinding.FragmentVipLevelBenefitsBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemLevelBenefitsLoyaltyIconBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemLoyaltyAllBenefitsBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemLoyaltyBenefitsTitleBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemVipLoyaltyBenefitsBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.LayoutBenefitsLastLevelBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyBenefitsNormalLevelBinding
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenDailyCheckIn
import com.velvonix.tictokgame.utils.applyGradientBackground
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.getIntArrayRes
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setDiamondText
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextWithStyle
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.ui.CydenoTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * getLayoutResId supplies the layout to the base class, and onViewCreated takes this screen's
 * binding from the base class's childBinding.
 */
class VipLevelBenefitsFragment : BaseLayoutFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws a NullPointerException, for example from a callback that fires after the view is
     * gone.
     */
    private var _binding: FragmentVipLevelBenefitsBinding? = null
    val binding get() = _binding!!

    /**
     * Auto-size bounds in dp for benefit values. Every column uses 10 as the minimum, and the
     * maximum is 11 plus the column index, capped at 14. Columns 0, 1 and 2 therefore allow 11, 12
     * and 13, and every later column allows 14.
     */
    val autoSizeMinSize = 10
    val autoSizeMaxLimit = 14
    val autoSizeStepOffset = 11

    /**
     * Tolerance added to the screen width before deciding that the row overflows and the scroll
     * hint is needed.
     */
    val screenEdgeSlack = 10.dipIntToPx().toFloat()

    /**
     * Width of one level column. It is shared by the title width calculation, the current-level
     * glow offset and the overflow check, so changing it shifts all three.
     */
    val columnWidth = 70.dipIntToPx().toFloat()

    /**
     * Acts as an upper cap on the title column width, because coerceAtMost keeps the smaller of
     * this and the space left after four columns.
     */
    val minTitleWidth = 86.dipIntToPx().toFloat()

    /**
     * Extra start margin that places the glow inside the current level's column.
     */
    val levelGlowOffset = 6.dipIntToPx().toFloat()

    /**
     * Margin on each side of the offer banner; it is subtracted twice from the screen width.
     */
    val offerHorizontalMargin = 24.dipIntToPx().toFloat()

    val loyaltyViewModel: LoyaltyDetailsViewModel by activityViewModels()
    /**
     * Read once, on first access, from the user's streakCount and compared with loyaltyLevel
     * values throughout. Later changes to the user are not seen by this fragment instance.
     */
    val currentLevel: Int by lazy { User.defaultUser.streakCount }
    /**
     * Built lazily once and looked up by loyalty level. It is null when the repository returns no
     * list; icons then load with a null URL and no invite-only marker.
     */
    val loyaltyThemes: Map<Int, LoyaltyTheme>? by lazy {
        LoyaltyRepository.getLoyaltyThemeList()?.associateById()
    }

    /**
     * Example: a 1080 px wide screen at density 3 gives 210 px columns, so 1080 - 840 = 240 px,
     * which is below the 258 px cap. Both the scroll view and its inner list get 240 px, and the
     * returned width feeds the overflow check in populateUi.
     */
    fun updateBenefitsTitleWidth(): Float {
        val width = (getDisplayMetrics2().widthPixels - (columnWidth * 4)).coerceAtMost(minTitleWidth)
        binding.svBenefitsTitle.updateLayoutParams { this.width = width.toInt() }
        binding.llBenefitsTitle.updateLayoutParams { this.width = width.toInt() }
        return width
    }

    /**
     * Needed before rebinding because every bind method appends newly inflated children. Without
     * clearing, each new view model emission would duplicate the rows.
     */
    fun clearBenefitContainers() {
        binding.llLoyaltyIcons.removeAllViews()
        binding.llBenefitsTitle.removeAllViews()
        binding.llBenefits.removeAllViews()
    }

    fun bindTopSection(data: VipLevelBenefitsUIData) {
        binding.tvTitleVipLevel.text = data.titles.title
        binding.tvTitleBenefits.text = data.titles.subTitle
        binding.viewCurrentLevelGlow.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Moves the glow to the user's column, with level 1 in the first column. At density 3,
            // level 3 gives (3 - 1) * 210 + 18 = 438 px.
            marginStart = ((currentLevel - 1) * columnWidth + levelGlowOffset).toInt()
        }
        binding.tvTitleBenefits.setTextGradientHexCode(getIntArrayRes(requireContext(), R.array.a))

        // The three scroll views scroll together vertically
        binding.svBenefitsTitle.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.svBenefits.scrollTo(0, scrollY)
            binding.svBenefitsBlackBg.scrollTo(0, scrollY)
        }
        binding.svBenefits.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.svBenefitsTitle.scrollTo(0, scrollY)
            binding.svBenefitsBlackBg.scrollTo(0, scrollY)
        }
        binding.svBenefitsBlackBg.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.svBenefitsTitle.scrollTo(0, scrollY)
            binding.svBenefits.scrollTo(0, scrollY)
        }
        binding.ivBackArrow.setCydenoClickListener { navigateBack() }

        // The CTA group is shown only when the data carries a CTA. A null text becomes an empty
        // label, and a tap hands the CTA's blocker response to handleBlockerResponse together with
        // this fragment.
        if (data.cta != null) {
            binding.levelBenefitsCtaGroup.setVisible()
            binding.levelBenefitsCta.setDiamondText(
                data.cta.text ?: "",
                24.dipIntToPx().toInt()
            )
            binding.levelBenefitsCta.setCydenoClickListener {
                handleBlockerResponse(
                    data.cta.blockerResponse,
                    this
                )
            }
        } else binding.levelBenefitsCtaGroup.setGone()

        // Long lists or a missing offer image hide the offer area; otherwise the banner is sized
        // and shown.
        if (hasLongBenefitList(data)) {
            binding.offerGroup.setGone()
        } else {
            binding.offerGroup.setVisible()
            val containerWidth = getDisplayMetrics2().widthPixels - (offerHorizontalMargin * 2)
            // Offer banner keeps a fixed width to height ratio
            val skewOffset = containerWidth / 5.125f

            binding.ivOfferItem.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = skewOffset.toInt()
                width = containerWidth.toInt()
            }

            // The tap handler is attached only when an image URL exists, so a banner without one
            // stays inert even if a deep link is present.
            data.offerImageUrl?.let {
                loadImageWithOptions(binding.ivOfferItem, it)
                binding.ivOfferItem.setCydenoClickListener {
                    AppLinksUtils.handleDeepLink(
                        requireContext(),
                        data.offerDeepLink
                    )
                }
            }

            binding.exclusiveRewardsView.background = createChamferBackground()
        }
    }

    /**
     * True when there is no offer image, or when the lowest level (first after the sort in
     * populateUi) lists more than four benefits. An empty level list with an image yields false.
     */
    fun hasLongBenefitList(data: VipLevelBenefitsUIData) =
        data.offerImageUrl == null || (data.levelBenefits.isNotEmpty() && data.levelBenefits[0].benefitsList.size > 4)

    /**
     * Appends one icon per level to llLoyaltyIcons in list order. Icons line up with the benefit
     * columns because populateUi passes both binders the same sorted list.
     */
    fun bindLoyaltyIcons(data: List<VIPLevelBenefitsData>) {
        val minIconSize = 35.dipIntToPx().toFloat()
        val maxIconSize = 56.dipIntToPx().toFloat()
        // Sizes grow as 35, 38.5, 42.35, 46.6 and 51.2 dp, then stay at 56 dp from the sixth icon
        // on.
        var currentSize = minIconSize

        data.forEachIndexed { index, item ->
            val iconBinding = ItemLevelBenefitsLoyaltyIconBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.llLoyaltyIcons,
                true
            )

            iconBinding.ivLoyaltyIcon.updateLayoutParams {
                height = currentSize.toInt()
                width = currentSize.toInt()
            }

            // The first icon gets drawable c and the last gets b. With a single level, index 0
            // matches the first branch, so c wins.
            val discBg = when (index) {
                0 -> getDrawableCompat(R.drawable.c)
                data.size - 1 -> getDrawableCompat(R.drawable.b)
                else -> getDrawableCompat(R.drawable.a)
            }
            // A missing drawable leaves the layout's own background in place.
            if (discBg != null) iconBinding.discIcon.background = discBg

            val themeData = loyaltyThemes?.get(item.loyaltyLevel)

            loadImageWithOptions(iconBinding.ivLoyaltyIcon, themeData?.imageUrl)

            // The current level shows the torch instead of a level label; every other level hides
            // the torch and gets the formatted level text.
            if (currentLevel == item.loyaltyLevel) {
                iconBinding.ivCurrentLevelTorch.setVisible()
            } else {
                iconBinding.ivCurrentLevelTorch.setGone()
                iconBinding.levelText.text = R.string.t.getStringFromHelper(item.loyaltyLevel)
            }

            if (themeData?.isInviteOnly == true) iconBinding.ivInviteOnly.setVisible() else iconBinding.ivInviteOnly.setGone()
            // Each following icon grows by a tenth, up to the maximum size
            currentSize = min(currentSize + (currentSize / 10), maxIconSize)
        }
    }

    /**
     * Titles come only from the level equal to the user's current level, with a negative level
     * clamped to 0. If no level matches, no title rows are built and the title column stays empty.
     */
    fun bindBenefitTitles(data: List<VIPLevelBenefitsData>) {
        if (data.isNotEmpty()) {
            val level = max(currentLevel, 0)
            data.firstOrNull { it.loyaltyLevel == level }?.let {
                it.benefitsList.forEachIndexed { index, info ->
                    val titleBinding = ItemLoyaltyBenefitsTitleBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        binding.llBenefitsTitle,
                        true
                    )
                    titleBinding.root.background = createLayeredBackground()
                    if (data.isNotEmpty())
                        titleBinding.tvBenefitTitle.setDiamondText(
                            info.benefitName,
                            12.dipIntToPx().toInt()
                        )

                    // Tapping a title does nothing unless that benefit has popup content. When it
                    // does, the tap logs the click with the 1-based row position and opens a
                    // StandardDialog in the child fragment manager.
                    titleBinding.root.setCydenoClickListener {
                        info.benefitPopup?.let { popupInfo ->
                            val bundle = bundleOf(
                                "source" to "VIP_POINTS_SCREEN",
                                "benefit" to (index + 1).toString()
                            )
                            trackEvent("loyalty_benefits_clicked", bundle)
                            StandardDialog.newInstance(popupInfo)
                                .show(childFragmentManager, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one column per level, each holding one row per benefit of that level. Rows line up
     * with the title column by position only, so each level's benefitsList is read in list order.
     */
    fun bindBenefitColumns(data: List<VIPLevelBenefitsData>) {
        // Height of the highlight behind the selected column, taken from the first column's
        // benefit count: 5 benefits give 5 * 60 + 22 = 322 dp. It stays 0 when the list is empty
        // or the first level has no benefits.
        var finalColumnHeight = 0f
        data.forEachIndexed { index, item ->
            val colBinding = ItemLoyaltyAllBenefitsBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.llBenefits,
                true
            )
            val minSize = autoSizeMinSize
            val maxSize = min(autoSizeMaxLimit, autoSizeStepOffset + index)

            item.benefitsList.forEach { benefit ->
                if (index == 0) finalColumnHeight =
                    (item.benefitsList.size * 60.dipIntToPx() + 22.dipIntToPx()).toFloat()
                val benefitBinding = ItemVipLoyaltyBenefitsBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    colBinding.benefitsColumn,
                    true
                )
                // Levels below the user's current one are dimmed to 70% opacity; the current level
                // and all higher levels stay fully opaque.
                if (item.loyaltyLevel < currentLevel) {
                    benefitBinding.ivBenefitIcon.alpha = 0.7f
                    benefitBinding.tvBenefitValue.alpha = 0.7f
                } else {
                    benefitBinding.ivBenefitIcon.alpha = 1f
                    benefitBinding.tvBenefitValue.alpha = 1f
                }
                loadImageWithOptions(benefitBinding.ivBenefitIcon, benefit.compareScreenImage)
                // A value turns on uniform auto-size, in 1 dp steps between the column's bounds.
                // Without a value the text view is hidden and only the icon shows.
                if (benefit.compareScreenValue != null){
                    benefitBinding.tvBenefitValue.setTextWithStyle(
                        benefit.compareScreenValue
                    )

                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        benefitBinding.tvBenefitValue,
                        minSize,
                        maxSize,
                        1,
                        TypedValue.COMPLEX_UNIT_DIP
                    )
                    benefitBinding.tvBenefitValue.setVisible()
                }
                else
                    benefitBinding.tvBenefitValue.setGone()
                // Passes the 0-based position in the sorted list, not the loyalty level itself.
                benefitBinding.root.setCydenoClickListener {
                    handleBenefitAction(
                        benefit.itemClickAction,
                        index
                    )
                }
            }
        }
        // Applied once after all columns are built, using the height captured from the first
        // column.
        binding.selectedColumnBg.updateLayoutParams { height = finalColumnHeight.toInt() }
    }

    /**
     * Runs once from onViewCreated; these drawables are not rebuilt on later data emissions.
     */
    private fun applyBackgrounds() {
        binding.selectedColumnBg.background = createStrokedBackground()
        binding.vipLevelView.background = createBottomTopGradient()
    }

    /**
     * Returns early for a null action. The analytics bundle records the 0-based column index, the
     * action type and, when present, the deep link under DEEPLINK_SOURCE.
     */
    fun handleBenefitAction(action: BenefitsScreenClickAction?, index: Int) {
        action ?: return
        val bundle = bundleOf(
            "clickedLevel" to index.toString(),
            "actionType" to action.actionType.toString(),
        ).apply { action.deepLink?.let { putString("DEEPLINK_SOURCE", it) } }

        // Both handled kinds log the same event. The check-in branch posts an event carrying the
        // child fragment manager and the 1-based column position; the deep-link branch opens the
        // link directly.
        when (BenefitClickAction.fromType(action.actionType)) {
            BenefitClickAction.CheckIn -> {
                trackEvent("Loyalty_actual_benefits_clicked", bundle)
                EventX.post(
                    OpenDailyCheckIn(
                        childFragmentManager,
                        true,
                        index + 1
                    )
                )
            }

            BenefitClickAction.Deeplink -> {
                trackEvent("Loyalty_actual_benefits_clicked", bundle)
                AppLinksUtils.handleDeepLink(requireContext(), action.deepLink)
            }
        }
    }

    fun hideLottieAnimation() {
        binding.scrollableLottie.cancelAnimation()
        binding.scrollableLottie.setGone()
    }

    /**
     * The hide job runs in the view lifecycle scope, so it is cancelled when the view is destroyed
     * and never reaches the nulled binding.
     */
    fun playLottieAndScheduleHide() {
        binding.scrollableLottie.setVisible()
        binding.scrollableLottie.loadLottieUrl(LottieHelper.LottieDetails.LOYALTY_SIDE_ARROW.url)
        binding.scrollableLottie.playAnimation()

        // The scroll hint is hidden again after five seconds
        viewLifecycleOwner.lifecycleScope.launch {
            delay(5000)
            hideLottieAnimation()
        }
    }

    /**
     * Example at density 3 on a 1080 px screen: 240 px of titles plus five 210 px columns give
     * 1290 px, which is more than 1080 + 30, so the hint plays. With three columns, 870 px fits
     * and the hint is hidden.
     */
    fun updateLottieVisibility(totalTitleWidth: Float, itemsCount: Int) {
        val containerVisibleWidth = getDisplayMetrics2().widthPixels + screenEdgeSlack
        val totalRowContentWidth = totalTitleWidth + (columnWidth * itemsCount)
        if (totalRowContentWidth > containerVisibleWidth) {
            playLottieAndScheduleHide()
        } else {
            binding.scrollableLottie.setGone()
        }
    }

    /**
     * The binding parameter shadows the fragment's property, so this.binding is used for the
     * benefit text, which lives in the main layout rather than in the stub.
     */
    fun bindLastLevelView(
        binding: LayoutBenefitsLastLevelBinding,
        view: TopProgressView.LastLoyaltyLevelView
    ) {
        binding.topLoyaltyLevelTitle.text = view.lastLoyaltyObject.title
        binding.topLoyaltyLevelSubTitle.text = view.lastLoyaltyObject.header
        this.binding.benefitText.setVisible()
        this.binding.benefitText.text = view.lastLoyaltyObject.descriptionText
        loadImageWithOptions(binding.loyaltySpecificImage, view.backgroundImage, true)
        loadImageWithOptions(binding.lastLoyaltyLevel, view.lastLoyaltyLevelImage)
    }

    fun bindCurrentLevel(
        binding: LoyaltyBenefitsNormalLevelBinding,
        levelObject: LoyaltyLevelBenefitsObject
    ) {
        bindLevelObject(
            binding.currentLevelText,
            binding.currentLoyaltyLevelBg,
            binding.currentLoyaltyLevelImage,
            binding.currentLevelInviteOnly,
            levelObject
        )
    }

    fun bindNextLevel(
        binding: LoyaltyBenefitsNormalLevelBinding,
        levelObject: LoyaltyLevelBenefitsObject
    ) {
        bindLevelObject(
            binding.nextLevelText,
            binding.nextLoyaltyLevelBg,
            binding.nextLoyaltyLevelImage,
            binding.nextLevelInviteOnly,
            levelObject
        )
    }

    /**
     * Shared by the current and next level blocks. It sets the label, a gradient background built
     * from the level's colour list and the level image, and it shows the second text view only for
     * invite-only levels.
     */
    fun bindLevelObject(
        textView: CydenoTextView,
        levelBg: View,
        imageView: ImageView,
        textView2: CydenoTextView,
        levelObject: LoyaltyLevelBenefitsObject
    ) {
        textView.text = levelObject.loyaltyLevelText
        levelBg.background =
            LevelBenefitsBackgroundDrawable(
                Constants.toGradientColors(
                    levelObject
                        .loyaltyImageBackgroundGradient
                        .toArrayList()
                )
            )
        loadImageWithOptions(imageView, levelObject.loyaltyLevelImage)
        if (levelObject.isInviteOnly) textView2.setVisible() else textView2.setGone()
    }

    /**
     * The lock icon appears only when the next level is locked. Both level blocks and the progress
     * bar are then bound from the same NormalLoyaltyLevel.
     */
    fun bindNormalLevel(
        binding: LoyaltyBenefitsNormalLevelBinding,
        level: TopProgressView.NormalLoyaltyLevel
    ) {
        if (level.isNextLevelLocked) binding.lockIcon.setVisible() else binding.lockIcon.setGone()
        bindCurrentLevel(binding, level.currentLoyaltyLevelObject)
        bindNextLevel(binding, level.nextLoyaltyLevelObject)
        bindProgressBar(binding, level.progressViewObject)
    }

    fun bindProgressBar(
        binding: LoyaltyBenefitsNormalLevelBinding,
        progressObject: ProgressBarObject
    ) {
        binding.trapeziumView.background = TrapeziumNotchDrawable(
            30f,
            2.dipIntToPx(),
            2.dipIntToPx(),
            2.dipIntToPx(),
            28.dipIntToPx(),
            (CenterNotchDrawable.ShapeWidthType.FixOuterWidth(
                60.dipIntToPx()
            )),
            Constants.toGradientColors(progressObject.progressTextBackgroundBorderGradient.toArrayList()),
            backgroundGradient = Constants.toGradientColors(progressObject.progressTextBackgroundGradient.toArrayList()),
            flipped = false
        )
        binding.levelUpgradeBenefitsText.setTextColor(progressObject.progressTextColor.parseColorOrDefault())
        binding.levelUpgradeBenefitsText.setTextWithStyle(progressObject.progressText)

        // The percentage is divided by 100 before being passed as progress, together with two core
        // colours and 22 blocks.
        binding.progressBar.awaitLayout(
            listOf(
                com.velvonix.tictokgame.core.R.color.A1.getFormattedText(),
                com.velvonix.tictokgame.core.R.color.h1.getFormattedText()
            ),
            blockCount = 22,
            progress = (progressObject.percentageProgress / 100).toFloat(),
            overlap = 2.dipIntToPx(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            roundAllCorners = true,
        )
        // The elvis branch runs only when pointsLeft is null. The let block ends in an assignment
        // and yields Unit, never null.
        progressObject.pointsLeft?.let {
            binding.pointsGroup.setVisible()
            binding.pointsText.text = it.toString()
        } ?: binding.pointsGroup.setGone()

        binding.pointsContainer.applyGradientBackground(
            colors = listOf(
                com.cydeno.uitoolkit.R.color.P8.getColorCompat(),
                com.cydeno.uitoolkit.R.color.Z9.getColorCompat()
            ),
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            drawableCornerRadii = DrawableCornerRadii(
                bottomLeftRadii = 4.dipIntToPx(),
                bottomRightRadii = 4.dipIntToPx()
            )
        )
    }

    /**
     * Each stub is bound through an inflate listener that is registered before inflate is called,
     * so binding happens as the stub's view is created. Once a stub is inflated the whole branch
     * is skipped, so later emissions neither rebind its data nor change loyaltyProgressView's
     * visibility.
     */
    fun bindTopProgressView(view: TopProgressView) {
        when (view) {
            is TopProgressView.NormalLoyaltyLevel -> if (!binding.loyaltyProgressViewStub.isInflated) binding.loyaltyProgressViewStub.setOnInflateListener { _, inflated ->
                val binding = DataBindingUtil.getBinding<LoyaltyBenefitsNormalLevelBinding>(inflated)
                    ?: return@setOnInflateListener

                // Reached only when getBinding found a data binding on the inflated view;
                // otherwise the stub stays unbound.
                bindNormalLevel(binding, view)
            }.also { binding.loyaltyProgressViewStub.viewStub?.inflate() }.also {
                binding.loyaltyProgressView.setVisible()
            }

            is TopProgressView.LastLoyaltyLevelView -> if (!binding.lastLoyaltyLevelStub.isInflated) binding.lastLoyaltyLevelStub.setOnInflateListener { _, inflated ->
                val binding = DataBindingUtil.getBinding<LayoutBenefitsLastLevelBinding>(inflated)
                    ?: return@setOnInflateListener

                bindLastLevelView(binding, view)
            }.also { binding.lastLoyaltyLevelStub.viewStub?.inflate() }.also {
                binding.loyaltyProgressView.setVisible()
            }

            else -> binding.loyaltyProgressView.setGone()
        }
    }

    /**
     * Rebuilds the whole screen on each emission, and the order matters. Levels are sorted
     * ascending first, so index 0 is the lowest level for hasLongBenefitList, the icon backgrounds
     * and the column index. The title width is computed before the overflow check that uses it,
     * and containers are cleared before the binders append new children.
     */
    fun populateUi(data: VipLevelBenefitsUIData) {
        binding.levelBenefitsCtaBackground.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // A bottom margin equal to the navigation bar height keeps the CTA background above
            // the navigation bar.
            setMargins(0, 0, 0, Constants.getNavigationBarHeight(requireContext()))
        }
        // Reassigns the list on the emitted object itself, so the sorted order is also seen by
        // anything else holding that object.
        data.levelBenefits = data.levelBenefits.sortedBy { it.loyaltyLevel }
        val totalTitleWidth = updateBenefitsTitleWidth()
        updateLottieVisibility(
            totalTitleWidth = totalTitleWidth,
            itemsCount = data.levelBenefits.size
        )
        clearBenefitContainers()
        bindTopSection(data)
        bindLoyaltyIcons(data.levelBenefits)
        bindBenefitTitles(data.levelBenefits)
        bindBenefitColumns(data.levelBenefits)
        showVideoNudge(data.videoNudgeData)
        // A null progress view leaves the top progress section as it was.
        data.topProgressView?.let { bindTopProgressView(it) }
    }

    /**
     * Null nudge data leaves the view in its layout state; this method never hides it.
     */
    private fun showVideoNudge(videoNudgeData: VideoNudgeData?) {
        videoNudgeData?.let {
            binding.vnivVideoNudge.setVisible()
            binding.vnivVideoNudge.bind(
                childFragmentManager,
                "COMPARE_LOYALTY_BENEFITS",
                it,
                viewLifecycleOwner
            )
        }
    }

    private fun observeViewModel() {
        // Observed with the view lifecycle owner, so emissions stop at onDestroyView and
        // populateUi runs only while binding is set. Because the view model is shared with the
        // activity, LiveData redelivers its latest value when the view is recreated.
        loyaltyViewModel.vipLevelBenefitsLiveData.observe(viewLifecycleOwner) { populateUi(it) }
    }

    override fun getLayoutResId() = R.layout.d

    /**
     * Drops the binding after the base class tears the view down, so the fragment does not hold
     * the view hierarchy while it has no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Must come before applyBackgrounds and observeViewModel, which both read binding. The
        // cast throws if childBinding is of another type.
        _binding = childBinding as FragmentVipLevelBenefitsBinding
        applyBackgrounds()
        setStatusBarColor(com.velvonix.tictokgame.core.R.color.q.getColorCompat())
        observeViewModel()
    }
}
