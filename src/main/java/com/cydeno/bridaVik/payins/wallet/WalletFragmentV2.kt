/*
 * Renders a wallet screen from the wallet data held by WalletV2ViewModel. onViewCreated stores the
 * child binding, then wires the scroll background, the observer and the header clicks in that
 * order. onResume and onWalletAction both call fetchWalletData. Each walletData emission logs a
 * ZoPass analytics event and passes the response to bindWalletResponse, which redraws the header,
 * three-dot menu, ZoPass widget, component rows, investment options and banners. State kept across
 * emissions is the nullable view binding, the last banner list (used to resolve carousel clicks)
 * and one reused PopupWindow.
 */
package com.cydeno.bridaVik.payins.wallet

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.LayoutMenuRootBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenNewProfile
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadIconImage
import com.velvonix.tictokgame.utils.loadProfileImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.carousel.CarouselClickListener
import com.velvonix.tictokgame.view.carousel.CarouselSizeType
import com.velvonix.tictokgame.view.carousel.PromoCarouselHelper
import com.cydeno.uitoolkit.ui.ButtonType
import com.cydeno.uitoolkit.ui.SecondaryButtonStyle
import com.cydeno.bridaVik.common.utils.orientedGradientDc
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Faint
import com.cydeno.bridaVik.databinding.FragmentWalletV2Binding
import com.cydeno.bridaVik.databinding.InvestmentOptionsLayoutBinding
import com.cydeno.bridaVik.databinding.ItemWalletV2Binding
import com.cydeno.bridaVik.databinding.TransactionHistoryMenuItemBinding
import com.cydeno.bridaVik.payins.models.BannerData
import com.cydeno.bridaVik.payins.models.Help
import com.cydeno.bridaVik.payins.models.InfoDialog
import com.cydeno.bridaVik.payins.models.InvestmentOptions
import com.cydeno.bridaVik.payins.models.Profile
import com.cydeno.bridaVik.payins.models.ThreeDotItem
import com.cydeno.bridaVik.payins.models.Transaction
import com.cydeno.bridaVik.payins.models.WalletComponent
import com.cydeno.bridaVik.payins.models.WalletComponentBgType
import com.cydeno.bridaVik.payins.models.WalletResponseNonRMG
import com.cydeno.bridaVik.payins.models.ZoPassPreview
import com.cydeno.bridaVik.payins.models.ZoPassPreviewType
import com.cydeno.bridaVik.payins.utils.handleBannerClick
import com.cydeno.bridaVik.payins.utils.handleInfoDialogButton
import com.cydeno.bridaVik.payins.utils.handleWalletComponent
import com.cydeno.bridaVik.payins.utils.openSupport
import com.cydeno.bridaVik.payins.utils.openTransactionHistory
import com.cydeno.bridaVik.payins.utils.showInfoDialog

/**
 * Implementing CarouselClickListener and WalletActionListener lets the fragment pass itself to the
 * promo carousel helper and to zoPassWidget.setPreview, so their callbacks land in onItemClicked
 * and onWalletAction.
 */
class WalletFragmentV2 : BaseLayoutFragment(), CarouselClickListener,StandardDialogListener,WalletActionListener {

    override fun getLayoutResId(): Int = com.cydeno.bridaVik.R.layout.c0

    /**
     * Assigned in onViewCreated and set back to null in onDestroyView, so it is non-null only
     * while the fragment's view exists.
     */
    var _binding: FragmentWalletV2Binding? = null

    /**
     * Holds the list from the latest showBanners call, so onItemClicked can map a carousel
     * position back to its BannerData.
     */
    var banners: List<BannerData>? = null

    /**
     * Created on the first call to setupThreeDotMenu that has items, then reused by every later
     * call, which only swaps its content view.
     */
    var popupWindow: PopupWindow?=null

    private val viewModel by viewModels<WalletV2ViewModel>()

    /**
     * 12dp converted to pixels once, when the fragment is constructed; it enlarges the touch area
     * of the support view and of every info icon by this amount on all four sides.
     */
    val touchPadding = dpToPx(12F).toInt()

    /**
     * Throws if read before onViewCreated or after onDestroyView, so every show and setup method
     * must run only while the view exists.
     */
    val binding: FragmentWalletV2Binding get() = _binding!!

