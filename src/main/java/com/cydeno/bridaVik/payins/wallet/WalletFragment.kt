/*
 * Renders the wallet screen from a loaded wallet response and plays an add-cash success sequence
 * after returning from another activity. onViewCreated takes the child binding, registers
 * view-lifecycle observers, queues the animations, and sets backgrounds. Each onWalletLoaded then
 * picks a card layout by screen type, fills the optional sections (stubs, offers, alerts, limits),
 * and finally either runs the success overlay or shows a pending blocker dialog. onActivityResult
 * only stores three extras, which the next load and onWalletScreenSelected consume once and clear.
 * Sound players are built once after the sound files arrive and are released with the view.
 */
package com.cydeno.bridaVik.payins.wallet

import android.content.Intent
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.applyBackground
import com.velvonix.tictokgame.utils.buildDrawableUrl
import com.velvonix.tictokgame.utils.formatNumber
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextWithBoldSpans
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.applyStrokeToView
import com.cydeno.bridaVik.common.utils.applyStrokeToViewAlt
import com.cydeno.bridaVik.common.utils.trapeziumNotchDrawable
import com.cydeno.bridaVik.common.utils.roundedGradientBackground
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Dark
import com.cydeno.bridaVik.common.utils.verticalThreeColorGradient
import com.cydeno.bridaVik.databinding.FragmentWalletBinding
import com.cydeno.bridaVik.databinding.LayoutDailySpendLimitBinding
import com.cydeno.bridaVik.databinding.LayoutPendingWdItemWalletBinding
import com.cydeno.bridaVik.databinding.LayoutTransferWinningsItemWalletBinding
import com.cydeno.bridaVik.databinding.LayoutWalletCardViewBinding
import com.cydeno.bridaVik.databinding.LayoutWalletCardViewUsBinding
import com.cydeno.bridaVik.databinding.MyOffersLayoutBinding
import com.cydeno.bridaVik.databinding.RedeemVipPointsLayoutBinding
import com.cydeno.bridaVik.databinding.TdsContainerLayoutBinding
import com.cydeno.bridaVik.payins.models.AmountsForAnim
import com.cydeno.bridaVik.payins.models.ComponentValueType
import com.cydeno.bridaVik.payins.models.DailySpentLimit
import com.cydeno.bridaVik.payins.models.SuccessfulAddCashAnimation
import com.cydeno.bridaVik.payins.models.SupportInfo
import com.cydeno.bridaVik.payins.models.TdsData
import com.cydeno.bridaVik.payins.models.VipPointsData
import com.cydeno.bridaVik.payins.models.WalletAlert
import com.cydeno.bridaVik.payins.models.WalletDetails
import com.cydeno.bridaVik.payins.models.WalletFragmentSounds
import com.cydeno.bridaVik.payins.models.WalletResponse
import com.cydeno.bridaVik.payins.models.WalletScreenType
import com.cydeno.bridaVik.payins.models.bindValueText
import com.cydeno.bridaVik.payins.models.toCardData
import com.cydeno.bridaVik.payins.models.toCardDataGlobal
import com.cydeno.bridaVik.payouts.AddCashSuccessSoundFiles
import com.cydeno.bridaVik.payouts.TransferWinning
import com.cydeno.bridaVik.payouts.loadFileSound
import kotlinx.coroutines.launch

/**
 * Fragment behind the wallet screen; it also acts as the listener handed to the card views and the
 * success overlay.
 */
class WalletFragment : BaseWalletFragment(), AddCashSuccessAnimListener {
    /**
     * Captured by the inflate listener in showDailySpendLimit, so it stays null until that stub
     * has been inflated once, and later calls rebind through it.
     */
    private var dailySpendLimitBinding: LayoutDailySpendLimitBinding? = null
    /**
     * Holds the view binding only between onViewCreated and onDestroyView.
     */
    private var _binding: FragmentWalletBinding? = null
    /**
     * Throws if read outside that window, so every helper that touches views must run while the
     * view exists.
     */
    private val binding: FragmentWalletBinding get() = _binding!!
    /**
     * Set from the activity result and cleared by showDialogAfterAddCash, so a blocker dialog is
     * shown at most once per result.
     */
    private var pendingBlockerInfo: BlockerDialogInfo? = null
    /**
     * Travels with pendingBlockerInfo; when present it replaces the blocker's image URL with an
     * animation in the dialog, and it is cleared together with it.
     */
    private var addCashLottieDetails: LottieHelper.LottieDetails? = null
    /**
     * Set from the activity result; onWalletLoaded plays it on the next load and then nulls it so
     * a later reload does not replay it.
     */
    private var successAnimation: SuccessfulAddCashAnimation? = null
    // Reusable audio objects — created once in initSounds(), reused across all flows
    private var walletSounds: WalletFragmentSounds? = null

