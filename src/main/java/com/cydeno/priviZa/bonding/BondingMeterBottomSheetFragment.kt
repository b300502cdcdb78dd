/*
 * Shows a bottom sheet that renders bonding meter data from BondingMeterViewModel, switching
 * between loading placeholders, an error or no-internet panel with retry, and the content view as
 * the observed UI state changes. For content, it inflates one row per stage into contentLayout.
 * After layout, it sizes and rotates a timeline view to run beside those rows and gives it a
 * progress value clamped to 0..1. The binding exists only between onViewCreated and onDestroyView,
 * and the show methods return early when it is gone. Pulse animators started for the loading
 * placeholders are cancelled when another state is shown or the view is destroyed.
 */
package com.cydeno.priviZa.bonding

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvonix.tictokgame.animation.pulseAlpha
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.network.R as RBase
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.priviZa.R as PriviZaR
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.api.models.BondingMeter
import com.cydeno.priviZa.api.models.BondingStageItem
import com.cydeno.priviZa.api.models.StageItem
import com.cydeno.priviZa.databinding.BondingMeterBottomSheetBinding
import com.cydeno.priviZa.databinding.BondingStageListItemLayoutBinding
import com.cydeno.priviZa.databinding.LockedStageInfoLayoutBinding
import com.cydeno.priviZa.utils.createTopArcDrawable
import com.cydeno.priviZa.utils.verticalGradientBackground
import com.cydeno.priviZa.widgets.BondingMeterTimelineConfig
import com.cydeno.uitoolkit.R as UiToolkitR
import com.velvonix.tictokgame.utils.dpToPx

class BondingMeterBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Public so callers can trigger fetches; reloadData and the retry buttons both go through
     * fetchBondingMeterData.
     */
    val viewModel: BondingMeterViewModel by viewModels()
    private var _binding: BondingMeterBottomSheetBinding? = null
    /**
     * Holds the pulse animators from the last loading state so that any later state change can
     * stop them.
     */
    private var animators: List<ObjectAnimator>? = null
    /**
     * Computed on every read, so the resource is resolved again each time the timeline is
     * measured.
     */
    private val iconSizePx: Int get() = getDimensionPx(PriviZaR.dimen.bonding_stage_icon_size).toInt()
    /**
     * Throws if read before onViewCreated or after onDestroyView; code that may run outside that
     * window reads _binding and returns early instead.
     */
    val binding: BondingMeterBottomSheetBinding get() = _binding!!

    override fun getLayoutResId(): Int = PriviZaR.layout.v

    companion object {
        /**
         * The agent id is stored in the arguments bundle under "agent_id", which the framework
         * keeps when it recreates the fragment.
         */
        fun newInstance(agentId: String): BondingMeterBottomSheetFragment {
            return BondingMeterBottomSheetFragment().apply {
                arguments = Bundle().apply { putString("agent_id", agentId) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.a)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animators are cancelled before the binding is dropped so none keep running on views of
        // the discarded hierarchy.
        cancelAnimators()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned first because applyBackgrounds reads it and states delivered to
        // observeState are rendered through it.
        _binding = bindView(view) as BondingMeterBottomSheetBinding
        adjustBottomSheet()
        applyBackgrounds()
        observeState()
    }

    fun adjustBottomSheet() {
        // The cast expects the base class to create a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.g)
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The peek height is 80% of the screen height, for example 2400 px gives 1920 px.
            behavior.setPeekHeight((getDisplayMetrics2().heightPixels * 0.8f).toInt())
            // With fitToContents off, the expanded state is not capped at the content height.
            behavior.setFitToContents(false)
            it.layoutParams = layoutParams
        }
    }

    private fun applyBackgrounds() {
        val trackView = binding.trackView
        val background = createTopArcDrawable(requireContext())
        trackView.background = background
        val dividerView = binding.dividerView
        dividerView.background = verticalGradientBackground()
    }

    private fun cancelAnimators() {
        // The list is kept after cancelling; cancelling an already stopped animator again has no
        // effect.
        animators?.forEach { it.cancel() }
    }

    fun reloadData() {
        viewModel.fetchBondingMeterData()
    }

    private fun observeState() {
        // Error and NoInternet both wire retry to a fresh fetch, and Loading is shown again only
        // if the view model emits it.
        viewModel.bondingMeterState.observe(viewLifecycleOwner) { state ->
            when (state) {
                BondingMeterUIState.Loading -> showLoadingState()
                is BondingMeterUIState.Error -> showErrorState(message = state.errMsg) { viewModel.fetchBondingMeterData() }
                BondingMeterUIState.NoInternet -> showNoInternetState { viewModel.fetchBondingMeterData() }
                is BondingMeterUIState.Content -> showContent(state.data)
            }
        }
    }

    fun showContent(data: BondingMeter) {
        // Returns silently if the view was destroyed before the content arrived.
        val binding = _binding ?: return
        with(binding) {
            stageTitle.text = getStringFromHelper(PriviZaR.string.i)
            titleImg.loadImageWithListener(data.title)
            // With a cta, the button logs the click and opens the deep link; without one, the old
            // listener is cleared so a hidden button keeps no stale action.
            data.cta?.let { cta ->
                with(actionButton) {
                    text = cta.text
                    setCydenoClickListener {
                        Analytics.logBondingUnlockCtaClicked()
                        AppLinksUtils.handleDeepLink(requireContext(), cta.deeplink)
                    }
                    setVisible()
                }
            } ?: with(binding.actionButton) {
                setCydenoClickListener(null)
                setGone()
            }
            // Stays -1 when no locked-info row is present; if several exist, the last one's index
            // wins.
            var lockedStageInfoPosition = -1
            // Removes every child except the one with id H1, walking backwards so the remaining
            // indices stay valid after each removal.
            for (i in contentLayout.childCount - 1 downTo 0) {
                if (contentLayout.getChildAt(i).id != PriviZaR.id.H1) {
                    contentLayout.removeViewAt(i)
                }
            }
            // The index comes from data.stages, so skipped invalid stages still count toward
            // lockedStageInfoPosition.
            data.stages.forEachIndexed { index, stageItem: BondingStageItem ->
                val itemView = when (stageItem.parsedData) {
                    is StageItem.BondingStageItem -> BondingStageListItemLayoutBinding.inflate(
                        layoutInflater, contentLayout, false
                    ).apply {
                        // Only the row at index 0 gets the minus 80dp top margin, whatever its
                        // stage type.
                        if (index == 0) {
                            clParent.setTopMargin(-80.dipIntToPx())
                        }
                        bindBondingStageItem(this, stageItem.parsedData as StageItem.BondingStageItem)
                    }.root

                    is StageItem.LockedStageInfoItem -> {
                        lockedStageInfoPosition = index
                        LockedStageInfoLayoutBinding.inflate(
                            layoutInflater, contentLayout, false
                        ).apply {
                            if (index == 0) {
                                clParent.setTopMargin(-80.dipIntToPx())
                            }
                            bindLockedStageItem(this, stageItem.parsedData as StageItem.LockedStageInfoItem)
                        }.root
                    }

                    // Unknown or unparsed stages are reported as a Crashlytics event and skipped
                    // without adding a view.
                    StageItem.InvalidType, null -> {
                        EventX.post(
                            RecordCrashlyticsException(
                                Throwable("AI Companion: Invalid Bonding Meter Stage Type received: ${stageItem.type}")
                            )
                        )
                        return@forEachIndexed
                    }
                }

                contentLayout.addView(itemView)
            }

            // adjust timeline with the total size of content
            contentLayout.post {
                // Posted so the block runs after layout, when contentLayout.measuredHeight
                // reflects all the rows just added.
                with(binding.timelineView) {
                    // the timeline is drawn horizontally and rotated to run down the stage list
                    pivotX = 0f
                    pivotY = 0f

                    // Rotating 90 degrees about the top-left corner makes the view's width its
                    // on-screen length, so the length is set through width.
                    rotation = 90f
                    // For example, 1200 px of content with a 48 px icon gives a 1152 px timeline.
                    val height = binding.contentLayout.measuredHeight - iconSizePx
                    layoutParams = layoutParams.apply {
                        width = height
                    }
                    // The adjustment applies only when the locked-info row is not the first stage
                    // and there are more than two stages. The second condition keeps the size
                    // minus 2 divisor in getAdjustedProgress from being zero.
                    val adjustedProgress = if (lockedStageInfoPosition > 0 && data.stages.size > 2) {
                        getAdjustedProgress(data, lockedStageInfoPosition, height)
                    } else {
                        data.progress
                    }.coerceIn(0.0, 1.0).toFloat()
                    val config = BondingMeterTimelineConfig(
                        corner = getDimensionPx(R.dimen.h),
                        timelineForegroundColors = intArrayOf(
                            getColorCompat(UiToolkitR.color.H7),
                            getColorCompat(UiToolkitR.color.ad),
                            getColorCompat(UiToolkitR.color.N1),
                            getColorCompat(UiToolkitR.color.gb)
                        ),
                        strokeColor = getColorCompat(UiToolkitR.color.h),
                        timelineBackgroundColor = getColorCompat(UiToolkitR.color.x0),
                        timelineBackgroundChevronColor = getColorCompat(UiToolkitR.color.J3)
                    )
                    applyConfig(config, adjustedProgress)
                }
            }

            // Content is made visible only after the error and loading panels are hidden and their
            // animators stopped.
            cancelAnimators()
            errorView.clParent.setGone()
            loadingView.clParent.setGone()
            contentViewGroup.setVisible()
        }
    }

    /**
     * Fills a locked-info row with its title and icon and gives its overlay a rounded, stroked
     * background.
     */
    fun bindLockedStageItem(binding: LockedStageInfoLayoutBinding, parsedData: StageItem.LockedStageInfoItem) {
        with(binding) {
            val lockedStageInfo = parsedData.data
            messageText.text = lockedStageInfo.title
            icon.loadImageWithListener(lockedStageInfo.icon)

            with(overlayView) {
                background = createGradientDrawable(
                    solidColorRes = UiToolkitR.color.bc,
                    radius = 10f,
                    strokeWidth = 1f,
                    strokeColor = UiToolkitR.color.F4
                )
            }
        }

    }

    fun bindBondingStageItem(
        binding: BondingStageListItemLayoutBinding, parsedData: StageItem.BondingStageItem
    ) {
        with(binding) {
            val stageData = parsedData.data
            // Locked stages show the lock icon and put stageValue in the subtitle. Unlocked stages
            // show stageValue inside the numbered badge, so each branch hides the other's views.
            if (stageData.isLocked) {
                setRemoteImageSrc(vLockIcon, "no_land_support/aic_bonding_meter_lock_icon.png", null)
                groupLockNumberText.setVisible()
                vLockIcon.setVisible()
                stageSubtitle.text = stageData.stageValue
                stageDivider.background = createGradientDrawable(
                    solidColorRes = UiToolkitR.color.Z9,
                    radius = 500f,
                    strokeWidth = 1f,
                    strokeColor = R.color.d3
                )
                vStageNumberBg.setGone()
                listNumberText.setGone()

            } else {
                vStageNumberBg.setVisible()
                listNumberText.setVisible()
                listNumberText.text = stageData.stageValue
                vStageNumberBg.background = createGradientDrawable(
                    startColor = UiToolkitR.color.Z8,
                    strokeWidth = if (stageData.isCurrent == true) 2f else 1f,
                    strokeColor = PriviZaR.color.v,
                    radius = 500f,
                    endColor = UiToolkitR.color.Ca
                )
                groupLockNumberText.setGone()
                vLockIcon.setGone()
            }
            // stageView receives the full stage data in both branches.
            stageView.setData(stageData)
        }

    }

    /**
     * Computes the boundary as (lockedStageInfoPosition - 1) / (stages - 2). For example, a locked
     * row at index 3 among 6 stages gives 2 * 0.25 = 0.5. If data.progress is below that boundary,
     * it subtracts 28.dipIntToPx() / height from the progress; otherwise it adds that term.
     */
    fun getAdjustedProgress(
        data: BondingMeter, lockedStageInfoPosition: Int, height: Int
    ): Double {
        val progress = (lockedStageInfoPosition - 1) * (1f / (data.stages.size.toFloat() - 2))
        val adjustedProgress = if (data.progress < progress) {
            data.progress - (28.dipIntToPx() / height)
        } else {
            data.progress + (28.dipIntToPx() / height)
        }
        return adjustedProgress
    }

    /**
     * Uses a static drawable with center-crop scaling, unlike showErrorState, which plays an
     * animation.
     */
    fun showNoInternetState(retryListener: View.OnClickListener) {
        val binding = _binding ?: return
        with(binding) {
            cancelAnimators()
            contentViewGroup.setGone()
            loadingView.clParent.setGone()
            errorView.clParent.setVisible()
            with(errorView) {
                messageText.text = getStringFromHelper(RBase.string.j)
                titleText.text = getStringFromHelper(R.string.S1)
                errorAnimation.scaleType = ImageView.ScaleType.CENTER_CROP
                errorAnimation.setImageDrawable(getDrawableCompat(R.drawable.A))
                retryButton.text = getStringFromHelper(R.string.l3)
                retryButton.setOnClickListener(retryListener)
            }
        }
    }

    /**
     * Shows the server message as the title, with orDefault supplying the resource string when no
     * message is given.
     */
    fun showErrorState(message: String?, retryListener: View.OnClickListener) {
        val binding = _binding ?: return
        with(binding) {
            cancelAnimators()
            contentViewGroup.setGone()
            loadingView.clParent.setGone()
            errorView.clParent.setVisible()
            with(errorView) {
                messageText.text = getStringFromHelper(RBase.string.j)
                titleText.text = message.orDefault(getStringFromHelper(R.string.B3))
                retryButton.text = getStringFromHelper(R.string.l3)
                errorAnimation.setImageDrawable(getDrawableCompat(R.drawable.Q))
                errorAnimation.playAnimation()
                retryButton.setOnClickListener(
                    retryListener
                )
            }
        }
    }

    /**
     * Each placeholder gets a rounded background and its own pulse animator. Earlier animators are
     * cancelled first so that repeated loading states do not stack pulses.
     */
    fun showLoadingState() {
        val binding = _binding ?: return
        with(binding) {
            contentViewGroup.setGone()
            errorView.clParent.setGone()
            loadingView.clParent.setVisible()
            val placeholders = listOf(
                loadingView.placeholderOne,
                loadingView.placeholderTwo,
                loadingView.placeholderThree,
                loadingView.placeholderFour
            )
            placeholders.forEach {
                it.background = createGradientDrawable(
                    solidColorRes = PriviZaR.color.o,
                    radius = 10f
                )
            }
            cancelAnimators()
            animators = placeholders.map { it.pulseAlpha() }
        }
    }
}

/**
 * Size of 56dp converted to pixels.
 */
val stageItemSize: Int = 56f.dpToPx().toInt()
