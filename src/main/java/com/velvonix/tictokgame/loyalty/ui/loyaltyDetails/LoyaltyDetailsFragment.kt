/*
 * Renders a loyalty-program details screen from the activity-scoped view model's loyaltyDetails
 * LiveData; each emission rebinds the whole layout through bindData and then rewires the cash-out
 * button through bindCashOutButton. Its buttons and images lead elsewhere either by replacing the
 * R.id.r0 container with another loyalty fragment and pushing this one onto the back stack, or by
 * handing a deep link to AppLinksUtils. Dialog buttons that carry a deep link set refreshOnResume,
 * so the data is fetched again once the user comes back. The binding exists only between
 * onViewCreated and onDestroyView, and every bind method relies on that window.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyDetails

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.customDrawable.NewUserProfileProgressBar
import com.velvonix.tictokgame.customDrawable.ProfileBackgroundDrawable
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.loyalty.model.AnimationData
import com.velvonix.tictokgame.loyalty.model.LoyaltyDetailsButtonType
import com.velvonix.tictokgame.loyalty.model.LoyaltyDetailsViewModel
import com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits.VipLevelBenefitsFragment
import com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits.LoyaltyBenefitsFragment
import com.velvonix.tictokgame.loyalty.ui.redeem.CashOutButtonStatus
import com.velvonix.tictokgame.loyalty.ui.redeem.RedeemFragment
import com.velvonix.tictokgame.loyalty.utils.trackEvent
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyBenefitsBoxBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyDetailsCardBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyDetailsFragmentBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyDetailsLastLoyaltyLevelLayoutBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyItemBoxBinding
import com.velvonix.tictokgame.model.CTALockedData
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.applyFragmentTransition
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatUpToFourDecimals
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.pxToDp
import com.velvonix.tictokgame.utils.setBoxBackground
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setStartDrawableFromUrlSized
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

import java.util.ArrayList

/**
 * Acts as its own StandardDialogListener so blocker and info dialogs opened from here report their
 * button clicks back to onButtonClick.
 */
class LoyaltyDetailsFragment : BaseLayoutFragment(), StandardDialogListener {
    /**
     * Backing field for binding, assigned in onViewCreated and cleared in onDestroyView; the
     * fragment can outlive its view while on the back stack.
     */
    private var _binding: LoyaltyDetailsFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView, so
     * callbacks that may fire outside the view lifecycle must not touch it.
     */
    val binding: LoyaltyDetailsFragmentBinding
        get() = _binding!!
    /**
     * Scoped to the hosting activity, so the same instance and its loaded data survive this
     * fragment's view being recreated and are shared with other fragments of that activity.
     */
    private val viewModel: LoyaltyDetailsViewModel by activityViewModels()
    /**
     * Set when a dialog button opens a deep link; onResume consumes it to refetch the details
     * exactly once after returning.
     */
    private var refreshOnResume = false

    /**
     * Logs a cash-out click, with the source telling whether the button was locked or unlocked.
     */
    fun trackCashOutSource(source: String) {
        trackEvent(
            eventName = "Cashout_loyaltyDetails",
            bundle = bundleOf("Source" to source)
        )
    }

    /**
     * Called on every loyaltyDetails emission, so the click handler always captures the latest
     * lock state and button data. A non-null vipPointsLockedData means the button is locked, and
     * the click shows its blocker response instead of acting.
     */
    fun bindCashOutButton(
        vipPointsLockedData: CTALockedData?,
        loyaltyDetailsButton: BlockerDialogButtonData?
    ) {
        binding.cashOutButtonText.setStartDrawableFromUrlSized(
            url = vipPointsLockedData?.iconUrl,
            width = 18f,
            height = 18f
        )
        // In the unlocked case the click branches on the button type id: REDEEM opens the redeem
        // screen, DEEPLINK logs the CTA and follows the link.
        binding.cashOutButton.setCydenoClickListener {
            if (vipPointsLockedData == null) {
                when (LoyaltyDetailsButtonType.fromId(loyaltyDetailsButton?.type)) {
                    LoyaltyDetailsButtonType.REDEEM -> {
                        openRedeem()
                    }
                    LoyaltyDetailsButtonType.DEEPLINK -> {
                        trackEvent(
                            eventName = "VIP_Points_CTA_Clicked",
                            bundle = bundleOf("source" to "LOYALTY_DETAILS")
                        )
                        AppLinksUtils.handleDeepLink(
                            requireContext(),
                            loyaltyDetailsButton?.deeplink
                        )
                    }
                }
                return@setCydenoClickListener
            }
            // Locked path: the blocker response is shown with this fragment as listener, so a
            // deep-link button in that dialog ends in onButtonClick and triggers a refresh on
            // resume.
            trackCashOutSource(CashOutButtonStatus.LOCKED.status)
            handleBlockerResponse(vipPointsLockedData.blockerResponse, dialogListener = this)
        }
    }