    /**
     * Resolved on first access because requireContext is only valid once the fragment is attached;
     * the lazy value then stays fixed for this fragment instance.
     */
    private val soundDirectoryPath by lazy {
        "${requireContext().filesDir}/wallet_path/wallet_sound_files"
    }

    override fun getLayoutResId(): Int = R.layout.fragment_wallet

    /**
     * One mutable instance shared by the card views and the success overlay; updateAmountsForAnim
     * and onWalletLoaded overwrite its fields before each animation.
     */
    private val amountsForAnim = AmountsForAnim()

    /**
     * _binding must be assigned before setupObservers and setupBackgrounds, since both dereference
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so the status bar color is reapplied after each view
        // rebuild.
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.wallet_status_bar))
        _binding = getChildBinding<FragmentWalletBinding>()
        setupObservers()
        preloadLottieAnimations()
        setupBackgrounds()
    }

    /**
     * Also wires the transactions click, so it must run after the binding is assigned.
     */
    private fun setupBackgrounds() {
        binding.lowerDividerOne.background = verticalThreeColorGradient()
        binding.dividerTop.background = trapeziumNotchDrawable()
        setupTransactions()
    }

    /**
     * Hands the full list of animation entries to LottieHelper on each view creation, before any
     * wallet data arrives, so they are requested ahead of the success and component animations.
     */
    private fun preloadLottieAnimations() {
        LottieHelper
            .loadLottieUrls(
                listOf(
                    LottieHelper.LottieDetails.ADD_CASH_COMPONENT_COINS,
                    LottieHelper.LottieDetails.ADD_CASH_SUCCESS_TICK,
                    LottieHelper.LottieDetails.ADD_CASH_SUCCESS_WALLET,
                    LottieHelper.LottieDetails.ARROW_INWARD,
                    LottieHelper.LottieDetails.ARROW_OUTWARD,
                    LottieHelper.LottieDetails.CYDENO_ICON_ANIMATION,
                    LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT,
                    LottieHelper.LottieDetails.ADD_CASH_COMPONENT,
                    LottieHelper.LottieDetails.BONUS_COMPONENT_COINS,
                    LottieHelper.LottieDetails.VIP_POINTS_COMPONENT_GEMS,
                    LottieHelper.LottieDetails.VIP_POINTS_COMPONENT
                )
            )
    }

    /**
     * Sounds are released before the binding is dropped; because walletSounds becomes null, the
     * next view's soundFilesDownloaded emission builds a fresh set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseSounds()
        _binding = null
    }

    /**
     * Releases each of the seven players and nulls its field; every step does nothing when
     * walletSounds is already null, so calling this twice does no harm.
     */
    private fun releaseSounds() {
        walletSounds?.addCashComponent?.release()
        walletSounds?.addCashComponent = null
        walletSounds?.cashAddedPositive?.release()
        walletSounds?.cashAddedPositive = null
        walletSounds?.cashDeductedNegative?.release()
        walletSounds?.cashDeductedNegative = null
        walletSounds?.congratulationsPaymentSuccessful?.release()
        walletSounds?.congratulationsPaymentSuccessful = null
        walletSounds?.vipGems?.release()
        walletSounds?.vipGems = null
        walletSounds?.addedAmount?.release()
        walletSounds?.addedAmount = null
        walletSounds?.bonusCoins?.release()
        walletSounds?.bonusCoins = null
        walletSounds = null
    }

