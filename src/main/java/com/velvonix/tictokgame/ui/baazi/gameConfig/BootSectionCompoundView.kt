/*
 * Hosts the boot selection part of the game configuration screen: a boot list, up to two info
 * strips with tooltips, a sign-up nudge, a terms checkbox and the play button, plus loading,
 * download-progress and download-error panels. observeViewModel has to run first, because it
 * stores the GameConfigViewModel and FragmentManager and subscribes to the LiveData whose values
 * drive updateUiState, applyUiState, bindBootModel, the progress views, the background and
 * setButtonState. bindBootModel hands the boots to BaaziBootAdapter, which reports taps back
 * through onBootSelected. That callback rebinds the strips and nudge for the chosen boot and
 * forwards it to the view model. Play, retry, consent and link actions go back out as view model
 * calls and logged events.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.animation.ObjectAnimator
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.compoundViews.GenericNudgeButton
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.InfoStripBootBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.BootSectionGcdBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.GenericNudge
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BonusPlayBootConfig
import com.velvonix.tictokgame.model.melvonor.ConsentData
import com.velvonix.tictokgame.model.melvonor.GameBootBaseModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.model.melvonor.GameBootModelWithDefaultBoot
import com.velvonix.tictokgame.model.melvonor.InfoStripData
import com.velvonix.tictokgame.model.melvonor.InfoStripType
import com.velvonix.tictokgame.model.melvonor.PracticePlayBootConfig
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.expandTouchArea
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.GameMode
import com.cydeno.uitoolkit.utils.pulse
import com.zoplay.entertainment.R

/**
 * The lint suppression covers the touch listener in init, which never calls performClick.
 * Implementing BootAdapterListener is how the adapter delivers boot taps to onBootSelected.
 */
@SuppressLint("ClickableViewAccessibility")
class BootSectionCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BaaziBootAdapter.BootAdapterListener {

    /**
     * The layout is inflated with attachToParent set to true, so it becomes the only direct child
     * of this FrameLayout, and binding.root is that child rather than this view.
     */
    private val binding = DataBindingUtil.inflate<BootSectionGcdBinding>(
        LayoutInflater.from(context), R.layout.boot_section_gcd, this, true
    )

    private val bootAdapter = BaaziBootAdapter(this)
    /**
     * Stays null until observeViewModel runs. Before that, every viewModel?. call in the click
     * handlers and callbacks does nothing, and no events are logged.
     */
    private var viewModel: GameConfigViewModel? = null
    /**
     * Only ever cancelled, in bindInfoStrips, so that no earlier strip animation keeps changing
     * alpha or scale after the strips are reset.
     */
    private var infoStripAnimator: ObjectAnimator? = null
    private var itemSpacingPx = computeSpanCount()
    private var gameMode: GameMode? = null
    private lateinit var itemDecoration: RecyclerView.ItemDecoration
    private var animationDuration = 100L
    /**
     * Needed by showPracticeMode and clearPracticeMode. While it is null, both skip the fragment
     * transaction.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Index of the info strip whose tooltip is currently shown, or -1 for none. showTooltip
     * compares against it so that a second tap on the same icon closes the tooltip instead of
     * reopening it.
     */
    private var tooltipIndex: Int = -1

    /**
     * True when the boot model reports that a config message is available. In that case the list
     * gets the taller 114dp height with a -4dp top margin instead of 94dp with no margin.
     */
    private var listExpanded: Boolean = false
    /**
     * Set only when the first boot item is a BonusPlayBootConfig with a non-null, non-zero bonus
     * amount. It shifts the info strips and the play button to make room.
     */
    private var hasBonusPlay: Boolean = false

