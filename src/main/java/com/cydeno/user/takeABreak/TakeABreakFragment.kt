/*
 * A bottom sheet that plays a looping video above an embedded form and then walks the user through
 * confirmation dialogs. Data from the view model reaches bindData, which sets the message, swaps
 * in a GenericFormFragment and loads the video. Form submission goes back to the view model and
 * posts an analytics event. Dialog events from the view model are turned into StandardDialogs by
 * showConfirmationDialog, and their button clicks return through onButtonClicked, keyed by request
 * code. The player is created in onViewCreated, paused and resumed with the fragment, and released
 * in onDestroyView.
 */
package com.cydeno.user.takeABreak

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.user.R
import com.cydeno.user.databinding.FragmentTakeABreakBinding

class TakeABreakFragment : BaseBottomSheetFragment(), GenericFormFragment.FormActionsListener, StandardDialogListener {

    private val breakViewModel: TakeABreakViewModel by viewModels()

    /**
     * Null when the factory returns no player; every use goes through a null-safe call, so text
     * and form still bind without video.
     */
    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null
    /**
     * Set only when onPause stopped a playing video, so onResume restarts playback this fragment
     * paused and leaves a user-paused video paused.
     */
    private var playedBeforePause: Boolean = false
    /**
     * Holds the dialog currently shown, so the next confirmation step can dismiss it before
     * showing its own.
     */
    private var dialog: StandardDialog? = null

    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentTakeABreakBinding? = null



    override fun getLayoutResId(): Int = R.layout.fragment_take_a_break
    override fun getViewModel(): BaseViewModel = breakViewModel