    /**
     * Builds one player per sound file from soundDirectoryPath, each tied to the current view
     * lifecycle, so it must only run while a view exists; the observer that calls it is itself
     * bound to viewLifecycleOwner.
     */
    private fun initSounds() {
        walletSounds = WalletFragmentSounds(
            cashAddedPositive = loadFileSound(
                soundDirectoryPath,
                viewLifecycleOwner.lifecycle,
                AddCashSuccessSoundFiles.CashAddedPositive.fileName
            ),
            cashDeductedNegative = loadFileSound(
                soundDirectoryPath,
                viewLifecycleOwner.lifecycle,
                AddCashSuccessSoundFiles.CashDeductedNegative.fileName
            ),
            congratulationsPaymentSuccessful = loadFileSound(
                soundDirectoryPath,
                viewLifecycleOwner.lifecycle,
                AddCashSuccessSoundFiles.CongratulationsPaymentSuccessfull.fileName
            ),
            vipGems = loadFileSound(
                soundDirectoryPath,
                viewLifecycleOwner.lifecycle,
                AddCashSuccessSoundFiles.VipGems.fileName
            ),
            addedAmount = loadFileSound(
                soundDirectoryPath,
                viewLifecycleOwner.lifecycle,
                AddCashSuccessSoundFiles.AddedAmount.fileName
            ),
            bonusCoins = loadFileSound(
                soundDirectoryPath,
                viewLifecycleOwner.lifecycle,
                AddCashSuccessSoundFiles.BonusCoins.fileName
            ),
            addCashComponent = loadFileSound(
                soundDirectoryPath,
                viewLifecycleOwner.lifecycle,
                AddCashSuccessSoundFiles.AddCashComponent.fileName
            )
        )
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so callbacks stop when the view is
     * destroyed and reading binding inside them stays within its valid window.
     */
    private fun setupObservers() = with(viewModel) {
        observeViewModel(viewModel)

        videoNudgeData.observe(viewLifecycleOwner) {
            binding.exoWalletVideoNudge.setVisible()
            // The emitted value is passed to showNudge under the "WALLET" tag with the fragment's
            // child manager and view lifecycle.
            binding.exoWalletVideoNudge.showNudge(childFragmentManager, "WALLET", it!!, viewLifecycleOwner)
        }

        openLoyaltyDetailsEvent.observe(viewLifecycleOwner) { openLoyaltyDetails() }

        // The emitted value is ignored; the null check stops repeated emissions from creating a
        // second set of players without releasing the first.
        soundFilesDownloaded.observe(viewLifecycleOwner) {
            if (walletSounds == null) {
                initSounds()
            }
        }

        cancelWithdrawEvent.observe(viewLifecycleOwner) {
            CydenoToast.makeText(requireContext(), it.message, 0).show()
        }
    }

    /**
     * Runs after the base class has handled the response; if details is null, nothing on this
     * screen is rebound.
     */
    override fun onWalletLoaded(walletResponse: WalletResponse) {
        super.onWalletLoaded(walletResponse)
        walletResponse.details?.let { details ->
            when (WalletScreenType.fromType(details.screenType)) {
                WalletScreenType.INDIA -> {
                    binding.bannerStub.viewStub?.layoutResource = R.layout.layout_wallet_card_view
                    binding.bannerStub.viewStub?.setVisible()
                    val cardBinding: LayoutWalletCardViewBinding? =
                        DataBindingUtil.getBinding(binding.bannerStub.root)
                    val data = details.toCardData()
                    cardBinding?.walletCard?.bind(data, this@WalletFragment)

                    // Hides the compact points row when the balance is to be hidden, otherwise
                    // shows it.
                    if (details.vipPointsInfo?.hiddenViews?.hideBalance == true) {
                        binding.vipPointsLayout.setGone()
                    } else {
                        binding.vipPointsLayout.setVisible()
                    }

                    // India shows the tier icon in loyaltyIcon and hides loyaltyImage; Global does
                    // the reverse, and each binds the loyalty click to whichever view it shows.
                    binding.loyaltyImage.setGone()
                    loadImage(
                        binding.loyaltyIcon,
                        LoyaltyRepository.getTierData(details.clubTierId).imageUrl
                    )

                    // Shows the reward points as the bold label next to the tier icon.
                    binding.boldLabel.text = formatNumber(details.rewardPoints)

                    bindLoyaltyClick(binding.vipPointsLayout)

                    // VIP points are bound only in the India branch; in Global the redeem stub is
                    // left as it was.
                    bindVipPoints(
                        details.vipPointsInfo,
                        details.walletLogos.vipPointsIcon,
                        details.rewardPoints
                    )
                }

                WalletScreenType.GLOBAL -> {
                    binding.bannerStub.viewStub?.layoutResource = R.layout.layout_wallet_card_view_us
                    binding.bannerStub.viewStub?.setVisible()
                    val cardBinding: LayoutWalletCardViewUsBinding? =
                        DataBindingUtil.getBinding(binding.bannerStub.root)
                    val data = details.toCardDataGlobal()
                    cardBinding?.walletCardUs?.bindData(data, this@WalletFragment)

                    binding.vipPointsLayout.setGone()
                    binding.loyaltyImage.setVisible()
                    loadImage(
                        binding.loyaltyImage,
                        LoyaltyRepository.getTierData(details.clubTierId).imageUrl
                    )
                    bindLoyaltyClick(binding.loyaltyImage)
                }
            }

            // Copied here so the card animations started below read the current flag.
            amountsForAnim.showDiscountPoints = details.showDiscountPoints

            bindSupportInfo(details.supportInfo)

            bindDelayedWithdrawal(details)

            binding.kycInfoViewContainer.showKycStrip()

            bindTransferWinning(details.transferWinning)

            updateNotificationCount(details.clubTierId)

            binding.referFriend.bindBanner(details.bannerData)

            // The first argument is the hide flag, so it is the inverse of showWalletBalance.
            binding.walletBalanceValue.bindValueText(!details.showWalletBalance, details.walletBreakup.totalBalance)

            // A null showMyOffers counts as true, so offers are shown unless the response turns
            // them off; the branch yields the inflated root or null.
            val offersView = if (details.showMyOffers == null || details.showMyOffers == true) {
                binding.walletStub.viewStub?.setVisible()
                val offersBinding: MyOffersLayoutBinding? =
                    DataBindingUtil.getBinding(binding.walletStub.root)
                offersBinding?.apply {
                    subtitleText.text = details.offerSubtitle
                    myOffersLayout.applyStrokeToViewAlt()
                    myOffersContainer.enableRippleAndPop(null, 0.95f, 0.95f, 80L, 160L)
                }
                setViewVisible(binding.walletStub.root)
                binding.walletStub.root
            } else {
                setViewVisible(null)
                null
            }

            // Null when tdsData is absent; the stub is then neither inflated nor hidden here.
            val promoView = details.tdsData?.let { tdsData ->
                binding.promoStub.viewStub?.setVisible()
                val tdsBinding: TdsContainerLayoutBinding? =
                    DataBindingUtil.getBinding(binding.promoStub.root)
                tdsBinding?.apply {
                    bindTdsInfo(
                        tdsContainer,
                        ivMyTds,
                        tvMyTds,
                        tvMyTdsDesc,
                        tdsData
                    )
                    tdsLayout.applyStrokeToViewAlt()
                    tdsContainer.enableRippleAndPop(null, 0.95f, 0.95f, 80L, 160L)
                }
                binding.promoStub.root
            }

            // Receives both optional section roots, either of which may be null, after both have
            // been resolved.
            bindMyOffersAndTds(offersView, promoView)

            details.dailySpentLimit?.let { showDailySpendLimit(it) }

            // With a pending success animation, the cards are given the start and end amounts and
            // told to animate, then the overlay runs and the data is cleared. Without one, a
            // pending blocker dialog is shown at once. When an animation runs, the dialog waits
            // for onWalletScreenSelected.
            successAnimation?.let { successAnim ->
                updateAmountsForAnim(details, successAnim)

                when (WalletScreenType.fromType(details.screenType)) {
                    // The cast relies on the banner stub having been inflated with the card layout
                    // of this same screen type.
                    WalletScreenType.INDIA -> (binding.bannerStub.binding as LayoutWalletCardViewBinding).walletCard.setAnimatedAmounts(
                        true,
                        amountsForAnim,
                    )

                    WalletScreenType.GLOBAL -> (binding.bannerStub.binding as LayoutWalletCardViewUsBinding).walletCardUs.animateAmounts(
                        true,
                        amountsForAnim
                    )
                }

                showAddCashSuccessAnimation(successAnim, details.screenType)
                successAnimation = null
            } ?: run {
                pendingBlockerInfo?.let {
                    showDialogAfterAddCash()
                }
            }

            // The alert is bound last, after all other sections.
            bindWalletAlert(details.alert)
        }
    }

    /**
     * Switches the card to its non-animated state with the amounts last stored in amountsForAnim,
     * then shows any blocker dialog that was held back during the success animation.
     */
    override fun onWalletScreenSelected(screenType: WalletScreenType) {
        when (screenType) {
            WalletScreenType.INDIA -> {
                (binding.bannerStub.binding as LayoutWalletCardViewBinding).walletCard.setAnimatedAmounts(false, amountsForAnim)
            }
            WalletScreenType.GLOBAL -> {
                (binding.bannerStub.binding as LayoutWalletCardViewUsBinding).walletCardUs.animateAmounts(
                    false,
                    amountsForAnim
                )
            }
        }

        showDialogAfterAddCash()
    }

    /**
     * A null alert hides the whole alert group; otherwise the text gets a stroked background and
     * bold spans, and the icon is loaded.
     */
    private fun bindWalletAlert(alert: WalletAlert?) {
        if (alert == null) {
            binding.alertGroup.setGone()
        } else {
            binding.alertGroup.setVisible()
            binding.alertText.background = strokedRoundedRect8Dark()
            binding.alertText.setTextWithBoldSpans(alert.text, alert.boldTexts)
            loadImage(binding.alertIcon, alert.iconUrl)
        }
    }

    /**
     * Accepts null so callers can pass an absent section root without a separate check.
     */
    private fun setViewVisible(view: View?) {
        view?.setVisible()
    }

    /**
     * Clearing the container first keeps at most one overlay; the -1, -1 layout params are
     * MATCH_PARENT in both directions. walletSounds may still be null if the sound files have not
     * arrived, and the overlay receives it as is.
     */
    private fun showAddCashSuccessAnimation(successAnimData: SuccessfulAddCashAnimation, screenType: Int?) {

        binding.frameContainer.removeAllViews()
        val animView = AddCashSuccessAnim(requireContext())
        binding.frameContainer.addView(animView, ViewGroup.LayoutParams(-1, -1))
        animView.bind(
            successAnimData,
            walletSounds,
            viewLifecycleOwner,
            this@WalletFragment,
            amountsForAnim,
            binding,
            WalletScreenType.fromType(screenType)
        )
    }

    /**
     * Each extra overwrites the stored value, including with null when the extra is absent or data
     * is null, so only the most recent result is kept. The stored values are acted on by the next
     * onWalletLoaded or onWalletScreenSelected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        successAnimation = data?.getParcelableExtra("BUNDLE_SUCCESS_ANIM_DATA")
        pendingBlockerInfo = data?.getParcelableExtra("BUNDLE_GENERIC_BLOCK_INFO")
        // The safe cast turns a missing or differently typed extra into null, which makes the
        // dialog fall back to the image URL.
        addCashLottieDetails = data?.getSerializableExtra("BUNDLE_ADD_CASH_LOTTIE_INFO") as? LottieHelper.LottieDetails
    }

    /**
     * The stub is inflated only on the first call, and the inflate listener captures its binding;
     * later calls skip inflation and rebind through the stored binding.
     */
    private fun showDailySpendLimit(dailySpentLimit: DailySpentLimit) {
        val stubProxy = binding.containerStub
        if (!stubProxy.isInflated) {
            stubProxy.setOnInflateListener { _, view ->
                dailySpendLimitBinding = DataBindingUtil.getBinding(view)
            }
            // viewStub is non-null here because the proxy has not yet inflated.
            stubProxy.viewStub!!.inflate()
        }

        dailySpendLimitBinding?.apply {
            dailySpendLayout.applyStrokeToViewAlt()
            loadImage(icon, dailySpentLimit.iconUrl)
            titleText.text = dailySpentLimit.title
            limitText.text = getStringFromHelper(R.string.daily_spend_limit_percent, dailySpentLimit.percentage)

            // The bar shows the remaining share, not the spent one: a percentage of 30 gives
            // progress 70, while the label above shows the percentage itself.
            progressBar.progress = 100 - dailySpentLimit.percentage

            // Tint the gradient inside the progress layer with the configured colors
            val layerDrawable = progressBar.progressDrawable as? LayerDrawable
            // Each cast is a safe cast, so if the progress drawable is not a LayerDrawable whose
            // progress layer is a ScaleDrawable wrapping a GradientDrawable, the recoloring is
            // skipped without error.
            val progressLayer = layerDrawable?.findDrawableByLayerId(android.R.id.progress)
            val scaleWrapper: DrawableWrapper? = progressLayer as? ScaleDrawable
            val gradient = scaleWrapper?.drawable as? GradientDrawable
            gradient?.colors = Constants.parseGradientColors(dailySpentLimit.progressColors)

            bindDailySpendLimitClick(root, dailySpentLimit)
        }
    }

    /**
     * With support info, the group is shown with the support label and click; without it, the text
     * switches to the wallet label and the group is hidden.
     */
    private fun bindSupportInfo(supportInfo: SupportInfo?) {
        if (supportInfo != null) {
            binding.supportGroup.setVisible()
            binding.supportText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.support)
            bindSupportClick(binding.support, supportInfo)
        } else {
            binding.supportText.text = getStringFromHelper(R.string.wallet)
            binding.supportGroup.setGone()
        }
    }