    override fun getLayoutResId(): Int {
        return com.velvonix.tictokgame.loyaltyprogram.R.layout.t
    }


    /**
     * Must run after binding is assigned in onViewCreated, since it installs handlers on the bound
     * views.
     */
    private fun initClickListeners() {
        binding.apply {
            backButton.setCydenoClickListener {
                navigateBack()
            }
            seeAllBenefitsButton.setCydenoClickListener {
                trackEvent(
                    eventName = "loyalty_compare_benefit_viewed",
                    bundle = bundleOf("source" to "LOYALTY_DETAILS")
                )

                // Adding to the back stack lets the system back action pop
                // VipLevelBenefitsFragment and restore this screen instead of leaving the
                // container.
                parentFragmentManager.beginTransaction()
                    .applyFragmentTransition(StaticTransitionType.SlideInSlideOut)
                    .replace(R.id.r0, VipLevelBenefitsFragment(), VipLevelBenefitsFragment::class.java.simpleName)
                    .addToBackStack(javaClass.simpleName)
                    .commit()

            }
        }
    }

    /**
     * Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
     * bindData never runs against a cleared binding; on a new view, LiveData redelivers its latest
     * value.
     */
    private fun observeData() {
        observeViewModel(viewModel)
        viewModel.loyaltyDetails.observe(viewLifecycleOwner) {
            // bindData runs first because it sets the cash-out button's visibility and text, and
            // bindCashOutButton then adds the icon and click behaviour.
            bindData(it)
            bindCashOutButton(it.vipPointsLockedData, it.loyaltyDetailsButton)
        }
    }


    /**
     * Uses the child fragment manager and view lifecycle owner, so anything the nudge opens or
     * observes is tied to this fragment's view.
     */
    private fun showVideoNudge(videoNudgeData: VideoNudgeData) {
        binding.videoNudgeIcon.apply {
            setVisible()
            bind(
                supportFragmentManager = childFragmentManager,
                pageName = "LOYALTY_DETAILS",
                videoNudgeData = videoNudgeData,
                lifecycleOwner = viewLifecycleOwner
            )
        }
    }

    /**
     * Switches the card between two mutually exclusive modes: a top-level panel when
     * lastLoyaltyLevel is present, otherwise the progress area with the points still needed to
     * upgrade.
     */
    fun bindTopLoyaltyLevel(loyaltyCardData: LoyaltyCardData) {
        binding.loyaltyDetailsCard.apply {
            if (loyaltyCardData.lastLoyaltyLevel != null) {
                // Invisible rather than gone, so the bottom box still takes up its space under the
                // panel.
                bottomBoxBackground.setInvisible()
                // With a data-binding ViewStubProxy, viewStub is non-null only before inflation
                // and root only after it, so both calls are null-safe and together cover the first
                // and every later bind.
                lastLoyaltyLevel.viewStub?.setVisible()
                lastLoyaltyLevel.root?.setVisible()
                // Binds the inflated stub root to get its typed binding; if the stub was not
                // inflated, root is null and the block is skipped.
                DataBindingUtil.bind<LoyaltyDetailsLastLoyaltyLevelLayoutBinding>(lastLoyaltyLevel.root)
                    ?.apply {
                        currentVipPtsGroup.setGone()
                        progressGroup.setGone()
                        topLoyaltyLevelTitle.setTextOrHideIfNull(loyaltyCardData.lastLoyaltyLevel.title)
                        topLoyaltyLevelSubTitle.setTextOrHideIfNull(loyaltyCardData.lastLoyaltyLevel.header)
                        topLoyaltyLevelBody.setTextOrHideIfNull(loyaltyCardData.lastLoyaltyLevel.descriptionText)
                        loadImageWithListener(ivTopLoyalty, loyaltyCardData.currentLevelImage)
                    }
            } else {
                bottomBoxBackground.setVisible()
                lastLoyaltyLevel.viewStub?.setGone()
                lastLoyaltyLevel.root?.setGone()
                progressGroup.setVisible()
                // A null remaining-points value hides the whole points group instead of showing an
                // empty number.
                val vipPointsLeftToUpgrade = loyaltyCardData.progressBarLoyaltyDetail?.vipPointsLeftToUpgrade
                if (vipPointsLeftToUpgrade != null) {
                    currentVipPtsGroup.setVisible()
                    currentDiamondCount.text = vipPointsLeftToUpgrade.toDouble()
                        .formatUpToFourDecimals()
                } else {
                    currentVipPtsGroup.setGone()
                }
            }
        }
    }

