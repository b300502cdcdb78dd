/*
 * Fragment that shows one boot tab of the game configuration screen: a grid of boot amounts, up to
 * two info strips with tooltips, a signup or tournament nudge, a consent checkbox and the play
 * button. onViewCreated takes the binding from the base class, starts observing the view model
 * shared through the parent fragment, and binds the default boot model from the tab data provider.
 * The adapter reports a picked boot through onBootSelected, which refreshes strips and nudge and
 * forwards the choice to the view model. The view model then drives the play button through button
 * states and the practice panel through tab events. The quick-match argument chooses which boot
 * list this tab shows and which boot-switch events it answers.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.InfoStripBootBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.GcdBootSectionTabBinding
import com.velvonix.tictokgame.gradientDrawables.createRightLeftGradient
import com.velvonix.tictokgame.model.NudgeState
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziPracticeModeInfo
import com.velvonix.tictokgame.model.melvonor.BonusPlayBootConfig
import com.velvonix.tictokgame.model.melvonor.ConsentData
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.model.melvonor.GameBootModelWithDefaultBoot
import com.velvonix.tictokgame.model.melvonor.InfoStripData
import com.velvonix.tictokgame.model.melvonor.InfoStripType
import com.velvonix.tictokgame.model.melvonor.PracticePlayBootConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.expandTouchArea
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.GameMode
import com.cydeno.uitoolkit.utils.cancelOnDestroy
import com.cydeno.uitoolkit.utils.startScalePulse
import com.zoplay.entertainment.R

class BootSectionTabFragment :
    BaseBootTabFragment(),
    BaaziBootAdapter.BootAdapterListener,
    PracticeModeListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so binding throws if used outside the
     * view's lifetime.
     */
    private var _binding: GcdBootSectionTabBinding? = null
    /**
     * Copied from the boot model in bindBoot; it chooses the list height there.
     */
    private var bootConfigMsgAvailable = false
    /**
     * Null until bindBoot runs, so a boot event logged before then carries a null play mode.
     */
    private var gameMode: GameMode? = null
    private var animator: ObjectAnimator? = null
    private val bootAdapter = BaaziBootAdapter(this)
    /**
     * Replaced in setupBootList, which removes the old decoration first so repeated bindBoot calls
     * do not stack decorations.
     */
    private var itemDecoration: RecyclerView.ItemDecoration = createItemDecoration()
    private var spanCount: Int = computeSpanCount()
    /**
     * Index of the strip whose tooltip is open; -1 means none, so the first tap on any strip opens
     * its tooltip.
     */
    private var selectedInfoPosition = -1
    /**
     * 100 ms only for the first strip animation; animateInfoStrips drops it to 0 afterwards.
     */
    private var startDelay: Long = 100L
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Captured on attach because the view's own observer at onViewCreated is not the one that ends
     * up holding the listener.
     */
    private var globalLayoutObserver: ViewTreeObserver? = null
    private val quickMatchLazy by lazy {
        // Read once; false when no arguments or no flag were passed.
        arguments?.getBoolean("is_quick_match") ?: false
    }
    /**
     * Owned by the parent fragment, so every fragment asking with the same owner gets this same
     * instance.
     */
    private val viewModel: GameConfigViewModel by viewModels({ requireParentFragment() })

    val binding: GcdBootSectionTabBinding
        get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.gcd_boot_section_tab

    /**
     * Bonus boots hide strips and both nudges, practice boots leave the views as they are, game
     * boots show their strips without animation (or hide the container if there are none) and bind
     * their nudge. Every case then notifies the view model and logs the amount and currency flag.
     */
    override fun onBootSelected(selectedBootConfig: BaaziBoots) {
        when (selectedBootConfig) {
            is BonusPlayBootConfig -> {
                binding.infoStrips.setGone()
                binding.signupNudge.setGone()
                binding.tournamentNudge.root.setGone()
            }
            is PracticePlayBootConfig -> {}
            is GameBootConfig -> {
                selectedBootConfig.infoStrips?.let { showInfoStrips(it, false) } ?: binding.infoStrips.setGone()
                bindNudge(NudgeState.createState(selectedBootConfig.tournamentNudge, selectedBootConfig.genericNudge))
            }
        }
        viewModel.onBootSelected(selectedBootConfig)
        viewModel.logEvent(
            "Boot_Amount_Selected",
            bundleOf(
                "play_mode" to gameMode,
                "boot_amount" to selectedBootConfig.amount.bootAmount,
                "is_primary_currency" to selectedBootConfig.amount.isPrimaryCurrency
            )
        )
    }

    override fun onPracticeModeSelected(baaziPracticeModeInfo: BaaziPracticeModeInfo) {
        // Replaces any strips with one transparent strip carrying the mode description.
        showPracticeInfoStrip(baaziPracticeModeInfo.description)
        viewModel.onPracticeModeSelected(baaziPracticeModeInfo)
    }

    override fun onPracticeDismissed() {
        viewModel.closePracticeMode()
    }

    fun isQuickMatch(): Boolean = quickMatchLazy

    /**
     * Called at the start of every bindBoot; nulling itemAnimator stops change animations when the
     * adapter updates.
     */
    fun setupBootList() {
        binding.rvBootList.apply {
            adapter = bootAdapter
            removeItemDecoration(itemDecoration)
            itemDecoration = createItemDecoration()
            addItemDecoration(itemDecoration)
            itemAnimator = null
        }
    }

    fun showInfoStrips(
        list: List<InfoStripData>,
        animate: Boolean
    ) {
        // At most two strips are shown; extra entries are dropped.
        val strips = list.take(2)
        selectedInfoPosition = -1
        binding.apply {
            infoStripToolTip.background = getVioletOutlineDrawable()
            // Views are rebuilt from scratch, and the tooltip and pointer are hidden because they
            // point at strips that no longer exist.
            infoStrips.removeAllViews()
            strips.forEachIndexed { index, it ->
                infoStrips.addView(createInfoStripView(data = it, index = index), index)
            }
            infoStripPointer.setGone()
            infoStripToolTip.setGone()
            animator?.cancel()
            infoStrips.setVisible()
            // With animation the container starts at 60% scale and invisible so animateInfoStrips
            // can grow it from that state; without it the values are reset in case a cancelled
            // animation left them partway.
            if (animate) {
                infoStrips.alpha = 0f
                infoStrips.scaleX = 0.6f
                infoStrips.scaleY = 0.6f
                animateInfoStrips()
            } else {
                infoStrips.alpha = 1f
                infoStrips.scaleX = 1f
                infoStrips.scaleY = 1f
            }
        }
    }

    fun createInfoStripView(
        data: InfoStripData,
        index: Int
    ): View {
        // Inflated with the container as parent but not attached, so LinearLayout params exist;
        // showInfoStrips attaches the view.
        val stripBinding = InfoStripBootBinding.inflate(LayoutInflater.from(context), binding.infoStrips, false)
        val layoutParam = (stripBinding.infoStripParent.layoutParams as LinearLayout.LayoutParams)
        layoutParam.topMargin = 4f.dpToPx().toInt()
        stripBinding.infoStripParent.layoutParams = layoutParam
        bindInfoStrip(data, stripBinding, index)
        return stripBinding.root
    }

    private fun showPracticeInfoStrip(s: String?) {
        showInfoStrips(listOf(InfoStripData(stripType = InfoStripType.TRANSPARENT, message = s)), false)
    }

    fun bindInfoStrip(
        data: InfoStripData,
        binding: InfoStripBootBinding,
        index: Int
    ) {
        when (data.stripType) {
            InfoStripType.TRANSPARENT -> {
                binding.title.setTextColor(getColorCompat(R.color.white_80))
                binding.infoStripParent.setRemoteBackground("no_land_support/bg_info_strip_transparent.png")
            }

            InfoStripType.RED -> {
                binding.title.setTextColor(getColorCompat(R.color.white_80))
                binding.infoStripParent.setRemoteBackground("no_land_support/bg_info_strip_red.png")
            }
        }
        // A null title becomes an empty string so a reused view does not show stale text.
        binding.title.text = data.title.orEmpty()
        binding.icon.loadImageWithListener(data.iconUrl)
        // The info icon only shows when there is a message; its click passes the icon's x and the
        // strip view so the tooltip lands over that strip.
        if (!data.message.isNullOrEmpty()) {
            binding.infoIcon.setVisible()
            binding.infoIcon.setOnClickListener {
                showInfoTooltip(data.message, binding.infoIcon.x, binding.root, index)
            }
        } else {
            binding.infoIcon.setGone()
        }
    }

    @SuppressLint("SetBackgroundDetector")
    fun bindNudge(state: NudgeState) {
        when (state) {
            NudgeState.NoNudge -> {
                binding.tournamentNudge.root.setGone()
                binding.signupNudge.setGone()
            }

            is NudgeState.Generic -> {
                binding.signupNudge.setVisible()
                binding.tournamentNudge.root.setGone()
                with(binding.signupNudge) {
                    bind(
                        htmlTextString = state.nudge.text,
                        url = state.nudge.asset.url,
                        type =
                        state.nudge.asset.type,
                        deeplink =
                        state.nudge.deeplink,
                        listener = null
                    )
                }
            }

            is NudgeState.TournamentNudgeState -> {
                binding.tournamentNudge.root.setVisible()
                binding.signupNudge.setGone()
                binding.tournamentNudge.root.background = createRightLeftGradient()
                binding.tournamentNudge.title.text = state.nudge.text
                binding.tournamentNudge.subtitle.text = state.nudge.subText
                binding.tournamentNudge.nudgeIv.loadImageWithListener(state.nudge.img)
                // Looks up the activity at click time, so nothing happens if the fragment has no
                // context then.
                binding.tournamentNudge.root.setCydenoClickListener {
                    context?.getActivity()?.let {
                        AppLinksUtils.handleDeepLink(
                            it,
                            state.nudge.deeplink
                        )
                    }
                }
            }
        }
    }

    fun showInfoTooltip(
        text: String?,
        pointerX: Float,
        anchor: View,
        index: Int
    ) {
        // A second tap on the same strip while its tooltip is open closes it; a tap on another
        // strip moves the tooltip.
        if (binding.infoStripToolTip.isVisible && selectedInfoPosition == index) {
            binding.infoStripToolTip.setGone()
            binding.infoStripPointer.setGone()
            return
        }
        binding.apply {
            selectedInfoPosition = index
            // Alpha stays 0 until the posted block runs after layout, when the tooltip's height is
            // known and it can be placed above the strip.
            infoStripToolTip.alpha = 0f
            infoStripToolTip.text = text
            infoStripToolTip.setVisible()
            infoStripToolTip.post {
                infoStripToolTip ?: return@post
                // Sits 8.25dp above the strip's top; for example, with the strips at y=200px, the
                // strip at y=50px, a 60px tooltip and 8.25dp as 22px, y = 200 + 50 - 60 - 22 =
                // 168.
                val y = infoStrips.y + anchor.y - (infoStripToolTip.height) - 8.25f.dpToPx()
                infoStripToolTip.y = y
                infoStripToolTip.alpha = 1f
            }
            infoStripPointer.alpha = 0f
            infoStripPointer.setVisible()
            infoStripPointer.post {
                infoStripPointer ?: return@post
                infoStripPointer.alpha = 1f
                // The pointer sits 16.5dp above the strip's top and 16dp right of the info icon's
                // x.
                val y = infoStrips.y + anchor.y - 8.25f.dpToPx() - 8.25f.dpToPx()
                infoStripPointer.y = y
                infoStripPointer.x = pointerX + 16f.dpToPx()
            }
        }
    }

    fun bindBoot(
        boot: GameBootModelWithDefaultBoot?,
        gameMode: GameMode
    ) {
        // A null model leaves the tab as it is.
        boot ?: return
        setupBootList()
        this.gameMode = gameMode
        val gameBootModel = boot.gameBootModel
        bootConfigMsgAvailable = gameBootModel.isBootConfigMsgAvailable
        // A boot config message needs a taller list: 100dp instead of 84dp.
        if (bootConfigMsgAvailable) {
            binding.rvBootList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = 100f.dpToPx().toInt()
            }
        } else {
            binding.rvBootList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = 84f.dpToPx().toInt()
            }
        }
        binding.infoStrips.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Negative margin of twice 4dp; at 2.75 px per dp that is 11 * -2 = -22px, pulling the
            // strips up over the list.
            topMargin = 4f.dpToPx().toInt() * -2
        }
        spanCount = computeSpanCount()
        val boots =
            if (isQuickMatch()) gameBootModel.bootAmountItemList.orEmpty() else gameBootModel.privateBootAmountItemList.orEmpty()

        bootAdapter.updateBoots(boots, boot.baaziBoots, gameBootModel.isBootConfigMsgAvailable, boot.tabIndex)
        binding.btPlayGame.startScalePulse(0.95f, 0.95f, 1000)
        // Consent is bound on every call, so a model without consent data hides the checkbox
        // again.
        bindConsent(boot.consentData)
    }

    fun animateInfoStrips() {
        // Overshoots to 110% and settles at 100% while fading in over 800 ms.
        val scaleUpX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.6f, 1.1f, 1.0f)
        val scaleUpY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.6f, 1.1f, 1.0f)
        val fadeIn = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        val view = binding.infoStrips
        val infoStripAnimator =
            ObjectAnimator.ofPropertyValuesHolder(view, scaleUpX, scaleUpY, fadeIn).apply {
                duration = 800
                startDelay = this@BootSectionTabFragment.startDelay
                // Cancelled when the view lifecycle is destroyed, so it never runs on a destroyed
                // view.
                cancelOnDestroy(viewLifecycleOwner)
            }
        animator = infoStripAnimator
        infoStripAnimator.start()

        // Later strip animations start immediately.
        startDelay = 0L
    }

    fun disablePlayButton() {
        binding.btPlayGame.apply {
            animatePlayButton()
            alpha = 0.4f
            // An empty listener replaces the earlier click handler, so taps on a disabled button
            // do nothing.
            setCydenoClickListener { }
        }
    }

    fun bindPlayButton() {
        binding.btPlayGame.apply {
            alpha = 1f
            animatePlayButton()
            setCydenoClickListener {
                trackDisabledPlayClick()
                viewModel.onPlayClicked()
            }
        }
    }

    fun bindLockedPlayButton() {
        binding.btPlayGame.apply {
            animatePlayButton()
            alpha = 0.4f
            // Locked is shown dimmed at 0.4 but still forwards the click, so the view model
            // decides what a locked play means.
            setCydenoClickListener {
                trackDisabledPlayClick()
                viewModel.onPlayClicked()
            }
        }
    }

    fun bindCustomAction(action: CustomButtonAction) {
        binding.btPlayGame.apply {
            animatePlayButton()
            alpha = 1f
            setCydenoClickListener {
                trackDisabledPlayClick()
                viewModel.onCustomButtonAction(action)
            }
        }
    }

    fun trackDisabledPlayClick() {
        // Only a dimmed button logs this event, with the current consent checkbox state.
        if (binding.btPlayGame.alpha != 1.0f) {
            viewModel.logEvent(
                "game_boot_play_button_disable",
                bundleOf(
                    "isChecked" to binding.cbTermAndCondition.isChecked
                )
            )
        }
    }

    private fun showPracticeModeFragment(data: PracticeModeDifficultyModesData) {
        binding.apply {
            rvBootList.setGone()
            signupNudge.setGone()
            practicePlayContainer.setVisible()
            // The practice panel takes the list's place; top padding is dropped here and
            // hidePracticeModeFragment sets it back to 103dp.
            bootsView.updatePadding(top = 0)
        }
        val fm = childFragmentManager
        val tag = GameConfigDialogPracticeModeDifficultyFragment::class.java.simpleName
        // The tag check keeps a repeated ShowPracticeMode event from adding a second panel.
        if (fm.findFragmentByTag(tag) == null) {
            val fragment = GameConfigDialogPracticeModeDifficultyFragment.newInstance(data)
            fm.beginTransaction().replace(R.id.practicePlayContainer, fragment, tag).commit()
        }
    }

    private fun hidePracticeModeFragment() {
        val fm = childFragmentManager
        val tag = GameConfigDialogPracticeModeDifficultyFragment::class.java.simpleName
        fm.findFragmentByTag(tag)?.let { fm.beginTransaction().remove(it).commit() }
        binding.practicePlayContainer.setGone()
        binding.rvBootList.setVisible()
        binding.bootsView.updatePadding(top = 103.dipIntToPx().toInt())
    }

    fun bindConsent(data: ConsentData?) {
        binding.apply {
            // The same 16dp in pixels is passed for all four sides of the checkbox's touch area.
            val touchAreaMultiplier = 16f.dpToPx().toInt()
            cbTermAndCondition.expandTouchArea(TouchAreaConfig(touchAreaMultiplier, touchAreaMultiplier, touchAreaMultiplier, touchAreaMultiplier))
            cbTermAndCondition.isVisible = data != null
            tvTnC.isVisible = data != null
            if (data != null) {
                // Lets links inside the checkbox text react to taps.
                cbTermAndCondition.movementMethod = LinkMovementMethod.getInstance()
                bindTermsText(data.text, tvTnC, cbTermAndCondition, requireContext()) {
                    viewModel.logEvent("gamerules_tnc_hyperlink_click")
                }
                // The stored state is applied before the new listener is set, so this assignment
                // is not reported through that listener.
                cbTermAndCondition.isChecked = data.isChecked
                cbTermAndCondition.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onConsentCheckChanged(isChecked)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as GcdBootSectionTabBinding
        observeViewModel()
        val provider = getConfigTabDataProvider()
        bindBoot(provider?.getDefaultBootModel(isQuickMatch()), GameMode.BAAZI)
        // Any touch-down on the root hides an open tooltip; returning false leaves the event for
        // child views.
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.infoStripToolTip.isVisible) {
                    binding.infoStripPointer.setGone()
                    binding.infoStripToolTip.setGone()
                }
            }
            false
        }
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Runs only once the lifecycle is started, then measures the view at its real width
            // with unbounded height to get the height its content needs and reports it to the
            // provider.
            view.postWhenStarted(lifecycle) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                getConfigTabDataProvider()?.onHeightChanged(view.measuredHeight)
            }
        }
        globalLayoutListener = layoutListener
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The view is not yet attached here and is already detached at onDestroyView, so the
        // window's observer that ends up holding the listener is kept from the attach.
        view.doOnAttach { globalLayoutObserver = it.viewTreeObserver }
    }

    private fun observeViewModel() {
        // Each button state sets the text and rebinds the play button.
        viewModel.getButtonState().observe(viewLifecycleOwner) { state ->
            applyButtonState(state)
        }
        viewModel.getTabFragmentEvents().observe(
            viewLifecycleOwner,
            EventObserver<TabFragmentEvents> {
                when (it) {
                    // FireCheckBoxEvent only logs the game start with the consent state.
                    TabFragmentEvents.FireCheckBoxEvent -> {
                        trackPlayStart()
                    }

                    TabFragmentEvents.ClosePracticeMode -> {
                        hidePracticeModeFragment()
                    }

                    is TabFragmentEvents.ShowPracticeMode -> {
                        showPracticeModeFragment(it.practiceModeDifficultyModesData)
                    }
                }
            }
        )
        viewModel.getTabBootSwitch().observe(viewLifecycleOwner) {
            // The pair's second value says which tab the switch is for, so only the tab with the
            // same quick-match flag applies the boot.
            if (it.second == isQuickMatch()) {
                onBootSelected(it.first)
            }
        }
    }

    fun applyButtonState(buttonState: ButtonState) {
        with(binding.btPlayGame) {
            // Falls back to the default start text when the state carries none.
            text = buttonState.buttonText ?: getStringFromHelper(R.string.start_game)
            when (buttonState) {
                is ButtonState.CustomAction -> bindCustomAction(buttonState.customButtonAction)
                is ButtonState.DisableButton -> disablePlayButton()
                is ButtonState.LockedPlayGame -> bindLockedPlayButton()
                is ButtonState.PlayGame -> {
                    bindPlayButton()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removed only from an observer that is still alive, then both references are cleared so
        // the old view tree is not kept.
        globalLayoutListener?.let { l -> globalLayoutObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(l) }
        globalLayoutListener = null
        globalLayoutObserver = null
        super.onDestroyView()
        releaseBootSounds()
        // Cleared after super and after releasing the adapter's sounds, so nothing that runs
        // before it loses the binding.
        _binding = null
    }

    private fun releaseBootSounds() {
        bootAdapter.releaseSounds()
    }

    fun trackPlayStart() {
        val bundle =
            if (binding.cbTermAndCondition.isVisible) {
                bundleOf(
                    "isChecked" to binding.cbTermAndCondition.isChecked.toString()
                )
            } else {
                bundleOf()
            }
        viewModel.logEvent("Baazi_Game_Start_Btn", bundle)
    }

    companion object {
        /**
         * Stores the flag under the key read by quickMatchLazy; it decides which boot list this
         * tab uses.
         */
        fun newInstance(isQuickMatch: Boolean): BootSectionTabFragment =
            BootSectionTabFragment().apply {
                arguments = bundleOf("is_quick_match" to isQuickMatch)
            }
    }
}
