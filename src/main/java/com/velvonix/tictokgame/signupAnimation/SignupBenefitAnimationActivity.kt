/*
 * Renders a static replica of the home screen from signup animation data and exposes some of its
 * views as ghost targets for the animation the base class runs. bindAnimationData fills the layout
 * from a SignupAnimationData: number locale and currency format, either the liveops panel or the
 * activity bar, tab background, tab titles and the story and game rails. getGhostViews pairs five
 * views with numeric type codes, and their listeners hide or change the real view while a ghost is
 * bound. Data, no-data and reset events come from HomeAnimationViewModel LiveData, wired up
 * through the callback setters. The binding exists only from the start of onCreate until the end
 * of onDestroy.
 */
package com.velvonix.tictokgame.signupAnimation

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import com.velvonix.tictokgame.animation.GhostAnimationData
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.HighlightData
import com.velvonix.tictokgame.animation.LayoutData
import com.velvonix.tictokgame.animation.ShimmerData
import com.velvonix.tictokgame.animation.createDefaultShimmerBuilder
import com.velvonix.tictokgame.animation.createViewData
import com.velvonix.tictokgame.animation.isViewOnScreen
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.databinding.ActivityHomeAnimBinding
import com.velvonix.tictokgame.databinding.LayoutSearchIconBinding
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.startActivityWithTransition
import com.velvonix.tictokgame.signupAnimation.models.BaseSignUpAnimationData
import com.velvonix.tictokgame.signupAnimation.models.BenefitsLottieType
import com.velvonix.tictokgame.signupAnimation.models.SignUpAnimFileNames
import com.velvonix.tictokgame.signupAnimation.models.SignupAnimationData
import com.velvonix.tictokgame.story.OuterStoriesAdapter
import com.velvonix.tictokgame.story.StoriesContainerAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.utils.Constants.toGradientColors
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getPrizeText
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setAmountFormat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.StretchedHexagonDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.zoplay.entertainment.R

class SignupBenefitAnimationActivity: BaseSignupAnimationActivity() {
    /**
     * Assigned on every bindAnimationData call; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baaziListAdapter: BaaziAdapter
    /**
     * Assigned only when the data carries storyData, so it can stay uninitialised for a whole
     * session.
     */
    lateinit var storiesAdapter : OuterStoriesAdapter
    /**
     * Set alongside storiesAdapter and used as the recycler adapter only when storyData is
     * present.
     */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Nullable backing field so the binding can be released in onDestroy.
     */
    private var _binding: ActivityHomeAnimBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate sets _binding or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!

    /**
     * Ignores both index and key and returns the same value every time: no current or default
     * ghost info, the NoFly reward type, and not a default view.
     */
    override fun getGhostAnimationData(index: Int, key: String?): GhostAnimationData {
        return GhostAnimationData(
            currentGhostViewInfo = null,
            defaultGhostViewInfo = null,
            rewardType = RewardType.NoFly.type,
            isDefaultView = false
        )
    }


