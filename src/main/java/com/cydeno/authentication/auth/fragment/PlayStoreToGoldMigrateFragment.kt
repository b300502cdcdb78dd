/*
 * Shows a migration screen that plays a video, can run a wallet-bonus celebration, and walks the
 * user through bottom-sheet steps that end in an exit action chosen by the MigrateFlow argument.
 * Arguments from newInstance feed the lazy userData and migrateFlow. The view model's
 * playStoreData LiveData calls onDataLoaded, which fans out to video loading, the bonus animations
 * and the sheet steps. The sheet moves from handleStartingDownload through
 * handleApkDownloadOrProceed to handleDownloadComplete, which calls onMigrateAction after a
 * flow-specific delay unless the button is tapped first. The binding exists only between
 * onViewCreated and onDestroyView, so any method that touches it must run inside that window.
 */
package com.cydeno.authentication.auth.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.ExoPlayerLifecycleComponent
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.CydeNoApkDownloadHelper
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setLayoutHeight
import com.velvonix.tictokgame.utils.setLottieUrl
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.AuthActivity
import com.cydeno.authentication.auth.AuthLayerDrawable
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.authentication.auth.model.MigrateBottomSheet
import com.cydeno.authentication.auth.model.MigrateFlow
import com.cydeno.authentication.auth.model.MigrateVideoData
import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateData
import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateUserData
import com.cydeno.authentication.auth.viewModel.PlayStoreFragmentEvents
import com.cydeno.authentication.auth.viewModel.PlayStoreToGoldMigrateViewModel
import com.cydeno.authentication.databinding.FragmentPlaystoreToGoldMigrateBinding
import com.cydeno.authentication.utils.Constants
import com.cydeno.authentication.utils.launchGoldApp
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayStoreToGoldMigrateFragment : BaseLayoutFragment(), StandardDialogListener {

    /**
     * Assigned in onViewCreated and cleared in onDestroyView; reading binding outside that window
     * throws through the !! operator.
     */
    private var _binding: FragmentPlaystoreToGoldMigrateBinding? = null
    val binding: FragmentPlaystoreToGoldMigrateBinding
        get() = _binding!!

    val viewModel: PlayStoreToGoldMigrateViewModel by viewModels()

    /**
     * Holds bottomSheet[0].buttonUrl, set by showMigrateSheets and passed by openPlayStoreListing
     * to Constants.openUrl; it stays null until the first data load.
     */
    internal var sheetTitle: String? = null
    /**
     * Set to 5000 ms by setupUserDataVisibility when a bonus is credited, otherwise 0.
     * onDataLoaded calls that method before handleVideo, so the new value applies to the same
     * load.
     */
    private var videoDelay: Long = 0L
    /**
     * True for two seconds after a first back press; a second press inside that window calls
     * openNextScreen.
     */
    private var isRedirecting: Boolean = false
    /**
     * Starts true; onSoundToggleClick flips it together with the player volume and the sound
     * icons.
     */
    private var isSoundMuted: Boolean = true
    private var soundPlayer: ViewAnimationSound? = null
    private val fileDownloadHelper = FileDownloadHelper(FileFeatureFolder.AUTH)

    /**
     * Created on first use with a listener object that overrides nothing; showMigrateSheets and
     * handleDownloadProgress share this one instance.
     */
    val cydeNoApkDownloadHelper: CydeNoApkDownloadHelper by lazy {
        CydeNoApkDownloadHelper(object : CydeNoApkDownloadHelper.DownloadListener {})
    }

    /**
     * Built on first access from binding.video, so that first access must happen while the view
     * exists; handleVideo and onSoundToggleClick are the users.
     */
    val playerComponent: ExoPlayerLifecycleComponent by lazy {
        ExoPlayerLifecycleComponent(binding.video, requireContext(), lifecycle)
    }

    /**
     * Null when the argument is absent, and then bindUserData and setupUserDataVisibility do
     * nothing.
     */
    val userData: PlayStoreToGoldMigrateUserData? by lazy {
        requireArguments().getParcelable<PlayStoreToGoldMigrateUserData>("playStoreToGoldMigrateUserData")
    }

    /**
     * Falls back to PERMISSION_NOT_GRANTED when the argument is absent. The flow sets the progress
     * time, the redirection delay, the toast text, the analytics values and the final action.
     */
    val migrateFlow: MigrateFlow by lazy {
        requireArguments().getParcelable<MigrateFlow>("migrateFlow") ?: MigrateFlow.PERMISSION_NOT_GRANTED
    }

    /**
     * Built on the first back-button tap and reused for later taps.
     */
    val exitDialog: StandardDialog by lazy { createExitDialog() }

    override fun getLayoutResId() = R.layout.fragment_playstore_to_gold_migrate

    override fun isDarkMode() = false

    override fun getIconResId(): Int = com.cydeno.uitoolkit.R.color.migrate_icon_color

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created against the activity lifecycle rather than the fragment's; only
        // animateWalletReward plays it.
        soundPlayer = fileDownloadHelper.createSoundPlayer(
            requireContext(),
            requireActivity().lifecycle,
            "https://cdn.example/app-assets/playstore-anim-sound/sound-1736757781560-R-1739768790019.mp3"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged before any view exists; this works because migrateFlow only reads the arguments,
        // which newInstance has already set.
        logInitEvent()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A second back press within two seconds triggers the view model action
                    if (isRedirecting) {
                        viewModel.openNextScreen()
                        return
                    }
                    isRedirecting = true
                    // Clears the flag after 2000 ms. For example, presses at 0 ms and 1500 ms call
                    // openNextScreen, while presses at 0 ms and 2500 ms only show the hint twice.
                    Handler().postDelayed({ isRedirecting = false }, 2000L)
                    val message = getStringFromHelper(R.string.press_back_again_hint)
                    showShortToast(message, requireContext())
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops only the reference; the player stays tied to the activity lifecycle given in
        // onAttach.
        soundPlayer = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the child binding inflated by the base class; observers and view setup below
        // depend on this assignment coming first.
        _binding = childBinding as FragmentPlaystoreToGoldMigrateBinding
        setupObservers()
        setupViews()
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        observeUiEvents(viewModel)

        // Each emission reruns the whole load sequence, including the animations, the video and
        // the sheet setup.
        viewModel.playStoreData.observe(viewLifecycleOwner) { data ->
            onDataLoaded(data)
        }

        // OpenRewardsScreen finishes the host activity, and OpenIntelligentLoginFragment starts
        // the auth activity with request code 110011.
        viewModel.events.observe(viewLifecycleOwner, EventObserver<PlayStoreFragmentEvents> { event ->
            when (event) {
                PlayStoreFragmentEvents.OpenRewardsScreen -> {
                    activity?.finish()
                }

                PlayStoreFragmentEvents.OpenIntelligentLoginFragment -> {
                    val intelligentLogin = AuthActivity.createIntent(requireActivity())
                    startActivityForResult(intelligentLogin, 110011)
                }
            }
        })
    }

    private fun setupViews() {
        scaleVideoView()
        applyGradientBackground()
        setupSoundToggle()
        setupBackButton()
        bindUserData()
        // The spinner's progress runs from 0 to 1000 across the sheet steps below.
        binding.spinner.progressDrawable = AuthLayerDrawable.MigrateButtonLoader().layers
    }

    private fun onDataLoaded(data: PlayStoreToGoldMigrateData) {
        // Must run before handleVideo, because it may raise videoDelay to 5000 ms for this same
        // load.
        setupUserDataVisibility()
        handleVideo(data.videoData, videoDelay)
        showMigrateSheets(data.bottomSheet)
        setBonusText(data.footer)
    }

    fun setupUserDataVisibility() {
        userData?.let { userData: PlayStoreToGoldMigrateUserData ->
            if (userData.bonusCredited == true) {
                animateWalletReward(userData)
                binding.lottieBackground.setVisible()
                videoDelay = 5000L
                // The sound toggle views are hidden on the bonus path.
                binding.soundLottie.setGone()
                binding.sound.setGone()
            } else {
                binding.lottieBackground.setGone()
                binding.amount.text = userData.walletBalance
            }
        }
    }

    fun animateWalletReward(userData: PlayStoreToGoldMigrateUserData) {
        soundPlayer?.play(true)
        // The Lottie files are staggered: wallet coins at once, loading at 1233 ms, confetti at
        // 3400 ms and stars at 3433 ms. All of these start shortly before the 3500 ms count-up in
        // handleChangingAmount.
        handleLottieAnimation(
            lottieAnimationView = binding.walletAnimation,
            fileUrl = LottieHelper.LottieDetails.PLAY_STORE_LOGIN_WALLET_COINS.url
        )
        handleLottieAnimation(
            lottieAnimationView = binding.loading,
            fileUrl = LottieHelper.LottieDetails.PLAY_STORE_LOGIN_LOADING.url,
            delay = 1233L
        )
        handleLottieAnimation(
            lottieAnimationView = binding.mainConfettiAnimation,
            fileUrl = LottieHelper.LottieDetails.PLAY_STORE_LOGIN_CONFETTI.url,
            delay = 3400L
        )
        handleLottieAnimation(
            lottieAnimationView = binding.confettiAnimation,
            fileUrl = LottieHelper.LottieDetails.PLAY_STORE_LOGIN_CONFETTI.url,
            delay = 3400L
        )
        handleLottieAnimation(
            lottieAnimationView = binding.leftStar,
            fileUrl = LottieHelper.LottieDetails.PLAY_STORE_LOGIN_STARS.url,
            delay = 3433L
        )
        handleLottieAnimation(
            lottieAnimationView = binding.rightStar,
            fileUrl = LottieHelper.LottieDetails.PLAY_STORE_LOGIN_STARS.url,
            delay = 3433L
        )

        handleWalletAnim()
        handleChangingAmount(binding.creditAmount, userData)
        handleChangingAmount(binding.amount, userData)
        animateEntrance()
    }

    fun handleChangingAmount(
        view: TextView,
        userData: PlayStoreToGoldMigrateUserData
    ) {
        // Returns without animating when there is no numeric balance, so the view keeps whatever
        // text it already has.
        val balance = userData.walletBalanceValue ?: return
        val targetAmount = balance.toInt()
        val currencySymbol = userData.currencySymbol
        // Counts up through at most the last four values ending at the balance
        val animationWindowSize = 3
        // A balance of 10 gives a start of 7 and the values 7, 8, 9, 10. A balance of 2 clamps the
        // start to 0 and gives 0, 1, 2.
        val startAmount = (targetAmount - animationWindowSize).coerceAtLeast(0)
        val amountsToCount = List(targetAmount - startAmount + 1) { startAmount + it }

        // The view starts at 40% size and grows to 85% over 833 ms after a 3500 ms delay.
        view.scaleX = 0.4f
        view.scaleY = 0.4f
        view.alpha = 1f

        view.animate()
            .setDuration(833L)
            .setStartDelay(3500L)
            .scaleX(0.85f)
            .scaleY(0.85f)
            .runOnStartWithLifecycle(viewLifecycleOwner) {
                // Spreads the count over the same 833 ms, so four values step about every 208 ms
                // by integer division.
                lifecycle.coroutineScope.launch {
                    amountsToCount.forEach { amount ->
                        view.text = "${currencySymbol.orEmpty()}$amount"
                        delay(833L / amountsToCount.size)
                    }
                }
            }.runOnEndWithLifecycle(viewLifecycleOwner) {
                // When scaling ends, the counted number is replaced by the formatted walletBalance
                // string, if there is one.
                setUserDataText(userData, view)
            }.start()
    }

    private fun setUserDataText(
        userData: PlayStoreToGoldMigrateUserData,
        view: TextView
    ) {
        // Leaves the current text unchanged when walletBalance is null.
        userData.walletBalance?.let { balance ->
            view.text = balance
        }
    }

    private fun handleWalletAnim() {
        // Captures the current binding so the coroutine works with this view's binding.
        val binding = binding
        lifecycleScope.launch {
            binding.walletAnimation.alpha = 0f
            binding.walletAnimation.animate().alpha(1f).setDuration(233L).start()
        }
    }

    fun handleVideo(
        videoData: List<MigrateVideoData>,
        delay: Long
    ) {
        // Runs in the view lifecycle scope, so destroying the view cancels both the wait and the
        // load. An empty video list skips the thumbnail and playback alike.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(delay)
            if (videoData.isNotEmpty()) {
                loadVideoThumbnail(videoData)
                // Every URL goes to the player in list order, while the thumbnail comes only from
                // the first entry.
                playerComponent.loadMedias(videoData.map { it.videoUrl })
            }
        }
    }

    fun scaleVideoView() {
        val screenWidth = getDisplayMetrics2().widthPixels
        // Height is the screen width times a fixed ratio; for example, a 1080 px wide screen gives
        // about 2139 px.
        val height = screenWidth * 1.9806763f
        binding.video.setLayoutHeight(height)
    }

    fun loadVideoThumbnail(videoData: List<MigrateVideoData>) {
        binding.videoThumbnail.loadImageWithListener(videoData.first().videoThumbnail)
    }

    fun showMigrateSheets(bottomSheet: List<MigrateBottomSheet>) {
        // Reads index 0 here and indexes 1 and 2 on later steps. The PERMISSION_GRANTED flow
        // therefore needs at least three entries, and the other flows need at least two.
        sheetTitle = bottomSheet[0].buttonUrl
        // With permission granted, the sheet resumes from the download's state. A download in
        // progress goes straight to the progress step, a finished APK goes to the last step, and
        // anything else starts at step one. Any exception from these checks opens the store
        // listing instead.
        if (migrateFlow == MigrateFlow.PERMISSION_GRANTED) {
            runSafely {
                if (cydeNoApkDownloadHelper.isDownloadInProgress(requireContext())) {
                    handleApkDownloadOrProceed(bottomSheet)
                } else if (cydeNoApkDownloadHelper.isApkDownloaded()) {
                    handleDownloadComplete(bottomSheet[2])
                } else {
                    handleStartingDownload(bottomSheet)
                }
            }
        } else {
            // Every flow other than PERMISSION_GRANTED starts at step one.
            handleStartingDownload(bottomSheet)
        }
    }

    fun bindUserData() {
        val binding = binding
        userData?.let { data ->
            binding.userData.background = AuthShapeDrawable.UserDataBackground().background
            binding.userData.setVisible()
            binding.headingText.text = data.userName
            binding.noteText.text = data.maskedData
            binding.pic.loadImage(data.userAvatar)

            // The balance title shows only when a balance string exists. Without a bonus the
            // amount is made fully opaque at once; on the bonus path its alpha is left to
            // handleChangingAmount.
            if (data.walletBalance != null) {
                binding.amountTitle.setVisible()
                if (data.bonusCredited != true) binding.amount.alpha = 1f
            }

            // Loads a remote icon at a 12 by 13 size, then sets it as the start compound drawable
            // of the edit view.
            loadImageDrawable(
                buildAppDrawableUrl("no_land_support/edit_button_icon_container.webp").orEmpty(),
                12f,
                13f,
                binding.edit
            ) { setEditIcon(it) }
            // Edit leads to the same openNextScreen call as a double back press.
            binding.edit.setCydenoClickListener { onEditClick(it) }
        }
    }

    fun animateEntrance() {
        // Both labels start 100 px low. secondaryLabel slides in over 233 ms, animateTitleFadeIn
        // removes it after about 2833 ms, and then animateFooterIn slides skipText up.
        binding.secondaryLabel.translationY = 100f
        binding.skipText.translationY = 100f

        binding.secondaryLabel
            .animate()
            .translationY(0F)
            .alpha(1F)
            .setDuration(233L)
            .runOnEndWithLifecycle(viewLifecycleOwner) { animateTitleFadeIn() }
            .start()

        // After 1000 ms amountTitle lifts and fades out, then jumps to 41 px below so
        // animateEditHintTransition can slide it back to 0.
        binding.amountTitle
            .animate()
            .translationY(-70f)
            .alpha(0F)
            .setDuration(233L)
            .setStartDelay(1000L)
            .runOnEndWithLifecycle(viewLifecycleOwner) {
                binding.amountTitle.translationY = 41f
            }
            .start()

        // tertiaryLabel enters from 41 px below at the moment amountTitle leaves, and
        // animateEditHintTransition swaps them back later.
        binding.tertiaryLabel.translationY = 41f
        binding.tertiaryLabel
            .animate()
            .translationY(0F)
            .alpha(1F)
            .setDuration(233L)
            .setStartDelay(1000L)
            .runOnEndWithLifecycle(viewLifecycleOwner) { animateEditHintTransition() }
            .start()
    }

    private fun onExitDialogClick(view: View) {
        exitDialog.show(childFragmentManager, null)
    }

    private fun onSoundToggleClick(view: View) {
        // Unmuting sets the volume to 1 and hides the mute Lottie; muting reverses both. If the
        // player is still null, only the icons and the flag change.
        if (isSoundMuted) {
            playerComponent.player?.volume = 1f
            binding.soundLottie.setGone()
            binding.sound.setImageDrawable(getDrawableCompat(R.drawable.ic_sound_unmuted))
            isSoundMuted = false
        } else {
            playerComponent.player?.volume = 0f
            binding.soundLottie.setVisible()
            binding.sound.setImageDrawable(getDrawableCompat(R.drawable.ic_sound_muted))
            isSoundMuted = true
        }
    }

    fun onMigrateAction() {
        logRedirectionEvent()
        // Each flow maps to one exit: launch the other app, open the system downloads list, or
        // open the store page held in sheetTitle. The redirection event is logged on every call,
        // whether it comes from a tap or the timer.
        when (migrateFlow) {
            MigrateFlow.GOLD_APP_PRESENT -> launchGoldApp()
            MigrateFlow.PERMISSION_GRANTED -> openDownloads()
            MigrateFlow.PERMISSION_NOT_GRANTED -> openPlayStoreListing()
        }
    }

    override fun onButtonClick(requestCode: Int, buttonData: ButtonData) {
        // Only the secondary exit-dialog button, type 2, proceeds; the primary button, type 1,
        // does nothing here.
        if (buttonData.type == 2) {
            viewModel.openNextScreen()
        }
    }

    override fun onDialogDismissed() = Unit

    fun onDialogCancel(requestCode: Int) = Unit

    private fun createExitDialog(): StandardDialog {
        // The types 1 and 2 set here are the values onButtonClick checks. Button labels, title and
        // subtitle are uppercased, but the body text is not.
        val exitButtons = DialogButtons.VerticalDialogButtons(
            arrayListOf(
                ButtonData(
                    isPrimary = true,
                    text = getStringFromHelper(R.string.exit_dialog_primary_button).uppercase(),
                    type = 1
                ),
                ButtonData(
                    isPrimary = false,
                    text = getStringFromHelper(R.string.exit_dialog_secondary_button).uppercase(),
                    type = 2
                )
            )
        )
        val exitDialogData = DialogData.DialogDataAlertHeader(
            headerTitle = getStringFromHelper(R.string.exit_dialog_title).uppercase(),
            subtitle = getStringFromHelper(R.string.exit_dialog_subtitle).uppercase(),
            bodyText = getStringFromHelper(R.string.exit_dialog_message),
            dialogButtons = exitButtons
        )
        return StandardDialog.newInstance(exitDialogData)
    }

    fun handleStartingDownload(bottomSheet: List<MigrateBottomSheet>) {
        val binding = binding
        val step1 = bottomSheet[0]
        binding.footnote.text = step1.title
        binding.caption.text = step1.subTitle
        binding.progressBarText.text = "${step1.buttonText} "
        loadImageDrawable(
            (step1.buttonIcon.orEmpty()),
            24f,
            24f,
            binding.progressBarText
        ) { setProgressTextIcon(it) }

        // Set when the button is tapped. cancel() still fires onAnimationEnd, and this flag keeps
        // the end listener from advancing the sheet a second time.
        var progressClicked = false
        // Animates the spinner's progress from 0 to 1000 at a linear rate over the flow's
        // progressBarTime.
        val progressBar = ObjectAnimator.ofInt(
            binding.spinner,
            "progress",
            0,
            1000
        )
        progressBar.duration = migrateFlow.progressBarTime
        progressBar.interpolator = LinearInterpolator()

        val viewLifecycle = viewLifecycleOwner.lifecycle
        progressBar.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Advances on its own only while the view is at least STARTED, so an animation
                // that ends in the background leaves the sheet as it is.
                if (!progressClicked && viewLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    handleApkDownloadOrProceed(bottomSheet)
                }
            }
        })

        progressBar.start()
        binding.button.setCydenoClickListener {
            // A tap fills the bar and advances at once.
            binding.spinner.progress = 1000
            progressClicked = true
            progressBar.cancel()
            handleApkDownloadOrProceed(bottomSheet)
        }
    }

    fun handleApkDownloadOrProceed(bottomSheet: List<MigrateBottomSheet>) {
        // With permission granted, this shows step two and the download view, then follows the
        // download's progress to step three. Other flows jump straight to bottomSheet[1] as their
        // final step.
        if (migrateFlow == MigrateFlow.PERMISSION_GRANTED) {
            val binding = binding
            binding.apply {
                val step2 = bottomSheet[1]
                footnote.text = step2.title
                caption.text = step2.subTitle
                button.setGone()
                download.setVisible()
            }
            // Launched on IO, but handleDownloadProgress switches to Main, where LiveData
            // observers must be registered.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                handleDownloadProgress { handleDownloadComplete(bottomSheet[2]) }
            }
        } else handleDownloadComplete(bottomSheet[1])
    }

    suspend fun handleDownloadProgress(onCompletion: () -> Unit) {
        withContext(Dispatchers.Main) {
            // Each progress value is copied to the spinner, and the completion step runs once a
            // value reaches the spinner's max.
            val observer = EventObserver<Int> { progress ->
                binding.spinner.progress = progress
                if (progress >= binding.spinner.max) onCompletion()
            }
            cydeNoApkDownloadHelper.progressLiveData.observe(viewLifecycleOwner, observer)
            observer
        }
    }

    fun handleDownloadComplete(step: MigrateBottomSheet) {
        val binding = binding
        // Forces a full bar and brings back the button that handleApkDownloadOrProceed hid.
        binding.spinner.progress = 1000
        binding.button.setVisible()
        binding.download.setGone()
        binding.footnote.text = step.title
        binding.caption.text = step.subTitle
        binding.progressBarText.text = "${step.buttonText} "

        loadImageDrawable(
            (step.buttonIcon.orEmpty()),
            24f,
            24f,
            binding.progressBarText
        ) { setProgressBarIcon(it) }

        // A tap before the delay ends runs the action at once, and the timer then skips its own
        // call. For example, with a 3000 ms delay, a tap at 1000 ms gives a single
        // onMigrateAction.
        var userClicked = false

        binding.button.setCydenoClickListener {
            userClicked = true
            onMigrateAction()
        }

        // Shows the flow's toast first, then waits redirectionDelay before the automatic action.
        lifecycleScope.launch {
            showRedirectionToast()
            delay(migrateFlow.redirectionDelay)
            if (userClicked.not()) onMigrateAction()
        }
    }

    fun setBonusText(mrpText: String) {
        binding.bodyText.text = mrpText
    }

    fun handleLottieAnimation(
        lottieAnimationView: LottieAnimationView,
        fileUrl: String,
        delay: Long = 0L
    ) {
        // The wait runs in the fragment's lifecycle scope, so the URL is set after the delay
        // unless the fragment is destroyed first.
        lifecycle.coroutineScope.launch {
            delay(delay)
            lottieAnimationView.setLottieUrl(fileUrl)
        }
    }

    fun setupSoundToggle() {
        val binding = binding
        // Loads the mute animation that onSoundToggleClick shows and hides.
        binding.soundLottie.setLottieUrl(LottieHelper.LottieDetails.PLAYSTORE_TO_GOLD_MIGRATE_MUTE_LOTTIE.url)
        binding.sound.setCydenoClickListener { onSoundToggleClick(it) }
    }

    @SuppressLint("SetBackgroundDetector")
    fun applyGradientBackground() {
        // Sizes are converted from dp to pixels, and the color arrays come from border, stroke and
        // shadow gradient resources. The shadow's end color is read from a different module's
        // resources than the others.
        binding.buttonRow.background = ChamferDrawable(
            dpToPx(16f),
            dpToPx(1f),
            intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_border_gradient_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_border_gradient_end)
            ),
            intArrayOf(getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_stroke)),
            intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_shadow_gradient_start),
                getColorCompat(com.velvonix.tictokgame.core.R.color.chamfer_shadow_gradient_end)
            ),
            dpToPx(16f),
            dpToPx(96f),
            28f,
            40f,
            ChamferDrawable.GradientDirection.LeftToRight
        )
    }

    fun setupBackButton() {
        binding.back.setCydenoClickListener { onExitDialogClick(it) }
    }

    private fun animateTitleFadeIn() {
        // After a 2833 ms delay the label rises 88 px while fading out, and then the footer
        // animation starts.
        binding.secondaryLabel.animate()
            .translationY(-88f)
            .setDuration(200L)
            .alpha(0F).setStartDelay(2833L)
            .runOnEndWithLifecycle(viewLifecycleOwner) { animateFooterIn() }.start()
    }

    private fun animateFooterIn() {
        // Brings skipText up from the 100 px offset set in animateEntrance.
        binding.skipText.animate()
            .translationY(0F)
            .alpha(1F)
            .setDuration(233L)
            .setStartDelay(34L)
            .start()
    }

    private fun animateEditHintTransition() {
        // Both animations start after 2167 ms: tertiaryLabel leaves upward while amountTitle
        // returns from 41 px to 0 at 40% opacity.
        binding.tertiaryLabel.animate()
            .translationY(-41f)
            .alpha(0F)
            .setDuration(233L)
            .setStartDelay(2167L)
            .start()

        binding.amountTitle.animate()
            .translationY(0f)
            .setDuration(233L)
            .alpha(0.4f)
            .setStartDelay(2167L)
            .start()
    }

    fun openDownloads() {
        // Shows a toast instead when starting the downloads-list intent throws, for example when
        // no app handles it.
        try {
            startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
        } catch (_: Exception) {
            showShortToast(getStringFromHelper(R.string.unable_to_open_downloads), requireContext())
        }
    }

    fun openPlayStoreListing() {
        // sheetTitle is null until showMigrateSheets has run.
        Constants.openUrl(requireContext(), sheetTitle)
    }

    fun runSafely(action: () -> Unit) {
        try {
            // Any exception from the action sends the user to the store listing instead.
            action()
        } catch (_: Exception) {
            openPlayStoreListing()
        }
    }

    fun toggleGroups(
        groupsToShow: List<Group>?,
        groupsToHide: List<Group>?
    ) {
        // Null lists are skipped. Groups are shown before others are hidden, so a group in both
        // lists ends up gone.
        groupsToShow?.forEach { it.setVisible() }
        groupsToHide?.forEach { it.setGone() }
    }

    fun logInitEvent() {
        // The event name and its parameter bundle both come from migrateFlow.
        EventX.post(AnalyticsEvent(migrateFlow.initEventName, migrateFlow.initEventParamBundle))
    }

    fun logRedirectionEvent() {
        // The event name is fixed; only the flow_type parameter changes with migrateFlow.
        val bundle = bundleOf("flow_type" to migrateFlow.redirectionEventParam)
        EventX.post(AnalyticsEvent("Gold_download_playstore_redirection", bundle))
    }

    fun showRedirectionToast() {
        val message = getStringFromHelper(migrateFlow.redirectionToast)
        showShortToast(message, requireContext())
    }

    private fun setProgressBarIcon(it: Drawable) {
        // Puts the loaded icon on the start side of progressBarText at its own intrinsic size.
        binding.progressBarText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            it,
            null,
            null,
            null
        )
    }

    private fun setProgressTextIcon(it: Drawable) {
        binding.progressBarText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            it, null, null, null
        )
    }

    private fun setEditIcon(it: Drawable) {
        binding.edit.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
    }

    private fun onEditClick(it: View) {
        viewModel.openNextScreen()
    }

    companion object {

        fun newInstance(
            migrateFlow: MigrateFlow,
            userData: PlayStoreToGoldMigrateUserData?
        ): PlayStoreToGoldMigrateFragment {
            val fragment = PlayStoreToGoldMigrateFragment()
            // The keys match the ones read by the lazy migrateFlow and userData. A null userData
            // is stored as null and leaves the user-data views untouched.
            val args = bundleOf(
                "migrateFlow" to migrateFlow,
                "playStoreToGoldMigrateUserData" to userData
            )
            fragment.arguments = args
            return fragment
        }
    }
}