    /**
     * Logs the unlocked cash-out source and the redeem view, then swaps in RedeemFragment, pushing
     * this fragment onto the back stack under its class name.
     */
    fun openRedeem() {
        trackCashOutSource(CashOutButtonStatus.UNLOCKED.status)
        trackEvent(
            eventName = "loyalty_redeem_VIP_points_viewed",
            bundle = bundleOf("source" to "LOYALTY_DETAILS")
        )
        parentFragmentManager.beginTransaction()
            .applyFragmentTransition(StaticTransitionType.SlideInSlideOut)
            .replace(R.id.r0, RedeemFragment.newInstance(), RedeemFragment::class.java.simpleName)
            .addToBackStack(LoyaltyDetailsFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Extension on the card binding so the card's own views can be addressed directly; bindData
     * calls it after the benefit boxes are added.
     */
    @SuppressLint("SetBackgroundDetector")
    fun LoyaltyDetailsCardBinding.applyCardBackground(loyaltyCardData: LoyaltyCardData) {
        with(Constants) {
            // A new ProfileBackgroundDrawable is built on each bind, so gradient changes between
            // emissions take effect.
            upperBoxBackground.background = ProfileBackgroundDrawable(
                backgroundGradientColors = Constants.toGradientColors(loyaltyCardData.backgroundGradient),
                borderGradientColors = Constants.toGradientColors(loyaltyCardData.borderGradient),
                topBarGradientColors = Constants.toGradientColors(loyaltyCardData.topBarGradient),
                strokeWidth = R.dimen.Q.getDimensionPx(),
                cornerRadiusLeft = R.dimen.h.getDimensionPx(),
                cornerRadiusRight = R.dimen.L0.getDimensionPx(),
                bottomY = R.dimen.I0.getDimensionPx(),
                topBarHeight = R.dimen.s.getDimensionPx()
            )
            (boxBackground.background as LayerDrawable).apply {
                // mutate() gives this view its own drawable state, so recoloring the two layers
                // does not leak into other views inflated from the same drawable resource. The
                // casts assume that background is a LayerDrawable holding GradientDrawable layers
                // with those ids; any other layout throws a ClassCastException.
                mutate()
                (findDrawableByLayerId(com.velvonix.tictokgame.loyaltyprogram.R.id.c) as GradientDrawable).setColors(
                    Constants.toGradientColors(loyaltyCardData.backgroundColorGradient)
                )
                (findDrawableByLayerId(com.velvonix.tictokgame.loyaltyprogram.R.id.m) as GradientDrawable).setColors(
                    Constants.toGradientColors(loyaltyCardData.backgroundStroke)
                )
            }
        }
    }

    /**
     * Appends one box per entry to benefitsList; an empty list adds nothing. Boxes stack up across
     * binds unless the caller clears benefitsList first, which bindData does.
     */
    fun addBenefitBoxes(binding: LoyaltyDetailsCardBinding, boxDataList: ArrayList<BoxData>) {
        for (index in boxDataList.indices) {
            val item = boxDataList[index]
            val boxBinding = LoyaltyBenefitsBoxBinding.inflate(
                LayoutInflater.from(context),
                binding.benefitsList,
                true
            )
            // Zero width with weight 1 makes the boxes split the row equally: with three entries
            // each box gets one third of benefitsList's width.
            val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            boxBinding.root.layoutParams = params
            // Each box mutates its title and description backgrounds before recoloring, so every
            // box keeps its own colors; an unparseable title color falls back through
            // parseColorOrDefault.
            boxBinding.titleText.text = item.boxTitle
            ((boxBinding.titleText.background.mutate() as LayerDrawable).findDrawableByLayerId(com.velvonix.tictokgame.loyaltyprogram.R.id.d1) as GradientDrawable).setColor(
                item.boxTitleColor.parseColorOrDefault()
            )
            boxBinding.descriptionText.text = item.boxDescription
            ((boxBinding.descriptionText.background.mutate() as LayerDrawable).findDrawableByLayerId(com.velvonix.tictokgame.loyaltyprogram.R.id.o) as GradientDrawable).setColors(
                Constants.toGradientColors(item.boxDescriptionGradient)
            )
        }
    }

    /**
     * Makes the promotion carousel visible and wires it; bindData calls this only when
     * promotionImage is non-null.
     */
    @SuppressLint("SetBackgroundDetector")
    fun bindCarousel(promotionImage: String?, promotionDeepLink: String?, animationData: AnimationData?) {
        binding.apply {
            carouselGroup.setVisible()
            loadImageWithListener(binding.promotionImage, promotionImage)
            // The click handler captures the current deep link, so each rebind points it at the
            // latest value.
            binding.promotionImage.setCydenoClickListener {
                AppLinksUtils.handleDeepLink(requireContext(), promotionDeepLink)
            }
            chamferHeading.background = ChamferDrawable(
                cornerRadius = R.dimen.I.getDimensionPx(),
                strokeWidth = R.dimen.g.getDimensionPx(),
                borderGradientColors = intArrayOf(
                    com.cydeno.uitoolkit.R.color.I.getColorCompat(),
                    com.cydeno.uitoolkit.R.color.H.getColorCompat()
                ),
                backgroundGradientColors = intArrayOf(
                    com.cydeno.uitoolkit.R.color.V.getColorCompat(),
                    R.color.A2.getColorCompat()
                ),
                shadowGradientColors = intArrayOf(
                    com.cydeno.uitoolkit.R.color.nc.getColorCompat(),
                    com.cydeno.uitoolkit.R.color.pc.getColorCompat()
                ),
                gradientHeight = R.dimen.I.getDimensionPx(),
                rightInset = R.dimen.e1.getDimensionPx(),
                shadowOffset = 28f,
                angle = 45f,
                gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
            )
        }
    }

    /**
     * Rebinds every part of the screen from one data object, showing or hiding each section by
     * whether its data is present, so a later emission can turn a section off again.
     */
    @SuppressLint("SetBackgroundDetector")
    fun bindData(data: LoyaltyDetailsData) {
        binding.apply {
            root.background = GradientDrawable().apply {
                colors = intArrayOf(
                    com.cydeno.uitoolkit.R.color.Z9.getColorCompat(),
                    com.cydeno.uitoolkit.R.color.P.getColorCompat()
                )
            }
            if (data.promotionImage == null) {
                carouselGroup.setGone()
            } else {
                bindCarousel(data.promotionImage, data.promotionDeepLink, data.animationData)
            }
            if (data.videoNudgeData != null) {
                showVideoNudge(data.videoNudgeData)
            } else {
                videoNudgeIcon.setGone()
            }
            if (data.loyaltyDetailsButton == null) {
                // Invisible keeps the button's space in the layout when there is no button data.
                cashOutButton.setInvisible()
                cashOutButtonText.setInvisible()
            } else {
                cashOutButton.setVisible()
                cashOutButtonText.setVisible()
                binding.cashOutButtonText.text = data.loyaltyDetailsButton.text
            }
            // toInt drops any fractional part, so a balance of 12.9 shows as 12.
            vipPoints.text = data.vipPoints.toInt().toString()
            loadImageWithListener(loyaltyLevelImage, data.loyaltyLevelImage)
            loadImageWithListener(loyaltyMainImage, data.loyaltyMainImage, isShimmer = true)


            // A null loyaltyCardData hides the whole card through the run block below.
            data.loyaltyCardData?.let { loyaltyCardData ->
                loyaltyDetailsCard.root.setVisible()

                loyaltyDetailsCard.apply {

                    loyaltyPointsBackground.background = createGradientDrawable(
                        gradientType = GradientDrawable.LINEAR_GRADIENT,
                        radius = 4f,
                        cornerRadius = 4f,
                        gradientStartColor = com.cydeno.uitoolkit.R.color.Z9,
                        gradientEndColor = com.cydeno.uitoolkit.R.color.f9,
                        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )

                    loadImageWithListener(
                        loyaltyIcon,
                        loyaltyCardData.currentLevelImage
                    )

                    loadImageWithListener(
                        nextLoyaltyLevelImage,
                        loyaltyCardData.nextLevelLoyaltyIcon
                    )

                    if (loyaltyCardData.showLock) {
                        lockImage.setVisible()
                    } else {
                        lockImage.setInvisible()
                    }

                    currentLoyaltyLevel.text = loyaltyCardData.currentLevelName

                    validityDate.text = loyaltyCardData.validityData

                    playMoreText.text = loyaltyCardData.playMoreText

                    // The view's lifecycleScope is passed so work started by the progress bar is
                    // cancelled when this view is destroyed.
                    progressBar.awaitLayout(
                        gradientList = listOf(
                            R.color.A1.getFormattedText(),
                            R.color.h1.getFormattedText()
                        ),
                        blockCount = 22,
                        progress = (loyaltyCardData.percentageCompleted / 100).toFloat(),
                        overlap = R.dimen.G1.getDimensionPx(),
                        lifecycleScope = viewLifecycleOwner.lifecycleScope,
                        roundAllCorners = false
                    )

                    // Both benefit branches append children, so clearing first keeps repeated
                    // emissions from stacking duplicate boxes.
                    benefitsList.removeAllViews()

                    // showBenefitListData is nullable, and null is treated like false, which
                    // selects the locked layout.
                    if (loyaltyCardData.showBenefitListData == true) {

                        benefitsList.setVisible()
                        viewAllBenefitsText.setVisible()
                        binding.seeAllBenefitsButton.setVisible()

                        addBenefitBoxes(this, loyaltyCardData.boxDataList)

                        // In the unlocked state tapping anywhere on the card opens the full
                        // benefits screen.
                        binding.loyaltyDetailsCard.root.setCydenoClickListener {
                            parentFragmentManager.beginTransaction()
                                .applyFragmentTransition(StaticTransitionType.SlideInSlideOut)
                                .replace(
                                    R.id.r0,
                                    LoyaltyBenefitsFragment.newInstance(),
                                    LoyaltyBenefitsFragment::class.java.simpleName
                                )
                                .addToBackStack(this::class.java.simpleName)
                                .commit()

                            trackEvent("loyalty_all_benefits_clicked")
                        }

                    } else {

                        benefitsList.setVisible()
                        viewAllBenefitsText.setInvisible()
                        binding.seeAllBenefitsButton.setGone()

                        // Locked state: only a dimmed first benefit is shown, and the card's click
                        // handler is replaced with a no-op in place of the benefits navigation.
                        addLockedBenefits(this, loyaltyCardData.boxDataList)

                        binding.loyaltyDetailsCard.root.setCydenoClickListener { }
                    }

                    // Runs for both states so the card's colors always follow the current level
                    // data.
                    applyCardBackground(loyaltyCardData)

                    // When no popup data is present the info icon is hidden, so it never opens a
                    // dialog with stale data.
                    loyaltyCardData.nextLoyaltyLvlPopup?.let { nextLoyaltyLvlPopup ->
                        infoIcon.setVisible()
                        infoIcon.setCydenoClickListener {
                            trackEvent("Info_clicked_loyalty_details_page_next")
                            showInfoDialog(nextLoyaltyLvlPopup)
                        }
                    } ?: run {
                        infoIcon.setGone()
                    }
                    // Runs after the progress bar and benefits are bound so that, at the top
                    // level, it can hide the progress groups again.
                    bindTopLoyaltyLevel(loyaltyCardData)

                    // Scale the card to the available screen width (design width 328dp)
                    val scaleFactor = (getDisplayMetrics2().widthPixels - R.dimen.m0.getDimensionPx())
                        .pxToDp() / 328f
                    // Worked example: if the available width comes to 360dp, scaleFactor is 360 /
                    // 328 ≈ 1.098 and the card is enlarged; a factor of exactly 1 leaves it
                    // untransformed.
                    if (scaleFactor != 1f) {
                        binding.loyaltyDetailsCard.root.apply {
                            // A top pivot keeps the card's upper edge in place so scaling grows or
                            // shrinks it downwards only.
                            pivotY = 0f
                            pivotX = com.velvonix.tictokgame.loyaltyprogram.R.dimen.b.getDimensionPx() * scaleFactor / 2
                            scaleX = scaleFactor
                            scaleY = scaleFactor
                            // scaleX and scaleY do not change the measured size, so the height is
                            // set by hand to make the surrounding layout reserve the scaled
                            // height.
                            layoutParams.height = (com.velvonix.tictokgame.loyaltyprogram.R.dimen.a.getDimensionPx() * scaleFactor).toInt()
                        }
                    }
                }
            }
                ?: run {
                    loyaltyDetailsCard.root.setGone()
                }
        }
    }


    /**
     * Precondition: boxDataList must hold at least one entry, since only element 0 is read; an
     * empty list throws IndexOutOfBoundsException. Unlike addBenefitBoxes, Color.parseColor throws
     * IllegalArgumentException on an unparseable title color.
     */
    fun addLockedBenefits(
        binding: LoyaltyDetailsCardBinding,
        boxDataList: ArrayList<BoxData>
    ) {
        val loyaltyItemBox = LoyaltyItemBoxBinding.inflate(
            LayoutInflater.from(context),
            binding.benefitsList,
            true
        ).apply {
            val params = LinearLayout.LayoutParams(
                0,  /* width */
                ViewGroup.LayoutParams.WRAP_CONTENT,  /* height */
                1f /* weight */
            )

            root.layoutParams = params

            // Adds exactly one box no matter how many entries exist, using the first entry's title
            // and color.
            titleText.text = boxDataList[0].boxTitle

            root.setBoxBackground(
                strokeColor = listOf(Color.parseColor(boxDataList[0].boxTitleColor)),
                cornerRadius = R.dimen.h.getDimensionPx()
            )
            root.alpha = 0.6f // léger dim
            titleText.alpha = 0.6f

        }
    }


    /**
     * Every button becomes a CLOSE button that keeps only its text, so this dialog just shows the
     * message and offers no navigation.
     */
    fun showInfoDialog(
        loyaltyDetailsButton: BlockerDialogInfo
    ) {

        val dialogData = DialogData.DialogDataSubHeader(
            bodyText = loyaltyDetailsButton.message,
            title = loyaltyDetailsButton.title,
            dialogButtons = DialogButtons.VerticalDialogButtons(
                buttons = loyaltyDetailsButton.buttons.map { data ->
                    ButtonData(
                        type = ButtonType.CLOSE.type,
                        text = data.text
                    )
                }
            ),
            isDismissible = loyaltyDetailsButton.isDismissible
        )
        // Shown on the child fragment manager so the dialog is tied to this fragment.
        StandardDialog
            .newInstance(dialogData)
            .show(childFragmentManager, null)
    }

    /**
     * Buttons without a deep link are ignored. For the rest, the flag is raised before leaving so
     * that onResume refetches the details when the user returns.
     */
    override fun onButtonClick(which: Int, btn: ButtonData) {
        if (btn.deepLink == null) return
        refreshOnResume = true
        AppLinksUtils.handleDeepLink(
            requireContext(),
            btn.deepLink
        )
    }

    override fun onDialogCancel() {

    }

    override fun onDialogDismiss(dialogButtonId: Int) {

    }


    /**
     * Drops the binding so the fragment, which may stay alive on the back stack, does not hold
     * onto the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun isDarkMode(): Boolean {
        return false
    }

    /**
     * The flag is cleared before fetching, so further resumes do not refetch until another deep
     * link is followed.
     */
    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            refreshOnResume = false
            viewModel.fetchLoyaltyDetailsData(bound = true, showProgress = true)
        }
    }

    /**
     * The binding is assigned before initClickListeners and observeData, because both read it
     * right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent("profile_v2_loyalty_details")
        _binding = childBinding as LoyaltyDetailsFragmentBinding
        initClickListeners()
        observeData()
    }


    companion object {
        /**
         * Takes no arguments; all content comes from the shared view model.
         */
        fun newInstance(): LoyaltyDetailsFragment {
            return LoyaltyDetailsFragment()
        }
    }

}