    override fun isExpandOnShow() = true
    override fun getDimAmount() = 0.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window exists, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, com.velvonix.tictokgame.core.R.style.BottomSheetDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view because setupPlayer creates it with the view, so a
        // recreated view gets a fresh player.
        releasePlayer()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pausing only a playing player keeps playedBeforePause false when the video was already
        // stopped.
        if (player?.isPlaying == true) {
            playedBeforePause = true
            player?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (playedBeforePause) {
            playedBeforePause = false
            player?.play()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned first because setupPlayer attaches to binding.playerView and
        // bindData writes through binding.
        _binding = findBindingIn<FragmentTakeABreakBinding>(view)
        // The player is created before observers are registered, so bindData finds a player to
        // load the video into.
        setupPlayer()
        observeViewModel()
        applyChamferBackground()
    }

    private fun applyChamferBackground() {
        binding.backgroundView.background = ChamferDrawable(
            cornerRadius = dpToPx(16f),
            strokeWidth = dpToPx(2f),
            borderGradientColors = intArrayOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.chamfer_stroke_start),
                getColorCompat(com.velvonix.tictokgame.core.R.color.chamfer_stroke_end)
            ),
            backgroundGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_fill),
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_fill),
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_fill),
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_fill_end)
            ),
            shadowGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_shadow_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_shadow_middle),
                getColorCompat(com.velvonix.tictokgame.core.R.color.chamfer_shadow_end)
            ),
            shadowOffset = dpToPx(16f),
            gradientHeight = dpToPx(90f).toFloat(),
            rightInset = dpToPx(28f),
            angle = 45f,
            gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
        )
    }

    private fun observeViewModel() {
        observeUiState()
        observeUiEvents()
        // Each new TakeABreakData rebinds the whole screen: it replaces the form and resets the
        // player's media source.
        breakViewModel.takeABreakData.observe(viewLifecycleOwner, ::bindData)
        // The event payload is destructured into the dialog content and its DialogType.
        breakViewModel.dialogEvent.observe(
            viewLifecycleOwner,
            EventObserver { (dialogObject, type) ->
                showConfirmationDialog(dialogObject, type)
            }
        )
        // The container turns to the content background only for the Content state; every other
        // state uses the take-a-break background.
        breakViewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is BaseViewModel.UiState.Content) {
                mainContainer?.setBackgroundColor(getColorCompat(com.cydeno.uitoolkit.R.color.content_background))
            } else {
                mainContainer?.setBackgroundColor(getColorCompat(R.color.take_a_break_background))
            }

        }
    }

    /**
     * playWhenReady is set before prepare, so when autoPlayVideo is true playback starts as soon
     * as the new source is ready. setMediaSource replaces any earlier video.
     */
    private fun bindData(breakData: TakeABreakData) {
        binding.messageText.text = breakData.title
        showForm(breakData.formData)
        player?.playWhenReady = breakData.autoPlayVideo
        player?.setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(breakData.videoUrl))
        player?.prepare()
    }

    private fun setupPlayer() {
        // If the factory returns null, the apply block is skipped and the PlayerView is left
        // without a player.
        player = CydenoVideoPlayerFactory.createPlayer()?.apply {
            // The listener is kept in a field so releasePlayer can remove this exact instance.
            playerListener = VideoPlayerListener(this).also { addListener(it) }
            repeatMode = Player.REPEAT_MODE_ALL
            binding.playerView.player = this
        }
        // Controls neither appear on their own nor hide when the video is touched.
        binding.playerView.controllerAutoShow = false
        binding.playerView.controllerHideOnTouch = false
    }

    /**
     * When the player is already null, this only clears the fields, so repeated calls have no
     * further effect.
     */
    private fun releasePlayer() {
        player?.apply {
            pause()
            playerListener?.let { removeListener(it) }
            // The player goes back to the factory that created it rather than being released here.
            CydenoVideoPlayerFactory.releasePlayer(this)
        }
        playerListener = null
        player = null
    }




    override fun onFormProgress(progressPercentage: Int) = Unit

    /**
     * The view model receives the submission first, so selectedDurationLabel is read after
     * applySubmittedData has run.
     */
    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        breakViewModel.applySubmittedData(submittedData)
        Bundle().apply {
            putString("TIME_DURATION_SELECTED", breakViewModel.selectedDurationLabel)
            // If userFilledData is null or has no "reason" entry, toString on the null value gives
            // the text "null".
            putString("REASON_SELECTED", submittedData.userFilledData?.get("reason").toString())
        }.also { analyticsParams ->
            EventX.post(AnalyticsEvent("Take_Break_Journey_Started", analyticsParams))
        }
    }

    /**
     * The form is placed in playerContainer.
     */
    private fun showForm(formData: GetFormDataApiResponse) {
        val formFragment = GenericFormFragment.newInstance(
            formApiResponse = formData,
            isBottomSheetUsed = false,
            uiCustomization = CustomizedUiConfig(
                isParentMarginApplicable = false,
                applicableBackground = getColorCompat(R.color.take_a_break_background),
                parentBackgroundColor = getColorCompat(com.cydeno.uitoolkit.R.color.form_parent_background)
            )
        )
        // replace swaps out any form from an earlier bindData instead of stacking a second one.
        // commit runs asynchronously, so the form appears after the transaction executes.
        childFragmentManager.beginTransaction()
            .replace(binding.playerContainer.id, formFragment)
            .commit()
    }

    override fun onFormCancelled() = Unit

    override fun onDialogDismissed() = Unit

    /**
     * The request code says which dialog was clicked. On the first confirmation, Okay moves to the
     * second confirmation. On the second confirmation, Okay submits. Any other button on either of
     * these leaves the screen. On the break-started dialog only CloseApp acts, finishing this
     * activity and those below it in the task with the same affinity; other buttons do nothing
     * here.
     */
    override fun onButtonClicked(requestCode: Int, btn: ButtonData) {
        if (requestCode == DialogType.FirstConfirmation.type) {
            if (btn.id == ButtonActionType.Okay.btnId) {
                breakViewModel.showSecondConfirmation()
            } else {
                navigateAwayFromBreak()
            }
        } else if (requestCode == DialogType.SecondConfirmation.type) {
            if (btn.id == ButtonActionType.Okay.btnId) {
                breakViewModel.submitData()
            } else {
                navigateAwayFromBreak()
            }
        } else if (requestCode == DialogType.BreakStarted.type) {
            if (btn.id == ButtonActionType.CloseApp.btnId) {
                requireActivity().finishAffinity()
            }
        }
    }

    /**
     * Opens the deep link built from the "melvonor" path and then finishes the host activity;
     * context and activity may be null if the fragment is detached.
     */
    private fun navigateAwayFromBreak() {
        AppLinksUtils.handleDeepLink(
            context,
            buildUrl(context, "melvonor", null)
        )
        activity?.finish()
    }


    private fun showConfirmationDialog(dialogData: StandardDialogObject, dialogType: DialogType) {
        // The previous dialog is dismissed first, so only one confirmation is on screen at a time.
        dialog?.dismiss()
        // A null heading becomes an empty string. Only the two confirmation dialogs use it; the
        // break-started dialog has no header.
        val heading = dialogData.heading.orEmpty()

        // Each dialog carries dialogType.type as its request code, which onButtonClicked uses to
        // route clicks. Any unlisted type leaves dialog null, so nothing is shown after the
        // dismiss above.
        dialog = when (dialogType) {
            DialogType.FirstConfirmation -> {
                val text = dialogData.title
                val imageUrl = dialogData.image.orEmpty()
                val buttons = dialogData.ctaList
                StandardDialog.newInstance(
                    dialogData =
                        DialogData.DialogDataAlertHeader(
                            headerTitle = heading,
                            bodyText = dialogData.body,
                            dialogImageInfo = DialogImageInfo.IconDefaultBg(DialogImage.DialogImageUrlRes.DialogImageUrl(imageUrl)),
                            title = text,
                            dialogRequestCode = dialogType.type,
                            dialogButtons = buttons?.let {
                                buildDialogButtons(
                                    buttonsData = it,
                                    dialogType = dialogType
                                )
                            }
                        )
                )
            }

            // The second confirmation shows the generic pending Lottie animation instead of a URL
            // image.
            DialogType.SecondConfirmation -> {
                val text = dialogData.title
                StandardDialog.newInstance(
                    dialogData =
                        DialogData.DialogDataAlertHeader(
                            headerTitle = heading,
                            bodyText = dialogData.body,
                            dialogImageInfo = DialogImageInfo.IconDefaultBg(
                                DialogImage.DialogImageLottie.DialogLottieDetails(
                                    LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING
                                )
                            ),
                            title = text,
                            dialogRequestCode = dialogType.type,
                            dialogButtons = dialogData.ctaList?.let {
                                buildDialogButtons(
                                    buttonsData = it,
                                    dialogType = dialogType
                                )
                            }
                        )
                )
            }

            // The break-started dialog uses the sub-header layout, with image, title and body but
            // no heading.
            DialogType.BreakStarted -> {
                val text = dialogData.title
                val imageUrl = dialogData.image.orEmpty()
                val buttons = dialogData.ctaList
                StandardDialog.newInstance(
                    dialogData =
                        DialogData.DialogDataSubHeader(
                            dialogImageInfo = DialogImageInfo.IconDefaultBg(DialogImage.DialogImageUrlRes.DialogImageUrl(imageUrl)),
                            title = text,
                            dialogRequestCode = dialogType.type,
                            bodyText = dialogData.body,
                            dialogButtons = buttons?.let {
                                buildDialogButtons(
                                    buttonsData = it,
                                    dialogType = dialogType
                                )
                            }
                        )
                )
            }

            else -> null
        }
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog?.show(childFragmentManager, null)
    }

    /**
     * Maps each CtaObject to a ButtonData in list order; for example, two CTAs produce two buttons
     * in the same order. A null eventName gives a button with no analytic event.
     */
    private fun buildDialogButtons(
        buttonsData: ArrayList<CtaObject>,
        dialogType: DialogType
    ): DialogButtons {
        // The list holds every CTA, not only primary ones; each button keeps its own isPrimary
        // flag.
        val primaryButtonList = arrayListOf<ButtonData>().apply {
            addAll(
                buttonsData.map {
                    ButtonData(
                        isPrimary = it.isPrimary,
                        text = it.text,
                        id = it.btnId,
                        analyticEvent = it.eventName?.let { name -> AnalyticEvent(name) }
                    )
                }
            )
        }

        // The started-break dialog stacks its buttons vertically
        return if (dialogType == DialogType.BreakStarted) {
            DialogButtons.VerticalDialogButtons(buttons = primaryButtonList)
        } else {
            DialogButtons.HorizontalDialogButtons(buttons = primaryButtonList)
        }
    }

    companion object {
        fun newInstance() = TakeABreakFragment()
    }
}
