/*
 * Shows a dark bottom sheet for one series, built from the series id, current episode id,
 * thumbnail and episode count stored in its arguments. EpisodesSynopsisViewModel supplies the
 * series state, which observeUiState turns into a loading skeleton, an error background or the
 * content. For content it binds the header and purchase card, then builds a two-page ViewPager2
 * with styled TabLayout tabs and sizes the pager to the measured height of the current page. The
 * purchase card layout depends on computePurchaseInfoType. The ALL case loops an animation that
 * swaps two layouts. Child-page callbacks are passed on to the host (activity or parent fragment)
 * and dismiss the sheet, and a successful payment result refreshes the series.
 */
package com.cydeno.zoTV.bottomSheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.PaymentTransactionStatus
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.playLottieFromUrl
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.zoTV.adapter.EpisodesSynopsisViewPagerAdapter
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.chamferDrawableW1Drawable
import com.cydeno.zoTV.databinding.EpisodesSynopsisBottomSheetBinding
import com.cydeno.zoTV.databinding.EpisodesSynopsisLayoutTabItemBinding
import com.cydeno.zoTV.fragments.BottomSheetListener
import com.cydeno.zoTV.gradientCornerQrsDrawable
import com.cydeno.zoTV.leftRightGradientQrsDrawable
import com.cydeno.zoTV.models.PurchaseInfoType
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.ovalSolidG5Drawable
import com.cydeno.zoTV.roundedSolidC7FiveDrawable
import com.cydeno.zoTV.roundedSolidFbDrawable
import com.cydeno.zoTV.roundedStrokedPuDrawable
import com.cydeno.zoTV.solidRoundedFloatDrawable
import com.cydeno.zoTV.viewModel.EpisodesSynopsisViewModel
import kotlinx.coroutines.launch

/**
 * Acts as a BottomSheetListener itself so the pager's pages can report to it, while it relays
 * those events to its own listener.
 */