    override fun getGhostViews(): List<GhostViewInfo> {
        // In liveops mode the ghost offer view inside liveopsView is animated; otherwise the first
        // activity-bar slot is.
        val animatedOfferView =
            if (viewModel.isLopsEnabled()) binding.liveopsView.ghostOfferView else binding.activityAreaView1
        // Width and height are read now, so a view that has not been laid out yet yields 0. In
        // activity-bar mode the size is adjusted: a 200×100 px slot with dimen_12 = 12 px and
        // dimen_8 = 8 px gives 212×92.
        val width = if (viewModel.isLopsEnabled()) {
            binding.liveopsView.ghostOfferView.width
        } else {
            binding.activityAreaView1.width + getDimensionPx(R.dimen.dimen_12).toInt()
        }
        val height = if (viewModel.isLopsEnabled()) {
            binding.liveopsView.ghostOfferView.height
        } else {
            binding.activityAreaView1.height - getDimensionPx(R.dimen.dimen_8).toInt()
        }
        // Only the activity-bar mode gets a white rounded highlight. Liveops mode passes null and
        // so has no highlight.
        val strokeHighlightData = if (viewModel.isLopsEnabled()) {
            null
        } else {
            val gd = GradientDrawable().apply {
                setColor(getColorCompat(R.color.white))
                cornerRadius = getDimensionPx(R.dimen.margin_4).toFloat()
            }
            // Repeats the activity-bar width and height formulas, so the highlight matches the
            // shimmer size exactly.
            val size = Size(
                binding.activityAreaView1.width + getDimensionPx(R.dimen.dimen_12).toInt(),
                binding.activityAreaView1.height - getDimensionPx(R.dimen.dimen_8).toInt()
            )
            HighlightData(size = size, drawable = gd)
        }
        // Each entry pairs a view with a type code. Its listener hides the real view while the
        // ghost copy is bound and restores it on unbind, so only one copy is shown at a time.
        return listOf(
            GhostViewInfo(
                getViewData = {
                    val shimmerDrawable = ShimmerDrawable().apply {
                        // The enclosing getViewData lambda uses the width and height captured when
                        // getGhostViews ran. A later relayout does not resize the shimmer.
                        setCornerRadius(getDimensionPx(R.dimen.dimen_4).toInt())
                        setShimmer(
                            createDefaultShimmerBuilder()
                                .setDuration(600)
                                .setRepeatDelay(160)
                                .build()
                        )
                    }
                    val size = Size(width, height)
                    val shimmerData = ShimmerData(
                        size = size,
                        shimmerDrawable = shimmerDrawable
                    )
                    val layoutData = LayoutData(
                        highlightData = strokeHighlightData,
                        shimmerData = shimmerData
                    )
                    return@GhostViewInfo animatedOfferView.createViewData(layoutData)
                },
                type = 104,
                ghostViewListener = object : GhostViewListener {
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        // Hides the real offer view so that only the ghost copy is visible during
                        // the animation.
                        animatedOfferView.setInvisible()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        // Shows the offer view again once the ghost copy is removed.
                        animatedOfferView.setVisible()
                    }
                },
                isViewVisible = {
                    animatedOfferView.isViewOnScreen()
                }
            ),
            GhostViewInfo(
                getViewData = {
                    binding.vWalletHighLighter.createViewData(LayoutData()
                    )
                },
                type = 101,
                ghostViewListener = object : GhostViewListener {
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        // Hides the wallet highlighter while its ghost copy is bound.
                        binding.vWalletHighLighter.setInvisible()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        binding.vWalletHighLighter.setVisible()
                    }
                },
                isViewVisible = {
                    binding.vWalletHighLighter.isViewOnScreen()
                }
            ),
            GhostViewInfo(
                getViewData = {
                    binding.walletImageView.createViewData(LayoutData()
                    )
                },
                type = 102,
                ghostViewListener = object : GhostViewListener {
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        // Hides the wallet icon while its ghost copy is bound. Its isViewVisible
                        // always returns false, whatever the view's position.
                        binding.walletImageView.setInvisible()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        binding.walletImageView.setVisible()
                    }
                },
                isViewVisible = { false }
            ),
            GhostViewInfo(
                getViewData = {
                    binding.walletAmount.createViewData(LayoutData()
                    )
                },
                type = 103,
                ghostViewListener = object : GhostViewListener {
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        // Does not hide the view. It writes the bundle's "amount" string into
                        // walletAmount instead. If the key is missing, getString returns null and
                        // the text is cleared.
                        binding.walletAmount.text = bundle.getString("amount")
                        // Redraws the ghost's custom view so it picks up the new amount text.
                        customView.customView.invalidate()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        // Unbinding only sets visibility, so the amount written on bind stays in
                        // place.
                        binding.walletAmount.setVisible()
                    }
                },
                isViewVisible = { false }
            ),
            GhostViewInfo(
                getViewData = {
                    binding.vipPointsView.createViewData(LayoutData()
                    )
                },
                type = 105,
                ghostViewListener = object : GhostViewListener {
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        // Hides the VIP points container while its ghost is bound.
                        binding.vipPointsView.setInvisible()
                        // Reveals the prize text that bindAnimationData left invisible. Nothing
                        // here hides it again, so it stays visible after unbind.
                        binding.vipPoints.setVisible()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        binding.vipPointsView.setVisible()
                    }
                },
                isViewVisible = {
                    binding.vipPointsView.isViewOnScreen()
                }
            )
        )
    }

    override fun showBenefitsTransition() {
    }

    override fun getRootView(): View {
        // Reads binding, so it is valid only after onCreate has set it.
        return binding.noHomeView
    }

    /**
     * Returns silently for any other BaseSignUpAnimationData subtype, leaving the layout unbound.
     */
    override fun bindAnimationData(data: BaseSignUpAnimationData) {
        if (data !is SignupAnimationData) return

        val config = data.interfaceConfig
        // The locale and country are set on user before setAmountFormat runs and before any amount
        // is formatted below.
        user.setNumberLocale(config.numberLocale)
        user.setCountryIso2Code(config.countryIso2Code)
        // The liveops panel is shown only when liveops and its grid are both non-null; otherwise
        // it is removed from layout.
        if (data.liveops?.grid != null) {
            binding.liveopsView.setupUI(data.liveops)
            binding.liveopsView.setVisible()
        } else {
            binding.liveopsView.setGone()
        }
        // Applies the currency settings from the interface config as the amount format.
        setAmountFormat(
            config.currencyConfig.currency,
            config.currencyConfig.scale,
            config.numberLocale,
            config.countryIso2Code,
            config.currencyConfig.keepTrailingZeroes,
            config.currencyConfig.maxAmountWithDecimal
        )
        loadImage(binding.profilePic, user.profilePicUrl)
        // The badge comes from the loyalty level details for the user's current level.
        loadImage(binding.profile, LoyaltyRepository.getLevelDetails(user.loyaltyLevel).badgeUrl)
        // For every benefit of TYPE_4, the prize text is written and kept invisible until the VIP
        // ghost binds. If several match, the last one's prize wins.
        data.benefits?.benefitsList?.forEach { benefit ->
            if (benefit.type == BenefitsLottieType.TYPE_4.type) {
                binding.vipPoints.text = getPrizeText(benefit.prize)
                binding.vipPoints.setInvisible()
            }
        }

        loadImage(binding.spinnerIcon, data.spinnerImage)
        // Throws IndexOutOfBoundsException when tabDetails is empty. Only the first tab drives the
        // background gradient and the status bar colour.
        val tabData = data.tabDetails[0]
        binding.parentLayout.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            tabData.backgroundGradient.toGradientColors()
        )
        setStatusBarColor(parseColorOrDefault(tabData.statusBarColor))
        // trapeziumData may be null, in which case the safe calls pass null into toGradientColors
        // for both gradients.
        binding.topView.background = TrapeziumNotchDrawable(
            angle = 70f,
            strokeWidth = getDimensionPx(R.dimen.dimen_16),
            shapeHeight = getDimensionPx(R.dimen.dimen_20),
            drawableHeight = getDimensionPx(R.dimen.dimen_2),
            notchDepth = getDimensionPx(R.dimen.dimen_43),
            shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(
                getDimensionPx(
                    R.dimen.dimen_140
                )
            ),
            trapeziumPathGradientColor = tabData.trapeziumData?.pathGradientArray.toGradientColors(),
            colorsGradient = tabData.trapeziumData?.highLightGradientArray.toGradientColors(),
            backgroundGradient = intArrayOf(
                getColorCompat(R.color.kit_black_10)
            ),
            flipped = false,
            cornerRadius = getDimensionPx(R.dimen.dimen_2),
            shapeTopColors = intArrayOf(
                getColorCompat(R.color.black_45),
                getColorCompat(R.color.black_30)
            )
        )
        // A null title becomes an empty string, so the title list always has the same size as
        // tabDetails.
        binding.tabLayout.setTabTitleList(
            data.tabDetails.map {
                it.title ?: ""
            }
        )
        // Liveops mode hides the first activity slot and swaps in the search stub. The activity
        // bar, its background and the video nudge are bound only in the other branch.
        if (viewModel.isLopsEnabled()) {
            binding.activityAreaView1.setInvisible()
            // The isInflated guard means a repeated bind does not inflate again; a ViewStub can
            // inflate only once.
            binding.liveOpsSearchVs.run {
                if (!isInflated()) {
                    // Registered before inflate so that applySearchIconBackground runs on the view
                    // that inflate produces.
                    setOnInflateListener(::applySearchIconBackground)
                    viewStub?.inflate()
                }
            }

        } else {
            // Holds exactly one colour: kit_black_40 when activityBarColor is null or empty,
            // otherwise the parsed colour.
            val colors = ArrayList<Int>()
            if (data.activityAreaData.activityBarColor.isNullOrEmpty()) {
                colors.add(getColorCompat(R.color.kit_black_40))
            } else {
                colors.add(parseColorOrDefault(data.activityAreaData.activityBarColor))
            }
            binding.activityCenterLayout.background = StretchedHexagonDrawable(
                gradientColors = colors.toIntArray(),
                strokeRadius = getDimensionPx(R.dimen.margin_6)
            )
            // Items 0 to 2 fill three separate slots, and slots 2 and 3 are shown only when those
            // items exist. Every item from index 3 onward binds into the same dot view with
            // showDefault true, so the last such item wins.
            data.activityAreaData.activityBar.forEachIndexed { index, topBarIconData ->
                when (index) {
                    0 -> {
                        binding.activityAreaView1.bindItem(topBarIconData, showDefault = false)
                    }
                    1 -> {
                        binding.activityAreaView2.setVisible()
                        binding.activityAreaView2.bindItem(topBarIconData, showDefault = false)
                    }
                    2 -> {
                        binding.activityAreaView3.setVisible()
                        binding.activityAreaView3.bindItem(topBarIconData, showDefault = false)
                    }
                    else -> {
                        binding.activityAreaViewdot.setVisible()
                        binding.activityAreaViewdot.bindItem(topBarIconData, showDefault = true)
                    }
                }
            }

            // With no video nudge, the activity centre stretches to MATCH_PARENT. Reassigning
            // layoutParams triggers a new layout pass.
            if (data.videoNudge == null) {
                // re adjust layout
                val layoutParams: ConstraintLayout.LayoutParams = binding.activityCenterLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.activityCenterLayout.layoutParams = layoutParams
            }
            // bind the video data.
            data.videoNudge?.let {  videoData ->
                binding.exoBaaziVideoNudge.setVisible()
                // The nudge is bound with the activity's fragment manager, the "BAAZI" tag and
                // this activity.
                binding.exoBaaziVideoNudge.bind(supportFragmentManager, "BAAZI", videoData,this@SignupBenefitAnimationActivity)
            }
        }
        // A new listener and adapter are created on every bind, replacing the previous
        // baaziListAdapter.
        val baaziCardListener = SignupBaaziClickListener()
        baaziListAdapter = BaaziAdapter(baaziCardListener, false)

        binding.walletAmount.setSairaFont(TextWeight.BOLD, false)
        val storyData = data.storyData
        // With story data, the recycler shows a ConcatAdapter with stories first and game rails
        // after; without it, only the game rails.
        if (storyData != null) {
            storiesAdapter = OuterStoriesAdapter()
            val storiesContainerAdapter = StoriesContainerAdapter(storiesAdapter)
            concatAdapter = ConcatAdapter(storiesContainerAdapter, baaziListAdapter)
            storiesAdapter.setList(storyData.toTabData(storyData))
        }

        // recycler view initialization
        binding.recyclerView.adapter =
            if (data.storyData != null) concatAdapter else baaziListAdapter

        // Missing values fall back to defaults: list type 0, highlight flags false, and the game list
        // an empty list.
        val list = data.baaziItemList.map { gameData ->
            MelvoNorMergedDataModel(
                listType = gameData.listType ?: 0,
                title = gameData.title,
                highlightText = gameData.highlightedRailInfo?.getHighlightedText(),
                titleIcon = gameData.titleIcon,
                backgroundImage = gameData.backgroundImage,
                displayOrder = gameData.displayOrder,
                gridSize = gameData.gridSize,
                isAutoScroll = gameData.isAutoScroll,
                showViewAll = gameData.showViewAll,
                chamferHighlighted = gameData.highlightedRailInfo?.isHighlighted()?: false,
                categoryTitle = gameData.categoryTitle,
                id = gameData.id,
                titleHighlighted = gameData.highlightedRailInfo?.isTitleHighlighted()?: false,
                lottieTitleIcon = gameData.highlightedRailInfo?.getLottieTitleIcon(),
                gameList = gameData.displayItems?.map { g ->
                    BaaziCardDataModel.GameDataModel(
                        gameTypeId = g.type,
                        imageUrl = g.imageUrl,
                    )
                }?: listOf()
            )
        }
        // Each baaziItemList entry becomes one merged rail model. Its display items are reduced to
        // a type and image URL, and null displayItems give an empty game list.
        baaziListAdapter.setItems(list)
    }

    /**
     * Observed with this activity as the lifecycle owner, so the callback stops once the activity
     * is destroyed.
     */
    override fun observeAnimationEnded(callback: () -> Unit) {
        viewModel.resetEvents.observe(
            this,
            EventObserver { callback() }
        )
    }

    /**
     * Every emission is passed through. LiveData also hands its latest value to a new active
     * observer, so data already loaded still reaches the callback.
     */
    override fun setOnDataCallback(dataCallback: (BaseSignUpAnimationData) -> Unit) {
        viewModel.animationDataLiveData.observe(this) {
            dataCallback(it)
        }
    }

    /**
     * The emitted value is ignored; any emission on noDataLiveData fires the error callback.
     */
    override fun setOnErrorCallback(errorCallback: () -> Unit) {
        viewModel.noDataLiveData.observe(this) {
            errorCallback()
        }
    }

    override fun getBenefitsFragment(): BaseSignupBenefitsAnimationFragment {
        // Returns a new fragment instance on each call.
        return SignUpBenefitAnimationFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so anything the base onCreate triggers that reads binding
        // finds it already set.
        _binding = (setContentBinding(R.layout.activity_home_anim))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // super.onDestroy runs first, so teardown in the base class can still read binding before
        // it is cleared.
        super.onDestroy()
        _binding = null
    }

    /**
     * Created lazily by viewModels(), scoped to this activity, and kept across configuration
     * changes.
     */
    private val homeAnimationViewModel: HomeAnimationViewModel by viewModels()

    /**
     * Hands the activity-scoped instance to the base class as its viewModel.
     */
    override val viewModel: HomeAnimationViewModel get() = homeAnimationViewModel

    companion object {
        /**
         * True only for a non-null bundle that contains "animationSignupData" and whose
         * "signUpAssetsUrl" passes isFileAvailable. The && chain skips getString on a null bundle;
         * a missing URL passes null to isFileAvailable.
         */
        fun isSignupAnimationBundle(signupAnimationBundle: Bundle?): Boolean {
            return signupAnimationBundle != null && signupAnimationBundle.containsKey("animationSignupData") && SignUpAnimFileNames.isFileAvailable(
                signupAnimationBundle.getString("signUpAssetsUrl")
            )
        }

        fun start(activity: Activity, bundle: Bundle?) {
            // Starts the screen with a slide-in/slide-out transition.
            activity.startActivityWithTransition(
                getStartIntent(activity, bundle),
                StaticTransitionType.SlideInSlideOut
            )
        }

        fun getStartIntent(activity: Activity, bundle: Bundle?): Intent {
            val intent = Intent(activity, SignupBenefitAnimationActivity::class.java)
            // A null bundle leaves the intent without extras.
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // the screen change animation is handled by the transition itself
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            return intent
        }
    }

    /**
     * Inflate listener for the liveops search stub; the ViewStub argument is not used.
     */
    private fun applySearchIconBackground(inflateStub: ViewStub, inflatedSubView: View) {
        // If bind yields null, the inflated search icon keeps its default background.
        val subBinding = DataBindingUtil.bind<LayoutSearchIconBinding>(inflatedSubView) ?: return
        // Dark background with a top-to-bottom border gradient from white_10 to white_30.
        subBinding.liveOpsSearchFl.background = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(getColorCompat(R.color.kit_black_30)),
            backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.white_10),
                getColorCompat(R.color.white_30)
            ),
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderWidth = getDimensionPx(R.dimen.dimen_1),
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        )
    }
}
