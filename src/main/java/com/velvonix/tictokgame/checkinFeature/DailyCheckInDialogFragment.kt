package com.velvonix.tictokgame.checkinFeature

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.velvonix.tictokgame.checkinFeature.models.CtaType
import com.velvonix.tictokgame.checkinFeature.utils.CheckInClaimAnimationHandler
import com.velvonix.tictokgame.checkinFeature.views.BottomViewClickListener
import com.velvonix.tictokgame.checkinFeature.views.CardAnimationDetails
import com.velvonix.tictokgame.checkinFeature.views.CheckInCardListener
import com.velvonix.tictokgame.checkinFeature.views.OnTabClicked
import com.velvonix.tictokgame.checkinFeature.views.ProgressBarListener
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckInScreenState
import com.velvonix.tictokgame.checkinFeature.widgets.DailyRewardPageAdapter
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.databinding.DailyCheckInDialogFragmentBinding
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The daily check-in calendar: a header, the pages of reward cards (one per day), the progress
 * bar with its chests, the loyalty tabs, and the bottom CTA that claims today's reward or opens
 * its deep link. A locked check-in shows the lock view and the lock CTA instead of progress and
 * tabs. Everything on screen comes from DailyCheckinViewModel's states.
 */
class DailyCheckInDialogFragment : DialogFragment(), CheckInCardListener, BottomViewClickListener,
    OnTabClicked, ProgressBarListener {

    /** The ghost layout inside ghostViewFrame and the animator that moves it. */
    class CheckInGhostBinding(val layout: GhostAnimationLayoutBinding) {
        val customView get() = layout.customView
        var animator: Animator = ValueAnimator.ofFloat(0f, 1f)
    }

    internal var _binding: DailyCheckInDialogFragmentBinding? = null
    val binding: DailyCheckInDialogFragmentBinding get() = _binding!!

    private var _ghostBinding: CheckInGhostBinding? = null
    val ghostBinding: CheckInGhostBinding get() = _ghostBinding!!

    val viewModel: DailyCheckinViewModel by viewModels()
    val claimHandler = CheckInClaimAnimationHandler()

    private var pageAdapter: DailyRewardPageAdapter? = null
    private var isFreshLoad = true

    private val isLocked get() = arguments?.getBoolean(ARG_IS_LOCKED) ?: false
    private val isNudge get() = arguments?.getBoolean(ARG_IS_NUDGE) ?: false
    private val day get() = arguments?.getInt(ARG_DAY, -1)?.takeIf { it > 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.daily_check_in_dialog_fragment, container, false)
        _ghostBinding = CheckInGhostBinding(
            GhostAnimationLayoutBinding.inflate(inflater).also { binding.ghostViewFrame.addView(it.root) }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ghostViewFrame.setInvisible()
        binding.ivClose.setOnClickListener { onClose() }
        setupPager()
        observeStates()
        viewModel.load()
    }

    private fun setupPager() {
        val adapter = DailyRewardPageAdapter(
            listener = this,
            getHorizontalPadding = { getAdjustedHorizontalPadding(it) },
            getParentWidth = { getAdjustedParentWidth() }
        )
        pageAdapter = adapter
        binding.vpCalendar.adapter = adapter
        binding.indicator.setViewpager(binding.vpCalendar)
        binding.vpCalendar.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageArrows(position)
            }
        })
        binding.ivPrevPage.setOnClickListener {
            binding.vpCalendar.currentItem = (binding.vpCalendar.currentItem - 1).coerceAtLeast(0)
        }
        binding.ivNextPage.setOnClickListener {
            val last = (pageAdapter?.itemCount ?: 1) - 1
            binding.vpCalendar.currentItem = (binding.vpCalendar.currentItem + 1).coerceAtMost(last)
        }
    }

    private fun updatePageArrows(position: Int) {
        val count = pageAdapter?.itemCount ?: 0
        if (position > 0) binding.ivPrevPage.setVisible() else binding.ivPrevPage.setInvisible()
        if (position < count - 1) binding.ivNextPage.setVisible() else binding.ivNextPage.setInvisible()
    }

    private fun <T> collect(flow: StateFlow<T?>, block: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { value -> if (value != null && _binding != null) block(value) }
            }
        }
    }

    private fun observeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingState.collect { loading ->
                    if (_binding == null) return@collect
                    if (loading) binding.loader.root.setVisible() else binding.loader.root.setGone()
                }
            }
        }
        collect(viewModel.calendarConfigState) { config ->
            pageAdapter?.submitItemsWithCallback(config.pages) {
                if (_binding != null) {
                    binding.vpCalendar.setCurrentItem(config.todayPageIndex, false)
                    updatePageArrows(config.todayPageIndex)
                }
            }
        }
        collect(viewModel.indicatorDataState) { binding.indicator.setPageConfig(it) }
        collect(viewModel.headerDataState) { binding.headerView.set(it) }
        collect(viewModel.lockedUiDataState) { binding.lockedView.set(it) }
        collect(viewModel.progressConfigState) { binding.progressView.startProgress(this, it) }
        collect(viewModel.bottomViewDataState) {
            binding.bottomView.bind(this, it, isFreshLoad)
            isFreshLoad = false
        }
        collect(viewModel.tabViewDataState) { data ->
            val placeholder = data.tabPlaceholder
            if (placeholder != null) {
                binding.tabView.setGone()
                binding.tabPlaceholderImage.setVisible()
            } else {
                binding.tabPlaceholderImage.setGone()
                binding.tabView.setVisible()
                // No explicit (1-based) selection: the tab view selects the user's own level.
                binding.tabView.bind(viewLifecycleOwner, this, data, null)
            }
        }
        collect(viewModel.screenStateState) { state ->
            when (state) {
                CheckInScreenState.LOCKED -> {
                    binding.lockedView.setVisible()
                    binding.progressView.setGone()
                    binding.tabView.setGone()
                    binding.tabPlaceholderImage.setGone()
                }
                CheckInScreenState.UNLOCKED_WITH_LOYALTY_TAB,
                CheckInScreenState.UNLOCKED_WITH_LOYALTY_PLACEHOLDER -> {
                    binding.lockedView.setGone()
                    binding.progressView.setVisible()
                }
            }
        }
    }

    /** Horizontal padding of a calendar page inside a parent this wide (a tenth of it a side, at most 24dp). */
    fun getAdjustedHorizontalPadding(parentWidth: Float): Float =
        minOf(parentWidth * 0.1f, 24f * resources.displayMetrics.density)

    /** The width the calendar pages get: the pager's, or the screen's before it is laid out. */
    fun getAdjustedParentWidth(): Float {
        val pagerWidth = _binding?.vpCalendar?.width ?: 0
        return if (pagerWidth > 0) pagerWidth.toFloat() else resources.displayMetrics.widthPixels.toFloat()
    }

    /** Runs [block] on the view's lifecycle scope, once, if the view (binding) is still there. */
    fun launchAfterBinding(block: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (_binding != null) block()
        }
    }

    /** The flying reward reached [view]: the ghost frame is gone and the target is shown again. */
    fun triggerFlyFinished(view: View?) {
        binding.ghostViewFrame.setInvisible()
        view?.apply {
            alpha = 1f
            setVisible()
        }
    }

    /** Hides the calendar and its surroundings while the claimed card is shown on its own. */
    fun triggerHideAllViews() {
        binding.page.setInvisible()
        binding.container.setInvisible()
        binding.toastView.setGone()
    }

    /** Brings the calendar back and pops the claimed card (of [cardType]) into place after [delayMs]. */
    fun revealCard(cardView: View, cardType: Int, delayMs: Long) {
        binding.page.setVisible()
        binding.container.setVisible()
        cardView.alpha = 0f
        cardView.setVisible()
        cardView.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setStartDelay(delayMs)
            .setDuration(300)
            .start()
    }

    // CheckInCardListener
    override fun onActionClick(rewardEarned: String?) {
        val message = rewardEarned ?: return
        binding.toastView.text = message
        binding.toastView.setVisible()
        binding.toastView.postDelayed({ _binding?.toastView?.setGone() }, TOAST_MILLIS)
    }

    override fun onCardAnimate(cardAnimationDetails: CardAnimationDetails, position: Int) {
        binding.ghostViewFrame.setVisible()
        ghostBinding.customView.setVisible()
        ghostBinding.animator.start()
    }

    // BottomViewClickListener
    override fun onTextClicked(buttonText: String?) {
        viewModel.tracker.logSecondaryClick(buttonText, isLocked)
        openDeeplink(buttonText)
    }

    override fun onActionClicked(action: String?, type: Int) {
        viewModel.tracker.logPrimaryClick(action, isLocked)
        when (type) {
            CtaType.CLAIM.type -> {
                val today = viewModel.calendarConfigState.value?.currentDay?.dayOfMonth ?: day
                today?.let { viewModel.claim(it) }
            }
            CtaType.DEEPLINK_ACTION.type -> openDeeplink(action)
            else -> onClose()
        }
    }

    override fun onClose() {
        viewModel.tracker.logExit(isLocked)
        dismissAllowingStateLoss()
    }

    // OnTabClicked
    override fun onTabSelected(pos: Int) {
        viewModel.tracker.logLoyaltyClick(pos)
        viewModel.load(pos)
    }

    // ProgressBarListener
    override fun onProgressBarAction(action: String) {
        openDeeplink(action)
    }

    override fun onMissedCheckInClick(message: String) {
        onActionClick(message)
    }

    private fun openDeeplink(deeplink: String?) {
        if (deeplink.isNullOrEmpty()) return
        EventX.post(HandleDeeplink(requireContext(), deeplink))
        if (!isNudge) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        binding.bottomView.unbind()
        binding.progressView.clearListener()
        binding.vpCalendar.adapter = null
        pageAdapter = null
        _ghostBinding = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_IS_LOCKED = "is_locked"
        private const val ARG_IS_NUDGE = "is_nudge"
        private const val ARG_DAY = "day"
        private const val TOAST_MILLIS = 3000L

        fun newInstance(isLocked: Boolean, isNudge: Boolean, day: Int?): DailyCheckInDialogFragment =
            DailyCheckInDialogFragment().apply {
                arguments = bundleOf(
                    ARG_IS_LOCKED to isLocked,
                    ARG_IS_NUDGE to isNudge,
                    ARG_DAY to (day ?: -1),
                )
            }
    }
}