class EpisodesSynopsisBottomSheet :
    BaseBottomSheetFragment(),
    BottomSheetListener {

    companion object {
        private const val SERIES_ID_KEY = "series_id"
        private const val CURRENTLY_WATCHING_EPISODE_ID = "currently_watching_episode_id"
        private const val CURRENT_SERIES_THUMBNAIL = "current_series_thumbnail"
        private const val CURRENT_SERIES_EPISODES_COUNT = "current_series_episode_count"

        /**
         * Converted once when the companion is initialised. They are then reused for every
         * skeleton drawable and grid cell, so rebuilding the skeleton does no conversion again.
         */
        private val LOADING_DRAWABLE_SIZE = dipIntToPx(4)
        private val GRID_CELL_WIDTH = dipIntToPx(57).toInt()
        private val GRID_CELL_HEIGHT = dipIntToPx(46).toInt()
        private val GRID_CELL_MARGIN = dipIntToPx(4).toInt()
        private val GRID_ROW_SPACING = dipIntToPx(8).toInt()
        private val DIVIDER_SIZE = dipIntToPx(2)

        /**
         * The only way the sheet gets its inputs. The lazy properties below read these keys back,
         * so a sheet made without this factory fails with requireArguments.
         */
        fun newInstance(
            seriesId: Int,
            currentEpisodeId: Int,
            thumbnail: String?,
            episodesCount: Int
        ): EpisodesSynopsisBottomSheet {
            return EpisodesSynopsisBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(SERIES_ID_KEY, seriesId)
                    putInt(CURRENTLY_WATCHING_EPISODE_ID, currentEpisodeId)
                    putString(CURRENT_SERIES_THUMBNAIL, thumbnail)
                    putInt(CURRENT_SERIES_EPISODES_COUNT, episodesCount)
                }
            }
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView. The non-null binding getter may only be
     * used between those two calls.
     */
    private var _binding: EpisodesSynopsisBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Bundle.getInt returns 0 for a missing key, so these Int? values come back as 0 rather than
     * null when a key was never put.
     */
    private val seriesId: Int? by lazy { requireArguments().getInt(SERIES_ID_KEY) }
    private val currentEpisodeId: Int? by lazy { requireArguments().getInt(CURRENTLY_WATCHING_EPISODE_ID) }
    private val thumbnail: String? by lazy { requireArguments().getString(CURRENT_SERIES_THUMBNAIL) }
    private val episodesCount: Int? by lazy { requireArguments().getInt(CURRENT_SERIES_EPISODES_COUNT) }
    /**
     * Resolved in onAttach and cleared in onDestroyView. Null when neither the host activity nor
     * the parent fragment implements BottomSheetListener, and then every forwarded event is
     * dropped.
     */
    private var listener: BottomSheetListener? = null
    /**
     * Holds the looping purchase animation so it can be cancelled before a new one starts and when
     * the view is destroyed.
     */
    private var purchaseAnimator: AnimatorSet? = null


    /**
     * The factory lambda reads seriesId, which reads the arguments. The view model must therefore
     * first be touched after the arguments are set, which happens after newInstance.
     */
    private val synopsisViewModel: EpisodesSynopsisViewModel by viewModels {
        CustomFactory {
            EpisodesSynopsisViewModel(seriesId)
        }
    }

    override fun getLayoutResId(): Int = com.cydeno.zoTV.R.layout.s

    override fun getViewModel(): EpisodesSynopsisViewModel = synopsisViewModel

    override fun isDarkMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is done in onCreate rather than
        // with the views.
        setStyle(STYLE_NORMAL, R.style.a)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created before anything else touches views. Both calls below use it
        // through the non-null getter.
        _binding = bindView(view) as EpisodesSynopsisBottomSheetBinding
        lifecycleScope.launch {
        }
        // Static outlines and backgrounds are applied once per view. Observation starts
        // afterwards, so the first state renders onto styled views.
        applyCurvedOutlinesAndBackgrounds()
        observeUiState()
    }

    /**
     * Clips the title and image to curved outlines using two different radius dimensions, and
     * assigns generated drawables to the decorative separator, card and tab views.
     */
    private fun applyCurvedOutlinesAndBackgrounds() = with(binding) {
        tvSeriesTitle.clipToOutline = true
        tvSeriesTitle.outlineProvider = CurvedOutlineProvider(getDimensionPx(R.dimen.h))
        ivSeriesImage.clipToOutline = true
        ivSeriesImage.outlineProvider = CurvedOutlineProvider(getDimensionPx(R.dimen.Y0))
        vTopChamfer.background = chamferDrawableW1Drawable()
        dotSeparator1.background = ovalSolidG5Drawable()
        dotSeparator2.background = ovalSolidG5Drawable()
        cardBg.background = roundedStrokedPuDrawable()
        cardBgEnd.background = gradientCornerQrsDrawable()
        episodesSynopsisTabs.background = roundedSolidC7FiveDrawable()

    }

    /**
     * Runs on each Content state and builds a fresh adapter from the newly loaded series. Tab
     * titles must be in the adapter list before the mediator attaches, because its callback reads
     * them by position.
     */
    private fun setupPagerAndTabs(seriesDetails: Series) {
        val viewPagerAdapter = EpisodesSynopsisViewPagerAdapter(
            this,
            seriesDetails,
            currentEpisodeId,
            seriesId,
            thumbnail,
            episodesCount
        )

        // Title for page 0. When the series has no constants it falls back to the literal
        // "Episodes".
        viewPagerAdapter.tabTitles.add(
            seriesDetails.constants?.episodeString ?: "Episodes"
        )

        // Title for page 1. When constants is null it falls back to the literal "Synopsis".
        viewPagerAdapter.tabTitles.add(
            seriesDetails.constants?.episodeWatchedIcon ?: "Synopsis"
        )

        binding.viewPagerEpisodes.adapter = viewPagerAdapter

        // The bounds check leaves a tab without text if the pager reports more pages than there
        // are titles.
        TabLayoutMediator(
            binding.episodesSynopsisTabs, binding.viewPagerEpisodes
        ) { tab, position ->
            if (position < viewPagerAdapter.tabTitles.size) {
                tab.text = viewPagerAdapter.tabTitles[position]
            }
        }.attach()

        // Opens on the episodes page (0) every time the content is bound.
        binding.viewPagerEpisodes.currentItem = EpisodeSynopsisTab.EPISODES.pageNumber

        // Custom views are created only after attach, because createTabView copies the text the
        // mediator has just set. Each tab is styled against page 0, so tab 0 starts highlighted
        // and tab 1 plain.
        viewPagerAdapter.tabTitles.forEachIndexed { index, _ ->
            val tab = binding.episodesSynopsisTabs.getTabAt(index)
            tab?.customView = createTabView(index)
            updateTabStyle(
                index,
                tabSelectedPosition = EpisodeSynopsisTab.EPISODES.pageNumber
            )
        }

        // The callback is registered after the initial styling. Its first onPageSelected restyles
        // the tabs and schedules a height update.
        registerPageChangeListener()
    }

    /**
     * Inflates a standalone tab layout with no parent. The TabLayout takes ownership when it is
     * assigned as the tab's customView.
     */
    private fun createTabView(position: Int): View {
        val binding: EpisodesSynopsisLayoutTabItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            com.cydeno.zoTV.R.layout.u,
            null,
            false
        )
        // The outer fragment binding is named explicitly because the local variable shadows it.
        // The text comes from the tab title already applied by TabLayoutMediator.
        binding.tvTabTitle.text =
            this@EpisodesSynopsisBottomSheet.binding.episodesSynopsisTabs.getTabAt(position)?.text
        return binding.root
    }

    /**
     * Reacts to page changes from both swipes and tab taps. It keeps the tab highlight and the
     * pager height in step with the visible page.
     */
    private fun registerPageChangeListener() {
        binding.viewPagerEpisodes.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Page 1 is the synopsis page, so the synopsis analytics event fires only when
                    // that page is selected.
                    if (position == 1) seriesId?.also {
                        ZoTvAnalyticsEventHelper().onEpisodeOverlaySynopsis(
                            it
                        )
                    }
                    // Every tab is restyled, not just the old and new one, so exactly one tab
                    // shows the selected style, for any number of tabs.
                    for (tabIndex in 0 until binding.episodesSynopsisTabs.tabCount) {
                        updateTabStyle(tabIndex, position)
                    }

                    // The height is measured in a posted block rather than at once. This gives the
                    // newly selected page a chance to have its fragment view, and the block is
                    // tied to the view lifecycle.
                    binding.viewPagerEpisodes.postWhenStarted(viewLifecycleOwner.lifecycle) {
                        updatePagerHeight(position)
                    }
                }
            })
    }

    /**
     * Public entry point for pages whose content height changes after loading. It resizes the
     * pager for the page currently shown.
     */
    fun refreshPagerHeight() {
        updatePagerHeight()
    }

    /**
     * ViewPager2 does not size itself to wrap its pages, so the visible page is measured and its
     * height is copied to the pager. It returns early when the adapter or the page fragment or its
     * view does not exist yet.
     */
    private fun updatePagerHeight(position: Int = binding.viewPagerEpisodes.currentItem) {
        val adapter = binding.viewPagerEpisodes.adapter as? EpisodesSynopsisViewPagerAdapter
        val fragment = adapter?.findFragmentAt(position)
        val view = fragment?.view ?: return

        // Width is forced to the pager's width and height is left unspecified, so measuredHeight
        // is the page's natural full content height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                binding.viewPagerEpisodes.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )

        val currentParams = binding.viewPagerEpisodes.layoutParams
        // A zero height is ignored so an unmeasured page cannot collapse the pager. Skipping an
        // unchanged height avoids a needless relayout, for example when the page is already 640
        // px.
        if (view.measuredHeight > 0 && currentParams.height != view.measuredHeight) {
            currentParams.height = view.measuredHeight
            binding.viewPagerEpisodes.layoutParams = currentParams
        }
    }

    /**
     * Looks up the title view inside the tab's custom view. Tabs without a custom view or without
     * that view id are left untouched.
     */
    private fun updateTabStyle(position: Int, tabSelectedPosition: Int) {
        val tab = binding.episodesSynopsisTabs.getTabAt(position)
        val customView = tab?.customView
        val tabTitle: TextView? = customView?.findViewById(com.cydeno.zoTV.R.id.N4)
        val isSelected = position == tabSelectedPosition
        if (tabTitle != null) {
            if (isSelected) {
                tabTitle.background = roundedSolidFbDrawable()
                tabTitle.setTextColor(
                    getColorCompat(com.cydeno.zoTV.R.color.O)
                )
                tabTitle.applyFont(Font.SAIRA_MEDIUM)
            } else {
                tabTitle.background = null
                tabTitle.setTextColor(
                    getColorCompat(com.cydeno.uitoolkit.R.color.vc)
                )
                tabTitle.applyFont(Font.SAIRA_REGULAR)
            }
        }
    }

    /**
     * Nests two state layers: UiState from the base view model, and inside ContentWithData a
     * ZoTvUiState that is either Loading or Content.
     */
    override fun observeUiState() {
        synopsisViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.ContentWithData<*> -> {
                    // Any other ZoTvUiState value, or Content whose data is not a Series, leaves
                    // the views as they were.
                    when (val data = state.data) {
                        is ZoTvUiState.Loading -> {
                            binding.mainContainer.background = null
                            showLoadingPlaceholders()
                            setGone(binding.contentGroup)
                            setVisible(binding.loadingGroup.loadingView)
                        }

                        is ZoTvUiState.Content<*> -> {
                            binding.mainContainer.background = null
                            // A safe cast, so non-Series payloads are skipped instead of throwing.
                            val seriesDetails = data.data as? Series
                            if (seriesDetails != null) {
                                bindSeriesDetails(seriesDetails)
                                setupPagerAndTabs(seriesDetails)
                                setVisible(binding.contentGroup)
                                setGone(binding.loadingGroup.loadingView)
                                // The language row is shown only when the text is non-null and
                                // non-empty, and it is hidden again on a later bind without
                                // languages.
                                if (!seriesDetails.availableLanguages.isNullOrEmpty()) {
                                    binding.availableLanguage.text = seriesDetails.availableLanguages
                                    binding.languageGroup.visibility = View.VISIBLE
                                } else {
                                    binding.languageGroup.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                is UiState.NetworkError, is UiState.ServerError -> {
                    // Both the content and the skeleton are hidden, and the chamfer drawable
                    // becomes the container background for the error state.
                    setGone(binding.contentGroup)
                    setGone(binding.loadingGroup.loadingView)
                    binding.mainContainer.background = chamferDrawableW1Drawable()
                }

                else -> {
                    // Any other UiState hides everything and clears the background.
                    binding.mainContainer.background = null
                    setGone(binding.loadingGroup.loadingView)
                    setGone(binding.contentGroup)
                }
            }
        }
    }

    /**
     * Fills the header from the series and decides whether the purchase card is shown at all. An
     * empty or null purchase list hides the card without running bindPurchaseInfo.
     */
    private fun bindSeriesDetails(seriesDetails: Series) {
        binding.tvSeriesTitle.text = seriesDetails.title
        binding.ivSeriesImage.loadImage(seriesDetails.thumbnail)
        val constants = seriesDetails.constants
        binding.ivZoPass.loadImage(constants?.episodeLockIcon, true)
        binding.tvWatchCount.text = seriesDetails.views
        // Only the first genre's tag is shown. With no genres the previous text stays as it was.
        if (seriesDetails.genres.isNotEmpty()) {
            binding.genre.text = seriesDetails.genres[0].tagName
        }
        binding.episodeCount.text = seriesDetails.totalEpisodes.toString()

        val purchaseInfoList = seriesDetails.purchaseInfoList

        if (!purchaseInfoList.isNullOrEmpty()) {
            setVisible(binding.cardBg)
            bindPurchaseInfo(seriesDetails)

        } else {
            setGone(binding.cardBg)
        }
    }

    /**
     * Each branch sets the visibility of the card sub-layouts it uses and ends by choosing the
     * arrow and click state.
     */
    private fun bindPurchaseInfo(seriesDetails: Series) {
        binding.apply {
            // Both Lotties are stopped and the spacers hidden first, so a rebind starts from a
            // neutral state. Only REAL_MONEY shows the spacers again.
            diamondLottie.cancelAnimation()
            costPerEpisodeLottie.cancelAnimation()
            setGone(spaceView)
            setGone(spaceView2)

            when (seriesDetails.computePurchaseInfoType()) {
                PurchaseInfoType.NO_PURCHASE -> {
                    setGone(zoPassLayout)
                    setGone(vipPointsLayout)
                    updateArrowAndCard(false)
                }

                // Shows the VIP layout with a looping diamond animation and the VIP text put into
                // format string B.
                PurchaseInfoType.VIP -> {
                    setGone(zoPassLayout)
                    setVisible(vipPointsLayout)
                    setVisible(diamondLottie)
                    setVisible(tvTitle)
                    val vipInfo =
                        seriesDetails.findPurchaseInfo(PurchaseInfoType.VIP.type)
                    tvTitle.text = getStringFromHelper(com.cydeno.zoTV.R.string.B, vipInfo?.text.orEmpty())
                    diamondLottie.playLottieFromUrl(LottieHelper.LottieDetails.CYDENO_TV_DIAMOND_LOTTIE.url)
                    diamondLottie.repeatCount = LottieDrawable.INFINITE
                    updateArrowAndCard(vipInfo?.isClickable)
                }

                // Uses the same VIP layout without the diamond animation, with the spacers shown.
                // The card is never clickable here.
                PurchaseInfoType.REAL_MONEY -> {
                    setGone(zoPassLayout)
                    setVisible(vipPointsLayout)
                    setGone(diamondLottie)
                    diamondLottie.cancelAnimation()
                    setVisible(tvTitle)

                    setVisible(spaceView)
                    setVisible(spaceView2)
                    val realMoneyInfo = seriesDetails.findPurchaseInfo(PurchaseInfoType.REAL_MONEY.type)
                    tvTitle.text = getStringFromHelper(com.cydeno.zoTV.R.string.B, realMoneyInfo?.text.orEmpty())
                    updateArrowAndCard(false)
                }

                // The lock animation and icon appear only when the ZO_PASS entry is clickable.
                // Without an entry or text, string a is used for the cost line.
                PurchaseInfoType.ZO_PASS -> {
                    setVisible(zoPassLayout)
                    setGone(vipPointsLayout)
                    setVisible(tvCostPerEpisode)
                    val zoPassInfo =
                        seriesDetails.findPurchaseInfo(PurchaseInfoType.ZO_PASS.type)
                    tvCostPerEpisode.text =
                        zoPassInfo?.text ?: getStringFromHelper(com.cydeno.zoTV.R.string.a)
                    if (zoPassInfo?.isClickable == true) {
                        setVisible(costPerEpisodeLottie)
                        costPerEpisodeLottie.playLottieFromUrl(LottieHelper.LottieDetails.CYDENO_TV_LOCK_LOTTIE.url)
                        costPerEpisodeLottie.repeatCount = LottieDrawable.INFINITE

                        if (zoPassInfo.icon != null) {
                            setVisible(ivZoPass)
                            ivZoPass.loadImage(zoPassInfo.icon)
                        } else {
                            setGone(ivZoPass)
                        }
                    } else {
                        setGone(costPerEpisodeLottie)
                        setGone(ivZoPass)
                    }
                    // A null entry gives a null flag, which updateArrowAndCard treats like false.
                    updateArrowAndCard(zoPassInfo?.isClickable)
                }

                // Both texts fill format string A. A missing entry supplies an empty string rather
                // than dropping the format argument.
                PurchaseInfoType.VIP_PLUS_REAL_MONEY -> {
                    setGone(zoPassLayout)
                    setVisible(vipPointsLayout)
                    setVisible(diamondLottie)
                    setVisible(tvTitle)
                    val vipInfo =
                        seriesDetails.findPurchaseInfo(PurchaseInfoType.VIP.type)
                    val realMoneyInfo =
                        seriesDetails.findPurchaseInfo(PurchaseInfoType.REAL_MONEY.type)
                    tvTitle.text = getStringFromHelper(
                        com.cydeno.zoTV.R.string.A,
                        vipInfo?.text.orEmpty(),
                        realMoneyInfo?.text.orEmpty()
                    )
                    diamondLottie.playLottieFromUrl(LottieHelper.LottieDetails.CYDENO_TV_DIAMOND_LOTTIE.url)
                    diamondLottie.repeatCount = LottieDrawable.INFINITE
                    // The card is clickable when either entry is clickable. For example VIP false
                    // and REAL_MONEY true gives notClickable false, so true is passed.
                    val notClickable =
                        vipInfo?.isClickable != true && realMoneyInfo?.isClickable != true
                    updateArrowAndCard(notClickable.not())
                }

                // Fills both the ZO_PASS layout and the VIP layout, then cycles between them. The
                // diamond animation starts before the texts are checked.
                PurchaseInfoType.ALL -> {
                    diamondLottie.playLottieFromUrl(LottieHelper.LottieDetails.CYDENO_TV_DIAMOND_LOTTIE.url)
                    diamondLottie.repeatCount = LottieDrawable.INFINITE
                    val vipInfo =
                        seriesDetails.findPurchaseInfo(PurchaseInfoType.VIP.type)
                    val realMoneyInfo =
                        seriesDetails.findPurchaseInfo(PurchaseInfoType.REAL_MONEY.type)
                    val zoPassInfo =
                        seriesDetails.findPurchaseInfo(PurchaseInfoType.ZO_PASS.type)

                    // Same lock animation and icon rules as the ZO_PASS branch.
                    if (zoPassInfo?.isClickable == true) {
                        setVisible(costPerEpisodeLottie)
                        costPerEpisodeLottie.playLottieFromUrl(LottieHelper.LottieDetails.CYDENO_TV_LOCK_LOTTIE.url)
                        costPerEpisodeLottie.repeatCount = LottieDrawable.INFINITE

                        if (zoPassInfo.icon != null) {
                            setVisible(ivZoPass)
                            ivZoPass.loadImage(zoPassInfo.icon)
                        } else {
                            setGone(ivZoPass)
                        }
                    } else {
                        setGone(costPerEpisodeLottie)
                        setGone(ivZoPass)
                    }

                    tvCostPerEpisode.text =
                        zoPassInfo?.text ?: getStringFromHelper(com.cydeno.zoTV.R.string.a)
                    // The title uses format A when both texts exist, and format B with whichever
                    // single text exists otherwise.
                    when {
                        vipInfo?.text != null && realMoneyInfo?.text != null -> {
                            tvTitle.text =
                                getStringFromHelper(
                                    com.cydeno.zoTV.R.string.A,
                                    vipInfo.text.orEmpty(),
                                    realMoneyInfo.text.orEmpty()
                                )
                        }

                        vipInfo?.text != null -> {
                            tvTitle.text =
                                getStringFromHelper(com.cydeno.zoTV.R.string.B, vipInfo.text.orEmpty())
                        }

                        realMoneyInfo?.text != null -> {
                            tvTitle.text = getStringFromHelper(
                                com.cydeno.zoTV.R.string.B,
                                realMoneyInfo.text.orEmpty()
                            )
                        }

                        else -> {
                            // With no VIP or real-money text, only the ZO_PASS layout is shown.
                            // The early return skips both the cycle animation and the arrow
                            // update.
                            setVisible(zoPassLayout)
                            setGone(vipPointsLayout)
                            return
                        }
                    }

                    // Reached only when a title was set. Both layouts are animated inside the
                    // card, which serves as the height reference.
                    startPurchaseCycleAnimation(cardBg, zoPassLayout, vipPointsLayout)

                    // The card is clickable if any of the three entries is clickable. It stays
                    // plain only when none of them reports true.
                    val notClickable =
                        vipInfo?.isClickable != true && realMoneyInfo?.isClickable != true && zoPassInfo?.isClickable != true
                    updateArrowAndCard(notClickable.not())
                }
            }
        }
    }

    /**
     * Shows the arrow and opens the pay wall on card click when the purchase card is clickable.
     */
    private fun updateArrowAndCard(isClickable: Boolean?) {
        // Also swaps the end gradient and the right padding of the card. The padding leaves room
        // for the arrow only when it is shown.
        with(binding) {
            if (isClickable == true) {
                setVisible(ivArrow)
                cardBgEnd.background = gradientCornerQrsDrawable()
                cardBg.setPadding(0, 0, getDimensionPx(R.dimen.A0).toInt(), 0)
                // The click handler is assigned only in the clickable case.
                cardBg.setCydenoClickListener { openPayWall() }
            } else {
                setGone(ivArrow)
                cardBgEnd.background = leftRightGradientQrsDrawable()
                cardBg.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onResultReceived(result: Map<String, Any>) {
        // Not used
    }

    /**
     * Builds a payWall link with source ALL and hands it to the app's deep-link handler with this
     * fragment's context.
     */
    private fun openPayWall() {
        AppLinksUtils.handleDeepLink(
            requireContext(),
            buildUrl(
                context,
                "payWall",
                hashMapOf("source" to "ALL")
            )
        )
    }

    /**
     * Relays the event to the host. In this method and onSheetClosed the sheet is dismissed before
     * the listener is called.
     */
    override fun onRetry() {
        dismiss()
        listener?.onRetry()
    }

    override fun onSelectionChanged(
        episodeId: Int?,
        seriesId: Int?,
        embedUrl: String?,
        position: Int
    ) {
        // Relays the episode choice to the host first and dismisses afterwards, so the host sees
        // the selection while the sheet is still attached.
        listener?.onSelectionChanged(episodeId, seriesId, embedUrl, position)
        dismiss()
    }

    override fun onSheetClosed() {
        dismiss()
        listener?.onSheetClosed()
    }

    /**
     * Passes the chosen purchase item to the host, then closes the sheet.
     */
    override fun onItemSelected(braintreeId: Int, amount: Int, googleLink: String?) {
        listener?.onItemSelected(braintreeId, amount, googleLink)
        dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 151 is handled. Other codes or a cancelled
        // result are ignored.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            // The extra is compared with Success().code by equality. A missing extra, an absent
            // intent or a different code counts as failure, and the series is not refreshed.
            val isSuccess = data?.extras?.get("bundle_transaction_status") ==
                PaymentTransactionStatus.Success().code
            if (isSuccess) {
                synopsisViewModel.refreshSeriesDetails(seriesId)
            }
        }
    }

    /**
     * The listener is resolved once per attach. The hosting activity takes priority over a parent
     * fragment that also implements the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when {
            context is BottomSheetListener -> context
            parentFragment is BottomSheetListener -> parentFragment as BottomSheetListener
            else -> null
        }
    }


    /**
     * Tells the host the sheet closed on every dismissal, including a swipe or back press, not
     * just explicit close events.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onSheetClosed()
    }

    /**
     * Loops the two containers vertically inside parentContainer. Container 1 stays 1833 ms, both
     * slide for 1000 ms, container 2 stays 2500 ms, then both slide back for 666 ms, which makes
     * one cycle of 5999 ms.
     */
    private fun startPurchaseCycleAnimation(
        parentContainer: ViewGroup,
        container1: View,
        container2: View
    ) {
        // Cancelling the previous set sets its listener flag, so an earlier cycle cannot restart
        // and run alongside the new one.
        purchaseAnimator?.cancel()

        // Run once the lifecycle is started; skip if the container has no height yet
        parentContainer.postWhenStarted(lifecycle) {
            // The card height is the slide distance, so a container moved by height sits just
            // outside the card's bounds.
            val height = parentContainer.height.toFloat()
            if (height == 0f) return@postWhenStarted

            container1.visibility = View.VISIBLE
            container2.visibility = View.VISIBLE

            // STATE 0: Ensure Container1 is at 0f
            container1.translationY = 0f
            // Container 2 waits one card-height below, ready to slide in.
            container2.translationY = height

            // This single-value animator holds container 1 at 0, which only spends the stay time.
            val stayC1 = ObjectAnimator.ofFloat(
                container1,
                "translationY",
                0f
            ).apply { duration = 1833 }

            val c1Out = ObjectAnimator.ofFloat(
                container1,
                "translationY",
                0f,
                -height
            ).apply {
                duration = 1000
            }
            val c2In = ObjectAnimator.ofFloat(
                container2,
                "translationY",
                height,
                0f
            ).apply {
                duration = 1000
            }

            // Container 1 leaves upward while container 2 enters from below over the same 1000 ms.
            val switchToC2 = AnimatorSet().apply {
                playTogether(c1Out, c2In)
            }
            val stayC2 = ObjectAnimator.ofFloat(
                container2,
                "translationY",
                0f
            ).apply { duration = 2500 }

            val c2Out = ObjectAnimator.ofFloat(
                container2,
                "translationY",
                0f,
                -height
            ).apply {
                duration = 666
            }
            val c1In = ObjectAnimator.ofFloat(
                container1,
                "translationY",
                height,
                0f
            ).apply {
                duration = 666
            }

            val switchToC1 = AnimatorSet().apply {
                playTogether(c2Out, c1In)
            }

            // Combine into full sequence
            purchaseAnimator = AnimatorSet().apply {
                // The four steps run one after another. The end listener restarts the whole set to
                // make it loop.
                playSequentially(
                    stayC1,
                    switchToC2,
                    stayC2,
                    switchToC1
                )
                // The flag belongs to this one listener instance, so each created set tracks its
                // own cancellation.
                addListener(object : AnimatorListenerAdapter() {
                    private var isCancelled = false

                    // AnimatorSet.cancel calls onAnimationCancel before onAnimationEnd, so the
                    // flag is already set when onAnimationEnd checks it.
                    override fun onAnimationCancel(animation: Animator) {
                        isCancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Restart the cycle only if it wasn't cancelled
                        if (isCancelled) return

                        // Reset: put C1 at 0 and C2 at height
                        container1.translationY = 0f
                        container2.translationY = height

                        // Restarts the same set after the reset positions, so the loop continues
                        // until it is cancelled.
                        this@apply.start()
                    }
                })
            }
            purchaseAnimator?.start()
        }
    }

    /**
     * The animator is cancelled before the binding is dropped. Its end listener then stops looping
     * and no longer moves views that belong to a destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        purchaseAnimator?.cancel()
        purchaseAnimator = null

        binding.diamondLottie.cancelAnimation()
        binding.costPerEpisodeLottie.cancelAnimation()

        // The binding is cleared after the last use in this method. From here on the binding
        // getter would throw.
        _binding = null
        listener = null
    }

    /**
     * Set placeholder backgrounds for the loading skeleton elements
     */
    private fun showLoadingPlaceholders() {
        // The same rounded drawable size is used for all six skeleton blocks, and the episode grid
        // skeleton is rebuilt last.
        with(binding.loadingGroup) {
            // Series image loading
            seriesImageLoading.setBackgroundIfNone {
                solidRoundedFloatDrawable(LOADING_DRAWABLE_SIZE)
            }

            // Title loading
            titleLoading.setBackgroundIfNone {
                solidRoundedFloatDrawable(LOADING_DRAWABLE_SIZE)
            }

            // Info loading
            infoLoading.setBackgroundIfNone {
                solidRoundedFloatDrawable(LOADING_DRAWABLE_SIZE)
            }

            // Cost loading
            costLoading.setBackgroundIfNone {
                solidRoundedFloatDrawable(LOADING_DRAWABLE_SIZE)
            }

            // Tab loading
            tabLoading.setBackgroundIfNone {
                solidRoundedFloatDrawable(LOADING_DRAWABLE_SIZE)
            }

            // Range tab loading
            rangeTabLoading.setBackgroundIfNone {
                solidRoundedFloatDrawable(LOADING_DRAWABLE_SIZE)
            }

            populateLoadingGrid(episodeGridContainer)
        }
    }

    /**
     * Populate the loading skeleton grid with proper spacing
     */
    private fun populateLoadingGrid(container: LinearLayout) {
        // Existing rows are removed first, so each Loading state leaves exactly one grid, not an
        // added copy.
        container.removeAllViews()
        // Create a 6x5 grid (6 rows, 5 columns)
        for (row in 0..5) {
            // Each row fills the width and has a bottom margin that spaces the rows apart.
            val rowLayout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, GRID_ROW_SPACING)
                }
            }

            // Weight 1f lets each of the 5 cells stretch to share the row width. The fixed cell
            // width and height act as the starting size, giving 30 cells in total.
            for (col in 0..4) {
                val gridItem = View(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        GRID_CELL_WIDTH,
                        GRID_CELL_HEIGHT,
                        1f
                    ).apply {
                        // Only horizontal margins are set here. Vertical spacing comes from the
                        // row margin.
                        setMargins(GRID_CELL_MARGIN, 0, GRID_CELL_MARGIN, 0)
                    }

                    setBackgroundIfNone {
                        solidRoundedFloatDrawable(DIVIDER_SIZE)
                    }
                }
                rowLayout.addView(gridItem)
            }
            container.addView(rowLayout)
        }
    }

    /**
     * Maps pager positions to the two tabs. Code elsewhere in this class compares against
     * pageNumber, so page 0 must stay the episodes page.
     */
    enum class EpisodeSynopsisTab(var pageNumber: Int) {
        EPISODES(0),
        SYNOPSIS(1);

        companion object {
            fun getAllTabs(): List<EpisodeSynopsisTab> = entries

            /**
             * A linear search over the two entries. Any number without a match, such as 5 or -1,
             * falls back to EPISODES instead of failing.
             */
            fun fromPageNumber(pageNumber: Int): EpisodeSynopsisTab {
                for (tab in entries) {
                    if (tab.pageNumber == pageNumber) {
                        return tab
                    }
                }
                return EPISODES
            }
        }
    }
}