    init {
        // The decoration is created once here and recreated on every setupBootList call, which
        // first removes the one stored in this field.
        itemDecoration = createItemDecoration()
        // Any touch that starts on this view dismisses an open info strip tooltip and its pointer.
        // Returning false leaves the event unconsumed, so child views still receive their clicks.
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN && binding.infoStripToolTip.visibility == View.VISIBLE) {
                binding.infoStripPointer.setGone()
                binding.infoStripToolTip.setGone()
            }
            false
        }
    }

    private fun setupTermsCheckbox(consentData: ConsentData?) {
        // Grows the checkbox hit area by 16dp on every side so the small box is easier to tap.
        val dashPadding = dpToPx(16.0F).toInt()
        binding.cbTermAndCondition.expandTouchArea(TouchAreaConfig(dashPadding,dashPadding,dashPadding,dashPadding))
        // The checkbox and its text are shown only when consent data exists. With null data both
        // are hidden and none of the setup below runs.
        binding.cbTermAndCondition.isVisible = consentData != null
        binding.tvTnC.isVisible = consentData != null

        if (consentData != null) {
            // LinkMovementMethod makes any links in the checkbox text respond to taps.
            binding.cbTermAndCondition.movementMethod = LinkMovementMethod.getInstance()

            val termsList = consentData.text
            val tvTermsAndCondition = binding.tvTnC
            val cbTermsAndCondition = binding.cbTermAndCondition
            // bindTermsText renders the consent HTML into the text view and checkbox. Its trailing
            // lambda logs a hyperlink click event.
            bindTermsText(
                html = termsList,
                tvTnC = tvTermsAndCondition,
                cbTermAndCondition = cbTermsAndCondition,
                context = context
            ) {
                viewModel?.logEvent("gamerules_tnc_hyperlink_click")
            }

            // The initial checked state comes from the server data. On the first bind no listener
            // is attached yet, so this value is not reported. On later binds, the listener
            // attached by the previous bind still sees the change.
            binding.cbTermAndCondition.isChecked = consentData.isChecked
            binding.cbTermAndCondition.setOnCheckedChangeListener { _, isChecked ->
                viewModel?.onConsentCheckChanged(isChecked)
            }
        }
    }

    /**
     * Disabled look: 40% alpha and a click listener with an empty body. It replaces whatever
     * listener an earlier button state installed, so taps do nothing.
     */
    private fun setupDisabledPlayButton() {
        binding.btPlayGame.animatePlayButton()
        binding.btPlayGame.alpha = 0.4F
        binding.btPlayGame.setCydenoClickListener {
        }
    }

    private fun setupBootList() {
        // Runs at the start of every bindBootModel call. Swapping the decoration instead of only
        // adding one keeps repeated binds from stacking extra spacing.
        with(binding.rvBootList) {
            adapter = bootAdapter
            removeItemDecoration(itemDecoration)
            itemDecoration = createItemDecoration()
            addItemDecoration(itemDecoration)

            // With no item animator, adapter updates redraw immediately instead of running change
            // animations.
            itemAnimator = null
        }
    }

    private fun createInfoStripView(data: InfoStripData, index: Int): View {
        // The strip is inflated against the infoStrips container for correct layout params, but is
        // not attached to it. The caller inserts the returned view at the right index.
        val stripBinding = InfoStripBootBinding.inflate(
            LayoutInflater.from(context),
            binding.infoStrips,
            false
        )
        bindInfoStrip(data, stripBinding, index)
        return stripBinding.root
    }

    /**
     * Used both for newly inflated strips and for strips reused from an earlier bind. Every field
     * is therefore set explicitly, so nothing from a previous strip is left behind.
     */
    private fun bindInfoStrip(data: InfoStripData, stripBinding: InfoStripBootBinding, index: Int) {
        when (data.stripType) {
            InfoStripType.TRANSPARENT -> {
                stripBinding.infoStripText.setTextColor(getColorCompat(R.color.white_80))
                stripBinding.infoStripParent.setRemoteBackground("no_land_support/bg_info_strip_transparent.png")
            }
            InfoStripType.RED -> {
                stripBinding.infoStripText.setTextColor(getColorCompat(R.color.white_80))
                stripBinding.infoStripParent.setRemoteBackground("no_land_support/bg_info_strip_red.png")
            }
        }
        // A null title becomes an empty string, so a reused strip never keeps old text.
        stripBinding.infoStripText.text = data.title ?: ""
        loadImage(stripBinding.icon, data.iconUrl)
        val infoText: CharSequence? = data.message
        // The info icon, and with it the tooltip, is offered only when the strip has a non-empty
        // message. The icon's x position at tap time becomes the horizontal anchor for the tooltip
        // pointer.
        if (!infoText.isNullOrEmpty()) {
            stripBinding.infoIcon.setVisible()
            stripBinding.infoIcon.setOnClickListener {
                showTooltip(data.message, stripBinding.infoIcon.x, stripBinding.root, index)
            }
        } else {
            stripBinding.infoIcon.setGone()
        }
    }

    /**
     * Builds rounded black placeholders for the loading skeleton. The radii are 4dp for the amount
     * and strip, 8dp for the button and 30dp for the five boot circles. setBackgroundIfNone leaves
     * an existing background in place, so repeated Loading states do not rebuild the drawables.
     */
    private fun setupLoadingShimmer() = with(binding.bootSectionLoadingView) {
        entryAmount.setBackgroundIfNone { getBlackCornerDrawable(dipIntToPx(4)) }
        infoStrip.setBackgroundIfNone { getBlackCornerDrawable(dipIntToPx(4)) }
        button.setBackgroundIfNone { getBlackCornerDrawable(dipIntToPx(8)) }

        listOf(boot1, boot2, boot3, boot4, boot5).forEach {
            it.setBackgroundIfNone { getBlackCornerDrawable(dipIntToPx(30)) }
        }
    }

    /**
     * Switches from the boot list to the practice difficulty picker. The views are toggled even
     * when no FragmentManager has been stored, but then no fragment is added.
     */
    fun showPracticeMode(practiceModeDifficultyModesData: PracticeModeDifficultyModesData) {
        binding.tvBootTitle.setGone()
        binding.rvBootList.setGone()
        binding.signUpNudgeGroup.setGone()
        binding.practicePlayContainer.setVisible()

        val fragmentManager = fragmentManager ?: return
        val fragmentTag = GameConfigDialogPracticeModeDifficultyFragment::class.java.simpleName

        // The fragment is added only if none with the same tag exists, so calling this again does
        // not stack duplicate pickers in the container.
        fragmentManager.findFragmentByTag(fragmentTag) ?: run {
            val fragment = GameConfigDialogPracticeModeDifficultyFragment.newInstance(practiceModeDifficultyModesData)
            fragmentManager.beginTransaction()
                .replace(R.id.practicePlayContainer, fragment, fragmentTag)
                .commit()
        }
    }

    /**
     * Sets up every subscription. It must be called before the methods that rely on viewModel or
     * fragmentManager. The observers are tied to viewLifecycleOwner, so they stop when that
     * lifecycle ends.
     */
    fun observeViewModel(
        viewModel: GameConfigViewModel,
        viewLifecycleOwner: LifecycleOwner,
        isLanguageSelected: Boolean,
        fragmentManager: FragmentManager
    ) {
        this.viewModel = viewModel
        this.fragmentManager = fragmentManager

        // Boot loading state and asset download state share the same BootUiState type but go to
        // different handlers. updateUiState controls the skeleton and can hide the whole view,
        // while applyUiState controls the download panels.
        viewModel.getBootUiState().observe(viewLifecycleOwner) { state ->
            updateUiState(state)
        }

        viewModel.getDownloadUiState().observe(viewLifecycleOwner) { state ->
            applyUiState(state)
        }

        viewModel.getQuickMatchBoots().observe(viewLifecycleOwner) { gameBootModel ->
            bindBootModel(gameBootModel, GameMode.BAAZI)
        }

        viewModel.getDownloadProgress().observe(viewLifecycleOwner) { percentage ->
            setAssetDownloadingProgress(percentage)
        }

        viewModel.getDownloadingGameName().observe(viewLifecycleOwner) { title ->
            showAssetDownloading(title)
        }

        // The inner background is observed only when no language is selected. Otherwise this view
        // keeps whatever background it already has.
        if (!isLanguageSelected) viewModel.getInnerBackground().observe(viewLifecycleOwner) { drawable ->
            setBootSectionBackground(drawable)
        }

        viewModel.getButtonState().observe(viewLifecycleOwner) { state ->
            setButtonState(state)
        }

        // EventObserver wraps the observer, so each asset file event is handled only once. A file
        // size result changes nothing here.
        viewModel.getAssetFileInfo().observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is AssetFileInfo.FileSize -> {}
                // When storage is too small, the play button becomes a Go to settings button, and
                // a single red strip replaces the current info strips.
                AssetFileInfo.InsufficientSize -> {
                    setupGoToSettingsButton()
                    val list = InfoStripData(
                        stripType = InfoStripType.RED,
                        title = getStringFromHelper(R.string.not_enough_space)
                    )
                    bindInfoStrips(listOf(list))
                }
            }
        })
    }

    /**
     * Full alpha means reportDisabledPlayClick logs nothing when this button is tapped. The tap
     * opens settings through the view model.
     */
    private fun setupGoToSettingsButton() {
        binding.btPlayGame.animatePlayButton()
        binding.btPlayGame.alpha = 1F
        binding.btPlayGame.text = getStringFromHelper(R.string.go_to_settings)
        binding.btPlayGame.setCydenoClickListener {
            reportDisabledPlayClick()
            viewModel?.openSettings()
        }
    }

    private fun showAssetDownloadError(message: String?) {
        binding.assetDownloadErrorView.tvErrorMessage.text = message
        // The error panel plays the generic pending Lottie animation loaded from its URL. Retry
        // logs an event and asks the view model to download the assets again.
        binding.assetDownloadErrorView.ivFailed.loadLottieUrl(LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING.url)
        binding.assetDownloadErrorView.ivFailed.playAnimation()
        binding.assetDownloadErrorView.retryButton.setCydenoClickListener {
            viewModel?.logEvent("Game_Asset_Retry_Click")
            viewModel?.downloadGameAssets()
        }
    }

    private fun showAssetDownloading(title: String?) {
        binding.assetDownloadProgressView.tvDownloadingTitle.text =
            getStringFromHelper(R.string.downloading_game_x, title.toString())
        binding.assetDownloadProgressView.progressBar.progressDrawable = getDownloadProgressDrawable()
    }

    /**
     * The same integer drives both the label and the progress bar. For example, 42 puts "42" into
     * the percentage string and sets the bar's progress to 42.
     */
    private fun setAssetDownloadingProgress(progress: Int) {
        binding.assetDownloadProgressView.tvPercentage.text =
            getStringFromHelper(R.string.percentage, progress.toString())
        binding.assetDownloadProgressView.progressBar.progress = progress
    }

    /**
     * Reconciles the strip container with at most two entries, reusing child views where possible.
     * Any extra list items are dropped by take(2).
     */
    private fun bindInfoStrips(infoStripList: List<InfoStripData>) {
        val displayList = infoStripList.take(2)
        tooltipIndex = -1
        binding.infoStripToolTip.background = getVioletOutlineDrawable()
        val childrenCount = binding.infoStrips.childCount
        // Same number of children as entries: each child is rebound in place. A child without an
        // InfoStripBootBinding is replaced by a freshly inflated strip at the same index.
        if (childrenCount == displayList.size) {
            displayList.forEachIndexed { index, data ->
                DataBindingUtil.getBinding<InfoStripBootBinding>(
                    binding.infoStrips.getChildAt(
                        index
                    )
                )?.let { binding ->
                    bindInfoStrip(data, binding, index)
                } ?: run {
                    binding.infoStrips.removeViewAt(index)
                    binding.infoStrips.addView(createInfoStripView(data, index), index)
                }
            }
        } else if (binding.infoStrips.childCount < displayList.size) {
            displayList.forEachIndexed { index, data ->
                if (index < binding.infoStrips.childCount) {
                    DataBindingUtil.getBinding<InfoStripBootBinding>(
                        binding.infoStrips.getChildAt(
                            index
                        )
                    )?.let { binding ->
                        bindInfoStrip(data, binding, index)
                    } ?: run {
                        binding.infoStrips.removeViewAt(index)
                        binding.infoStrips.addView(createInfoStripView(data, index), index)
                    }
                } else {
                    binding.infoStrips.addView(createInfoStripView(data, index), index)
                }
            }
        } else {
            // More children than entries: the first entries are rebound. The loop below then
            // removes children from the last index down to the list size. For example, 3 children
            // and 1 entry removes index 2 and then index 1. Going backwards keeps the indices
            // still to be removed valid.
            displayList.forEachIndexed { index, data ->
                DataBindingUtil.getBinding<InfoStripBootBinding>(
                    binding.infoStrips.getChildAt(
                        index
                    )
                )?.let { binding ->
                    bindInfoStrip(data, binding, index)
                } ?: run {
                    binding.infoStrips.removeViewAt(index)
                    binding.infoStrips.addView(createInfoStripView(data, index), index)
                }
            }

            val startDeleteIndex = binding.infoStrips.childCount - 1
            val endDeleteIndex = displayList.size

            for (startDeleteIndex in startDeleteIndex downTo endDeleteIndex) {
                binding.infoStrips.removeViewAt(startDeleteIndex)
            }
        }
        // Any open tooltip belongs to the old strips, so it is hidden. The container's visibility,
        // alpha and scale are reset in case an earlier hide or animation changed them.
        binding.infoStripPointer.setGone()
        binding.infoStripToolTip.setGone()
        infoStripAnimator?.cancel()
        binding.infoStrips.setVisible()
        binding.infoStrips.alpha = 1f
        binding.infoStrips.scaleX = 1f
        binding.infoStrips.scaleY = 1f
    }

    @SuppressLint("SetBackgroundDetector")
    private fun bindSignUpNudge(signUpNudge: GenericNudge?) = signUpNudge?.let {
        binding.signUpNudgeGroup.setVisible()
        binding.signupNudgeSeparatorLeftLine.setBackgroundIfNone { getWhiteFadeGradient(true) }
        binding.signupNudgeSeparatorRightLine.setBackgroundIfNone { getWhiteFadeGradient(false) }
        binding.signupNudge.bind(
            htmlTextString = it.text,
            url = it.asset.url,
            type = it.asset.type,
            deeplink = it.deeplink
        )
    } ?: binding.signUpNudgeGroup.setGone()

    /**
     * The label is set before the branch, so every state shows its own text. Each branch then
     * replaces the click listener and alpha that the previous state left behind.
     */
    fun setButtonState(buttonState: ButtonState) {
        binding.btPlayGame.text = buttonState.buttonText
        when (buttonState) {
            is ButtonState.CustomAction -> setupCustomPlayButton(buttonState.customButtonAction)
            is ButtonState.DisableButton -> setupDisabledPlayButton()
            is ButtonState.PlayGame -> setupPlayGameButton()
            is ButtonState.LockedPlayGame -> setupLockedPlayButton()
        }
    }

    /**
     * Practice mode shows one transparent strip carrying only a title. There is no message, so the
     * strip has no info icon.
     */
    fun setPracticeModeInfoStripData(infoStripTitle: String) {
        bindInfoStrips(
            listOf(
                InfoStripData(
                    stripType = InfoStripType.TRANSPARENT,
                    title = infoStripTitle
                )
            )
        )
    }

    private fun setupPlayGameButton() {
        binding.btPlayGame.alpha = 1F
        binding.btPlayGame.animatePlayButton()

        binding.btPlayGame.setCydenoClickListener {
            reportDisabledPlayClick()
            viewModel?.onPlayClicked()
        }
    }

    /**
     * The locked state looks like the disabled one at 40% alpha, but taps still reach
     * onPlayClicked. Because the alpha is not 1, each tap is also logged as a disabled-button
     * click.
     */
    private fun setupLockedPlayButton() {
        binding.btPlayGame.animatePlayButton()
        binding.btPlayGame.alpha = 0.4F
        binding.btPlayGame.setCydenoClickListener {
            reportDisabledPlayClick()
            viewModel?.onPlayClicked()
        }
    }

    /**
     * Uses the button's alpha as the sign of a disabled-looking button. At 0.4 a tap logs the
     * disabled event with the current checkbox state. At 1.0 nothing is logged.
     */
    private fun reportDisabledPlayClick() {
        if (binding.btPlayGame.alpha != 1F) {
            viewModel?.logEvent(
                "game_boot_play_button_disable",
                bundleOf("isChecked" to binding.cbTermAndCondition.isChecked)
            )
        }
    }

    private fun setupCustomPlayButton(customButtonAction: CustomButtonAction) {
        binding.btPlayGame.animatePlayButton()
        binding.btPlayGame.alpha = 1F
        binding.btPlayGame.setCydenoClickListener {
            reportDisabledPlayClick()
            viewModel?.onCustomButtonAction(customButtonAction)
        }
    }

    private fun setBootSectionBackground(drawable: Drawable?) {
        binding.root.background = drawable
    }

    private fun setBootTitle(str: String) {
        binding.tvBootTitle.text = str
    }

    /**
     * Tapping the icon of the strip whose tooltip is already open closes the tooltip and its
     * pointer, which makes the icon act as a toggle.
     */
    private fun showTooltip(message: String?, anchorX: Float, anchorView: View, index: Int) {
        if (binding.infoStripToolTip.visibility == View.VISIBLE && tooltipIndex == index) {
            binding.infoStripToolTip.setGone()
            binding.infoStripPointer.setGone()
            return
        }

        tooltipIndex = index
        // The tooltip has to be visible to be measured. It stays transparent until the posted
        // block has placed it, so it never flashes at its old position.
        binding.infoStripToolTip.alpha = 0F // hide initially
        binding.infoStripToolTip.text = message
        binding.infoStripToolTip.setVisible()

        // Post to measure actual height before setting Y
        binding.infoStripToolTip.post {
            binding.infoStripToolTip?.let {
                // Places the tooltip's bottom 8.25dp above the top of the tapped strip, in this
                // view's coordinates: the container's y plus the strip's y inside it, minus the
                // tooltip's measured height.
                it.y =
                    binding.infoStrips.y + anchorView.y - binding.infoStripToolTip.height - dpToPx(
                        8.25F
                    )
                binding.infoStripToolTip.alpha = 1F // show after positioning
            }
        }

        binding.infoStripPointer.alpha = 0F // hide initially
        binding.infoStripPointer.setVisible()

        binding.infoStripPointer.post {
            binding.infoStripPointer?.let {
                it.alpha = 1F
                // The pointer sits 16.5dp above the strip's top edge, in the 8.25dp gap under the
                // tooltip, and 16dp to the right of the tapped info icon.
                binding.infoStripPointer.y =
                    binding.infoStrips.y + anchorView.y - dpToPx(8.25F) - dpToPx(8.25F)
                binding.infoStripPointer.x = anchorX + dpToPx(16F)
            }
        }
    }

    /**
     * Called by the adapter when a boot is tapped. Game boots show their own strips, or hide the
     * container when they have none, plus their own nudge. Bonus boots hide both, and practice
     * boots leave the views as they are.
     */
    override fun onBootSelected(selectedBootConfig: BaaziBoots) {
        when (selectedBootConfig) {
            is GameBootConfig -> {
                selectedBootConfig.infoStrips?.let { bindInfoStrips(it) } ?: binding.infoStrips.setGone()
                bindSignUpNudge(selectedBootConfig.genericNudge)
            }
            is PracticePlayBootConfig -> {}
            is BonusPlayBootConfig -> {
                binding.infoStrips.setGone()
                binding.signUpNudgeGroup.setGone()
            }
        }
        // Whatever the boot type, the choice goes to the view model and is logged with the current
        // game mode, the boot amount and whether it is in the primary currency.
        viewModel?.onBootSelected(selectedBootConfig)
        viewModel?.logEvent(
            "Boot_Amount_Selected",
            bundleOf("play_mode" to gameMode, "boot_amount" to selectedBootConfig.amount.bootAmount, "is_primary_currency" to selectedBootConfig.amount.isPrimaryCurrency)
        )
    }

    /**
     * Reverses showPracticeMode. Without a stored FragmentManager it returns before touching any
     * view, so the practice container stays visible.
     */
    fun clearPracticeMode() {
        val fragmentManager = fragmentManager ?: return
        fragmentManager.findFragmentByTag(GameConfigDialogPracticeModeDifficultyFragment::class.java.simpleName)
            ?.let { fragment ->
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        binding.practicePlayContainer.setGone()
        binding.tvBootTitle.setVisible()
        binding.rvBootList.setVisible()
    }

    fun trackGameStart() {
        // The consent state is attached as a string only when the checkbox is shown. Otherwise the
        // event is logged with an empty bundle.
        val bundle = if (binding.cbTermAndCondition.isVisible) {
            bundleOf("isChecked" to binding.cbTermAndCondition.isChecked.toString())
        } else bundleOf()

        viewModel?.logEvent("Baazi_Game_Start_Btn", bundle)
    }

    fun updateUiState(state: BootUiState) {
        when (state) {
            // Loading shows the skeleton with its shimmer, makes this whole view visible and hides
            // the boots and both download panels.
            BootUiState.Loading -> {
                setupLoadingShimmer()
                binding.bootSectionLoadingView.root.setVisible()
                binding.bootSectionLoadingView.bottomShimmer.startShimmer()
                binding.assetDownloadErrorView.root.setGone()
                binding.assetDownloadProgressView.root.setGone()

                setVisible()
                binding.bootsView.setGone()
            }
            BootUiState.Content -> {
                setVisible()
                binding.bootsView.setVisible()
                binding.bootSectionLoadingView.root.setGone()
                binding.bootSectionLoadingView.bottomShimmer.stopShimmer()
                binding.assetDownloadErrorView.root.setGone()
                binding.assetDownloadProgressView.root.setGone()
            }
            is BootUiState.Error -> {
                setGone()
                binding.bootsView.setGone()
                binding.bootSectionLoadingView.root.setGone()
                binding.bootSectionLoadingView.bottomShimmer.stopShimmer()
                binding.assetDownloadErrorView.root.setGone()
                binding.assetDownloadProgressView.root.setGone()
            }
        }
    }

    private fun applyUiState(state: BootUiState) {
        // Download states always make this view visible first, which can undo the hiding done by
        // an earlier boot Error state.
        setVisible()
        when (state) {
            // While assets download, only the progress panel is shown. The skeleton shimmer is
            // stopped so it does not keep running behind the panel.
            BootUiState.Loading -> {
                binding.bootsView.setGone()
                binding.bootSectionLoadingView.root.setGone()
                binding.bootSectionLoadingView.bottomShimmer.stopShimmer()
                binding.assetDownloadErrorView.root.setGone()
                binding.assetDownloadProgressView.root.setVisible()
            }
            BootUiState.Content -> {
                binding.bootsView.setVisible()
                binding.bootSectionLoadingView.root.setGone()
                binding.bootSectionLoadingView.bottomShimmer.stopShimmer()
                binding.assetDownloadErrorView.root.setGone()
                binding.assetDownloadProgressView.root.setGone()
            }
            is BootUiState.Error -> {
                // The error text is bound and the retry action installed before the error panel is
                // shown.
                showAssetDownloadError(state.text)
                binding.bootsView.setGone()
                binding.bootSectionLoadingView.root.setGone()
                binding.bootSectionLoadingView.bottomShimmer.stopShimmer()
                binding.assetDownloadErrorView.root.setVisible()
                binding.assetDownloadProgressView.root.setGone()
            }
        }
    }

    fun refreshBoots() {
        // Only releases the adapter's sounds. The boot list itself is rebound through
        // bindBootModel.
        bootAdapter.releaseSounds()
    }

    /**
     * Rebinds the whole section for one boot model. The model's item list must not be null, since
     * the !! below throws a NullPointerException for null. The layout margins are recomputed on
     * every call, so values from an earlier model do not carry over.
     */
    fun bindBootModel(gameBootModelWithDefaultBoot: GameBootModelWithDefaultBoot, gameMode: GameMode) {
        setupBootList()
        this.gameMode = gameMode

        setBootTitle(gameBootModelWithDefaultBoot.tag ?: "")
        val gameBootModel: GameBootBaseModel = gameBootModelWithDefaultBoot.gameBootModel
        listExpanded = gameBootModel.isBootConfigMsgAvailable == true

        if (listExpanded) {
            binding.rvBootList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A negative top margin pulls the taller list 4dp up into the space above it.
                this.topMargin = dpToPx(4.0F).toInt() * -1
                height = dpToPx(114.0F).toInt()
            }
        } else {
            binding.rvBootList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = dpToPx(0.0F).toInt()
                height = dpToPx(94.0F).toInt()
            }
        }

        hasBonusPlay = false
        // Only the first list item is checked. A bonus amount of null or 0.0 counts as having no
        // bonus play, while a value such as 50.0 sets the flag.
        if (gameBootModel.bootAmountItemList?.getOrNull(0) is BonusPlayBootConfig
        ) {
            val bonusPlayBootConfig = gameBootModel.bootAmountItemList?.get(0) as BonusPlayBootConfig
            if (bonusPlayBootConfig.bonusAmount != null && bonusPlayBootConfig.bonusAmount != 0.0) {
                hasBonusPlay = true
            }
        }

        if(hasBonusPlay) {
            // With bonus play, the strips move 16dp up and the button gets a 14dp top margin.
            // Without it, the strips use the dimension resource and the button overlaps upward by
            // 4dp.
            binding.infoStrips.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = dpToPx(16.0F).toInt() * -1
            }
            binding.btPlayGame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = dpToPx(14.0F).toInt()
            }
        } else {
            binding.infoStrips.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = getDimensionPx(R.dimen.info_strip_boot_margin).toInt()
            }
            binding.btPlayGame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = dpToPx(4.0F).toInt() * -1
            }
        }
        itemSpacingPx = computeSpanCount()
        // The adapter receives the boot items, the default boot to select, the config-message flag
        // and the tab index. Its selection callbacks then reach onBootSelected.
        bootAdapter.updateBoots(
            gameBootModel.bootAmountItemList!!,
            gameBootModelWithDefaultBoot.baaziBoots,
            gameBootModel.isBootConfigMsgAvailable,
            gameBootModelWithDefaultBoot.tabIndex
        )

        // Starts the pulse on the play button at 95% scale with a 1000ms duration, using the
        // toolkit helper.
        pulse(binding.btPlayGame, 0.95f, 0.95f, 1000L)
        // The audio tooltip is shown only when the title view can find a lifecycle owner in its
        // view tree, so that it is bound to that lifecycle.
        binding.tvBootTitle.findViewTreeLifecycleOwner()?.lifecycle?.let {
            AudioTooltip.showTooltip(
            anchor = binding.tvBootTitle,
            type = AudioTooltip.ToolTipType.BAAZI_BOOT_SCREEN.type,
            gravity = Gravity.TOP,
            lifecycle = it
        ) }

        // The consent UI is set up last, from the wrapper model, and is hidden when the model has
        // no consent data.
        setupTermsCheckbox(gameBootModelWithDefaultBoot.consentData)
    }
}