    private fun setupBackgrounds() {
        binding.sideDivider.background = orientedGradientDc(GradientDrawable.Orientation.LEFT_RIGHT)
        binding.separatorTwo.background = orientedGradientDc(GradientDrawable.Orientation.RIGHT_LEFT)
        // The listener reads _binding and returns early when it is null, so a scroll callback
        // after onDestroyView does nothing instead of throwing. scrollTopBg is gone at scrollY 0
        // and visible at any other offset.
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollBinding = _binding ?: return@addOnScrollChangedListener
            if (scrollBinding.scrollContainer.scrollY == 0) {
                scrollBinding.scrollTopBg.setGone()
            } else {
                scrollBinding.scrollTopBg.setVisible()
            }
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            transactionsView.setCydenoClickListener {
                this@WalletFragmentV2.openTransactionHistory()
            }
            profileView.setCydenoClickListener {
                // A null nickname is sent as an empty string.
                EventX.post(OpenNewProfile(requireContext(), User.defaultUser.nickname?:""))
            }
        }
    }

    private fun observeWalletData() {
        observeViewModel(viewModel)
        viewModel.walletData.observe(viewLifecycleOwner) { data ->
            trackZoPassLoad(data.zoPassPreview.type)
            bindWalletResponse(data)
        }
    }

    override fun onWalletAction() {
        viewModel.fetchWalletData()
    }

    fun trackZoPassLoad(type: Int) {
        // findByType can return null for an unlisted type; the event then carries a null
        // ZoPassState.
        val previewType = ZoPassPreviewType.findByType(type)
        Analytics.logEvent(
            "Wallet_screen_zo_pass_load",
            bundleOf("ZoPassState" to previewType?.name)
        )
    }

    fun showBanners(banners: List<BannerData>?) {
        this.banners = banners
        // map keeps the banner order, so carousel position n refers to banners[n]; a null banner
        // list gives a null promos list.
        val promos =
            banners?.map { Carousel(imgUrl = it.bannerImage) }
        // With a null or empty list no carousel is built and bannerCarousel keeps whatever it
        // showed before. The banners field is still replaced, so clicks resolve against the new
        // list.
        if (!promos.isNullOrEmpty()) {
            PromoCarouselHelper(
                parentView = binding.bannerCarousel,
                sizeType = CarouselSizeType.CAROUSEL_TYPE_LARGE,
                clickListener = this
            ).apply { setLifecycle(viewLifecycleOwner.lifecycle) }.setPromos(promos)
        }
    }

    fun showInvestmentOptions(investmentOptions: InvestmentOptions) {
        if (investmentOptions.investments.isNotEmpty()) {
            binding.exploreInvestmentGroup.setVisible()
            binding.footerText.text = investmentOptions.title
            // Old rows are removed first so that repeated emissions do not stack duplicate
            // investment items.
            binding.actionsRow.removeAllViews()
            val inflater = LayoutInflater.from(context)
            investmentOptions.investments.forEach { mOption ->
                val itemLayout = InvestmentOptionsLayoutBinding.inflate(
                    inflater,
                    binding.actionsRow,
                    false
                )
                itemLayout.investmentOptions.setUpData(mOption)
                binding.actionsRow.addView(itemLayout.root)
            }
        } else {
            binding.exploreInvestmentGroup.setGone()
        }
    }

    fun showProfile(profile: Profile) {
        binding.apply {
            profileIcon.loadProfileImage(profile.icon)
            titleText.text = profile.text
        }
    }

    fun showHelp(help: Help) {
        binding.apply {
            supportIcon.loadIconImage(help.icon)
            subtitleText.text = help.text
            // The listener is set again on each bind, so the support click always uses the
            // supportInfo from the latest response.
            supportView.setCydenoOnClickListener(
                config = TouchAreaConfig(
                    touchPadding,
                    touchPadding,
                    touchPadding,
                    touchPadding
                )
            ) {
                this@WalletFragmentV2.openSupport(
                    help.supportInfo
                )
            }
        }
    }

    fun showTopBackground(imageUrl: String?, type: Int) {
        binding.apply {
            // Every type except NonSubscriber shows the image, including an unknown type for which
            // findByType returns null. setInvisible hides the image but keeps its layout space.
            if (ZoPassPreviewType.findByType(type) != ZoPassPreviewType.NonSubscriber) {
                topBg.setVisible()
                topBg.loadIconImage(imageUrl)
            } else {
                topBg.setInvisible()
            }
        }
    }

    fun showTransactions(transaction: Transaction) {
        binding.apply {
            transactionsImage.loadIconImage(transaction.icon)
            captionText.text = transaction.text
        }
    }

    fun showWalletComponents(components: List<WalletComponent>) {
        // All rows are rebuilt from scratch on every emission, so each row's listeners and styling
        // come only from the current component list.
        binding.buttonRow.removeAllViews()
        val inflater = LayoutInflater.from(context)
        components.forEach { component ->
            val itemBinding =
                ItemWalletV2Binding.inflate(inflater, binding.buttonRow, false)
            // The first row gets the Y0 top margin and every other row gets the d margin.
            if (component.isFirstItem) {
                itemBinding.root.setTopMargin(R.dimen.Y0.getDimensionPx())
            } else {
                itemBinding.root.setTopMargin(R.dimen.d.getDimensionPx())
            }

            itemBinding.root.background = WalletComponentBgType.findDrawable(component.bgType)

            val type = component.bgType

            // Singular, list-end and VIP points backgrounds hide the row divider; every other
            // background type shows it.
            if (type == WalletComponentBgType.SingularObject.type || type == WalletComponentBgType.ListEndObject.type || type == WalletComponentBgType.VipPointsBg.type) {
                itemBinding.dividerLine.setGone()
            } else {
                itemBinding.dividerLine.setVisible()
            }

            itemBinding.icon.loadIconImage(component.icon)
            itemBinding.balanceText.text = component.title
            itemBinding.titleText.text = component.value
            itemBinding.cta.text = component.ctaText
            if (component.isPrimary) {
                itemBinding.cta.setButtonType(ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM)
            } else {
                itemBinding.cta.setSecondaryButtonStyle(
                    SecondaryButtonStyle.SECONDARY_BUTTON_STYLE_DARK
                )
                itemBinding.cta.setButtonType(ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM)
            }

            // A null percentUpDown hides the percent group. A positive value keeps the arrow at 0°
            // and uses color b; zero or negative values rotate the arrow 180° and use I9. For
            // example, 2.5 points up and 0.0 points down.
            component.percentUpDown?.let {
                itemBinding.percentGroup.setVisible()
                itemBinding.subtitleText.text =
                    com.cydeno.bridaVik.R.string.t1.getStringFromHelper(component.percentUpDown)
                if (it > 0.0) {
                    itemBinding.arrowIcon.rotation = 0F
                    itemBinding.subtitleText.setTextColor(com.cydeno.bridaVik.R.color.b.getColorCompat())
                } else {
                    itemBinding.arrowIcon.rotation = 180F
                    itemBinding.subtitleText.setTextColor(com.cydeno.uitoolkit.R.color.I9.getColorCompat())
                }
            } ?: itemBinding.percentGroup.setGone()
            setupInfoIcon(component.infoDialog, itemBinding)
            setupComponentButton(component.type, component, itemBinding)

            // An empty ctaText hides the button, even though its click listener was already
            // attached.
            if (component.ctaText.isNotEmpty()) {
                itemBinding.cta.setVisible()
            } else {
                itemBinding.cta.setGone()
            }
            binding.buttonRow.addView(itemBinding.root)
        }
    }

    fun bindWalletResponse(walletResponse: WalletResponseNonRMG) {
        // showTopBackground and trackZoPassLoad both read zoPassPreview.type, so the header image
        // and the analytics state come from the same value.
        showTopBackground(walletResponse.header.backgroundUrl, walletResponse.zoPassPreview.type)
        showProfile(walletResponse.header.profile)
        showHelp(walletResponse.header.help)
        showTransactions(walletResponse.header.transaction)
        setupThreeDotMenu(walletResponse.header.threeDotItems)
        showZoPassPreview(walletResponse.zoPassPreview)
        showWalletComponents(walletResponse.walletComponentUiData)
        showInvestmentOptions(walletResponse.investmentOptions)
        showBanners(walletResponse.banners)
    }

    fun showZoPassPreview(preview: ZoPassPreview) {
        binding.zoPassWidget.setPreview(preview, this)
    }

    fun setupThreeDotMenu(threeDotItems: List<ThreeDotItem>?) {

        // A null or empty item list hides the menu icon and leaves any existing popup untouched.
        if(threeDotItems.isNullOrEmpty())
        {
            binding.ivThreeDotsMenu.setGone()
        }
        else {
            binding.ivThreeDotsMenu.setVisible()
            // Within this branch, touchPadding is a local 10dp value and binding is the menu root
            // binding; the fragment's own binding is reached through this.binding.
            val touchPadding = dpToPx(10F).toInt()
            val inflater = LayoutInflater.from(binding.ivThreeDotsMenu.context)
            val binding = LayoutMenuRootBinding.inflate(inflater, null, false)
            if (popupWindow == null) popupWindow = PopupWindow(
                binding.root,
                R.dimen.L.getDimensionPx().toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow?.elevation = 10.toFloat()
            popupWindow?.contentView = binding.root
            binding.rootList.background = strokedRoundedRect8Faint()
            // Items are inflated with attachToRoot true, so they join rootList without an addView
            // call. Only the last item hides its bottom divider: with three items, indices 0 and 1
            // show it and index 2 hides it.
            threeDotItems.forEachIndexed { index, map ->
                val itemBinding = TransactionHistoryMenuItemBinding.inflate(
                    inflater,
                    binding.rootList,
                    true
                )
                if (index == threeDotItems.size - 1) itemBinding.vBottom.setGone()
                else itemBinding.vBottom.setVisible()
                itemBinding.ivIcon.loadIconImage(map.icon)
                itemBinding.labelText.text = map.text
                // The deep link is handled first and the popup is then dismissed.
                itemBinding.root.setCydenoClickListener {
                    AppLinksUtils.handleDeepLink(requireContext(), map.deeplink)
                    popupWindow?.dismiss()
                }
            }

            this.binding.ivThreeDotsMenu.setCydenoOnClickListener(TouchAreaConfig(touchPadding,touchPadding,touchPadding,touchPadding)){ view ->
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // With no popup the width falls back to 0. For example, an anchor at x=900 that is
                // 48px wide and a 600px popup give x = 900 + 48 − 600 = 348.
                val windowWidth = popupWindow?.width ?: 0
                val anchorWidth = view.width

                // Passing 0 for both measure specs means UNSPECIFIED, so the content is measured
                // at its natural size before the window is shown.
                binding.root.measure(0, 0)
                // Right-align the popup with the anchor and show it just below
                popupWindow?.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    location[0] + anchorWidth - windowWidth ,
                    location[1] + view.height + R.dimen.D.getDimensionPx().toInt()
                )
            }
        }
    }

    /**
     * The CTA click passes the whole component to handleWalletComponent, which decides the action.
     */
    fun setupComponentButton(type: Int, item: WalletComponent, itemBinding: ItemWalletV2Binding) {
        itemBinding.cta.setCydenoClickListener {
            handleWalletComponent(item)
        }
    }

    /**
     * Each info icon opens the InfoDialog of its own component, with the shared touchPadding
     * enlargement.
     */
    fun setupInfoIcon(dialog: InfoDialog, itemBinding: ItemWalletV2Binding) {
        val padding = touchPadding
        itemBinding.infoIcon.setCydenoOnClickListener(
            TouchAreaConfig(
                increaseTopBy = padding,
                increaseBottomBy = padding,
                increaseLeftBy = padding,
                increaseRightBy = padding
            )
        ) {
            showInfoDialog(dialog)
        }
    }

    /**
     * Dismissal needs no handling on this screen.
     */
    override fun onDialogDismissed() {
        return
    }

    /**
     * Button clicks in the info dialog are forwarded with their index to handleInfoDialogButton.
     */
    override fun onButtonClicked(index: Int, btn: ButtonData) {
        handleInfoDialogButton(index, btn)
    }

    /**
     * Dialog actions other than button clicks are ignored.
     */
    override fun onDialogAction(index: Int) {
        return
    }


    /**
     * Clearing the reference after super lets the old view hierarchy be released; any later read
     * of binding will throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Data is refetched every time the screen resumes, and each result rebinds the whole screen
     * through the observer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchWalletData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(com.cydeno.uitoolkit.R.color.o5.getColorCompat())
        // The non-null assertion throws if the base fragment has no child binding. This assignment
        // must come before the setup calls below, because they all read binding.
        _binding = getChildBinding<FragmentWalletV2Binding>()!!
        setupBackgrounds()
        observeWalletData()
        bindClickListeners()
    }


    override fun onItemClicked(position: Int) {
        // A position outside the last list stored by showBanners is ignored.
        banners?.getOrNull(position)?.let { handleBannerClick(it) }
    }


}