    /**
     * The stub is inflated on the first non-null value and rebound on later ones. A null value
     * hides the section only if it was inflated before; otherwise there is nothing to hide.
     */
    private fun bindTransferWinning(transferWinning: TransferWinning?) {
        if (transferWinning != null) {
            binding.infoStub.viewStub?.setVisible()
            val winningsBinding: LayoutTransferWinningsItemWalletBinding? =
                DataBindingUtil.getBinding(binding.infoStub.root)
            winningsBinding?.apply {
                transferNowBtn.applyStrokeToView()
                root.setVisible()
                loadImage(icon, transferWinning.icon)
                amountText.text = transferWinning.transferableAmountText
                titleText.text = transferWinning.subtitle
                titleText.background = roundedGradientBackground(transferWinning.subtitleBgColors)

                transferNowBtn.text = transferWinning.clickText
                // clickActionImg is only checked for presence; the icon shown is always the lock
                // image built from the fixed asset path, loaded at 14 by 14 and set as the
                // button's left drawable.
                if (transferWinning.clickActionImg != null) {
                    val lockIcon = buildDrawableUrl("no_land_support/ic_wallet_lock_new_uiux.png", requireContext())
                        ?: ""
                    loadImageDrawable(lockIcon, 14f, 14f, transferNowBtn) {
                        transferNowBtn.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                    }
                } else {
                    // Resource id 0 means no drawable, so this clears any lock icon left from an
                    // earlier bind.
                    transferNowBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                transferNowBtn.bindTransferButton(transferWinning)

                transferNowBtn.enableRippleAndPop(null, 0.9f, 0.9f, 80L, 160L)
            }
        } else if (binding.infoStub.isInflated) {
            binding.infoStub.root?.setGone()
        }
    }

    /**
     * Returns early after a full bind. The code below runs only when the info is null or the stub
     * has no data binding, and hides the section if it was inflated.
     */
    private fun bindDelayedWithdrawal(details: WalletDetails) {
        val info = details.delayedWithdrawalInfo
        if (info != null) {
            binding.withdrawProgressStub.viewStub?.setVisible()
            val withdrawBinding: LayoutPendingWdItemWalletBinding? =
                DataBindingUtil.getBinding(binding.withdrawProgressStub.root)
            if (withdrawBinding != null) {
                // Only the left corners of the label are rounded, top-left with the medium radius
                // and bottom-left with the small one.
                val labelColors = listOf(getColorCompat(R.color.pending_wd_label_bg))
                val bottomLeftRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.corner_radius_small)
                val topLeftRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.corner_radius_medium)
                withdrawBinding.tvLabelInVerification.applyBackground(
                    labelColors,
                    cornerRadii = DrawableCornerRadii(topLeftRadii = topLeftRadius, bottomLeftRadii = bottomLeftRadius)
                )

                val labelIcon = info.labelIconUrl ?: ""
                // The label icon is loaded at 10 by 10 and placed as the start drawable, so it
                // follows layout direction, unlike the left drawable used for the transfer button.
                loadImageDrawable(labelIcon, 10f, 10f, withdrawBinding.tvLabelInVerification) {
                    withdrawBinding.tvLabelInVerification.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                }

                withdrawBinding.btn.enableRippleAndPop(
                    com.cydeno.uitoolkit.R.drawable.button_press_bg,
                    0.9f,
                    0.9f,
                    80L,
                    160L
                )

                binding.withdrawProgressStub.root.applyBackground(
                    null,
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_stroke_width),
                    getColorCompat(com.cydeno.uitoolkit.R.color.card_stroke),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_corner_radius)
                )

                loadImage(withdrawBinding.icon, info.iconUrl)
                // The tint is applied after applyBackground has set the label background, so it
                // acts on that new drawable.
                withdrawBinding.tvLabelInVerification.background.setTint(
                    getColorCompat(com.cydeno.uitoolkit.R.color.pending_wd_label_tint)
                )
                withdrawBinding.titleText.text = info.title
                withdrawBinding.subtitleText.text = info.subtitle
                withdrawBinding.btn.text = info.cta.title
                withdrawBinding.ctaSubText.text = info.cta.subText
                withdrawBinding.tvLabelInVerification.text = info.labelText

                // The cancel click is bound on every load; its result returns through
                // cancelWithdrawEvent, which the observer shows as a toast.
                bindCancelWithdrawClick(withdrawBinding.btn)

                // Adds a shimmer effect to the cancel button; its corner radius is taken from the
                // same medium dimension used for the label.
                applyShimmer(
                    withdrawBinding.btn,
                    ShimmerConfigData(
                        1000L,
                        0f,
                        getColorCompat(com.velvonix.tictokgame.core.R.color.shimmer_base),
                        0.1f,
                        getColorCompat(com.velvonix.tictokgame.core.R.color.shimmer_highlight),
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.corner_radius_medium).toInt(),
                        3000L,
                        20f,
                        0.05f
                    )
                )
                return
            }
        }

        if (binding.withdrawProgressStub.isInflated) {
            binding.withdrawProgressStub.root?.setGone()
        }
    }

    /**
     * When the data is present, the redeem card is bound even if it will be hidden at the end, so
     * the analytics event below is logged on every load that carries VIP data.
     */
    private fun bindVipPoints(vipPointsData: VipPointsData?, iconUrl: String?, points: Double) {
        if (vipPointsData != null) {
            binding.redeemVipPointsStub.viewStub?.setVisible()
            val redeemBinding: RedeemVipPointsLayoutBinding? =
                DataBindingUtil.getBinding(binding.redeemVipPointsStub.root)
            if (redeemBinding != null) {
                setBalanceVisibilityIcon(
                    redeemBinding.ivVisibility,
                    vipPointsData.hiddenViews?.hideBalance == true
                )
                redeemBinding.redeemVipPointsLayout.applyBackground(
                    null,
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_stroke_width),
                    getColorCompat(com.cydeno.uitoolkit.R.color.card_stroke),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_corner_radius)
                )
                loadImage(redeemBinding.ivVipPoints, iconUrl, true)

                // Hiding the call to action also removes the touch and click listeners, so the
                // card shows no press feedback and opens no deep link.
                if (vipPointsData.hiddenViews?.hideRedeemCta == true) {
                    redeemBinding.redeemCta.setGone()
                    redeemBinding.ivArrow.setGone()
                    redeemBinding.redeemVipPointsCardView.setOnTouchListener(null)
                    redeemBinding.root.setOnClickListener(null)
                } else {
                    redeemBinding.redeemCta.setVisible()
                    redeemBinding.ivArrow.setVisible()
                    redeemBinding.redeemCta.text = vipPointsData.ctaText
                    redeemBinding.redeemVipPointsCardView.enableRippleAndPop(null, 0.95f, 0.95f, 80L, 160L)
                    setDeepLinkClick(redeemBinding.root, vipPointsData.deepLink)
                }

                // The hide flag is passed as is and may be null; the points are formatted as a
                // plain number.
                redeemBinding.tvVipPointsData.bindValueText(
                    vipPointsData.hiddenViews?.hideBalance,
                    points,
                    ComponentValueType.NUMBER
                )
                Analytics.logEvent("VIP_CTA_Status", bundleOf("DeepLink" to vipPointsData.deepLink))
            }
        }

        // The section stays visible only for non-null data without hideComponent set to true; a
        // null value or hideComponent true falls through to hiding.
        if (vipPointsData != null && vipPointsData.hiddenViews?.hideComponent != true) {
            return
        }
        // Both calls are needed: viewStub is non-null only before inflation and root only after
        // it, so one of them does nothing each time.
        binding.redeemVipPointsStub.viewStub?.setGone()
        binding.redeemVipPointsStub.root?.setGone()
    }

    /**
     * Forwards the tier id to the shared view model on every load.
     */
    private fun updateNotificationCount(clubTierId: Int) {
        sharedViewModel.updateClubTier(clubTierId)
    }

    /**
     * Each start value is the end value minus the amount just added. For example, a deposit of 500
     * with depositAdded 100 starts at 400. Missing balances and missing added amounts count as 0.
     */
    private fun updateAmountsForAnim(details: WalletDetails, successAnim: SuccessfulAddCashAnimation) {
        amountsForAnim.depositFinal = details.walletBreakup.depositAmount ?: 0.0
        amountsForAnim.depositInitial = amountsForAnim.depositFinal - successAnim.depositAdded
        amountsForAnim.bonusFinal = details.walletBreakup.bonusAmount ?: 0.0
        amountsForAnim.bonusInitial = amountsForAnim.bonusFinal - (successAnim.bonusAdded ?: 0.0)
        amountsForAnim.discountFinal = details.walletBreakup.discountAmount
        amountsForAnim.discountInitial = amountsForAnim.discountFinal - successAnim.discountAdded
        amountsForAnim.cashbackFinal = details.walletBreakup.cashbackAmount
        amountsForAnim.cashbackInitial = amountsForAnim.cashbackFinal - (successAnim.cashbackAdded ?: 0.0)
        amountsForAnim.vipPointsFinal = details.walletBreakup.vipPointsAmount ?: 0.0
        amountsForAnim.vipPointsInitial = amountsForAnim.vipPointsFinal - (successAnim.vipPointsAdded ?: 0.0)
        // The total counts only deposit and winnings, and its start value subtracts only the
        // deposit added. For example, deposit 500, winnings 200 and depositAdded 100 give
        // totalFinal 700 and totalInitial 600.
        amountsForAnim.totalFinal =
            (details.walletBreakup.depositAmount ?: 0.0) + details.walletBreakup.winningsAmount
        amountsForAnim.totalInitial = amountsForAnim.totalFinal - successAnim.depositAdded
    }

    /**
     * Fills the container from the data and returns; a null value hides the container instead. The
     * only caller passes non-null data.
     */
    private fun bindTdsInfo(
        container: View,
        iconView: ImageView,
        titleView: TextView,
        descriptionView: TextView,
        tdsData: TdsData?
    ) {
        if (tdsData != null) {
            container.setVisible()
            loadImage(iconView, tdsData.iconUrl)
            titleView.text = tdsData.title
            descriptionView.text = tdsData.description
            return
        }
        container.setGone()
    }

    /**
     * Binds the click on the transactions entry; runs from setupBackgrounds once the binding
     * exists.
     */
    private fun setupTransactions() {
        setupTransactionsClick(binding.transactions)
    }

    /**
     * Does nothing without pending blocker info. Otherwise it builds a vertical-button dialog,
     * using the stored animation as the image if present or else the blocker's image URL.
     */
    private fun showDialogAfterAddCash() {
        pendingBlockerInfo?.let { blockerInfo ->
            val buttons = ArrayList<ButtonData>()
            // Button order is kept; each button's meta data is wrapped in a bundle under
            // "BUTTON_META_DATA".
            for (button in blockerInfo.buttons) {
                buttons.add(
                    ButtonData(
                        button.isPrimary,
                        button.text,
                        button.deeplink,
                        button.type,
                        button.bgColor,
                        button.textColor,
                        button.analyticEvent,
                        bundleOf("BUTTON_META_DATA" to button.metaData)
                    )
                )
            }

            val lottieDetails = addCashLottieDetails
            val image: DialogImage = if (lottieDetails != null) {
                DialogImage.DialogImageLottie.DialogLottieDetails(lottieDetails)
            } else {
                DialogImage.DialogImageUrlRes.DialogImageUrl(blockerInfo.imageUrl ?: "")
            }

            val dialogData = DialogData.DialogDataSubHeader(
                dialogImageInfo = DialogImageInfo.IconDefaultBg(image),
                title = blockerInfo.title,
                subtitle = blockerInfo.message,
                dialogButtons = DialogButtons.VerticalDialogButtons(buttons),
                isDismissible = blockerInfo.isDismissible
            )
            val dialog = StandardDialog.newInstance(dialogData)

            // withResumed delays the show until the fragment's lifecycle is at least resumed, so a
            // dialog requested while paused appears once the fragment resumes; it is dropped if
            // the lifecycle is destroyed first.
            lifecycleScope.launch {
                withResumed {
                    dialog.show(childFragmentManager, null)
                }
            }

            // The pending fields are cleared right away, before the dialog appears, so a second
            // call in the meantime cannot queue a duplicate dialog.
            pendingBlockerInfo = null
            addCashLottieDetails = null
        }
    }
}
