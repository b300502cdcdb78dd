/*
 * Shows a survey in a bottom sheet, one question per page, with each question hosted in a child
 * GenericFormFragment and an optional video, image or GIF above it. SurveyViewModel supplies the
 * survey through LiveData, and bindSurvey fills the header and shows the current question.
 * View-model events then move currentPage forward or back. Form callbacks go back to the view
 * model, and an upload result is returned to the caller as a fragment result before the sheet
 * dismisses. Video questions lazily take a player from CydenoVideoPlayerFactory and hand it back
 * when the media changes or the view is destroyed.
 */
package com.velvonix.tictokgame.view.survey

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.BottomSheetSurveyBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.model.ButtonData
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.GenericFormButtonArrangement
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.SurveyDataApiResponse
import com.velvonix.tictokgame.model.SurveyMediaType
import com.velvonix.tictokgame.model.SurveyQuestionData
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.orThrow
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class SurveyBottomSheetFragment : BaseBottomSheetFragment(), GenericFormFragment.FormActionsListener {
    /**
     * The factory reads survey_id from the arguments, so the arguments must be set before the view
     * model is first accessed, which show() does.
     */
    private val viewModel: SurveyViewModel by viewModels { createViewModelFactory() }
    private var binding: BottomSheetSurveyBinding? = null
    /**
     * The player and its listener are kept together so releasePlayer can detach the listener
     * before returning the player to the factory.
     */
    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null
    /**
     * This base-class flag is fixed at true, while the dialog's real isCancelable comes from the
     * IS_CANCELLABLE argument in initViews and can later be turned on by
     * AllowBottomSheetDismissal.
     */
    override val isCancellable: Boolean = true
    /**
     * A zero-based page index that is restored in onCreate and read by renderQuestion and
     * buildButtons.
     */
    private var currentPage = 0
    /**
     * This stays 1 until bindSurvey sets it from the question list size.
     */
    private var totalPages = 1
    /**
     * Records in onPause whether the player was set to play, so onResume knows whether to restart
     * it.
     */
    private var resumePlayback = false

    companion object {
        fun show(surveyId: String, isCancellable: Boolean, fragmentManager: FragmentManager) {
            val fragment = SurveyBottomSheetFragment()
            fragment.arguments = bundleOf(
                "IS_CANCELLABLE" to isCancellable,
                "survey_id" to surveyId
            )
            fragment.show(fragmentManager, SurveyBottomSheetFragment::class.simpleName)

        }
    }

    private fun observeViewModel() {
        observeUiState()
        viewModel.bottomSheetEventsLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is AllowBottomSheetDismissal -> {
                    isCancelable = true
                }

                is LoadNextFormPage -> {
                    // The page is advanced before showQuestion so the counter and buttons use the
                    // new index: moving from 0 to 1 in a three-page survey gives PREVIOUS and
                    // NEXT, and the counter gets 2 and 3.
                    currentPage++
                    showQuestion(it.surveyQuestionData)


                }

                is LoadPreviousFormPage -> {
                    // Going back pops the child back stack to restore the earlier form fragment
                    // instead of building a new one, so only the header and media are re-rendered.
                    currentPage--

                    childFragmentManager.popBackStackImmediate()
                    // Flushes any other pending child transactions before the header is redrawn
                    // for the restored page.
                    childFragmentManager.executePendingTransactions()

                    renderQuestion(it.surveyQuestionData)


                }
            }
        })
        viewModel.surveyDataLiveData.observe(viewLifecycleOwner, ::bindSurvey)
        // The upload result is handed to the caller under the SURVEY_BOTTOM_SHEET request key, and
        // then the sheet closes.
        viewModel.uploadResultLiveData.observe(viewLifecycleOwner) {
            setFragmentResult(
                requestKey = "SURVEY_BOTTOM_SHEET",
                bundleOf("survey_success_dialog_data" to it)
            )
            dismiss()
        }
    }

    private fun initPlayer() {
        // The factory may return null, so every use below goes through a safe call.
        player = CydenoVideoPlayerFactory.acquirePlayer()

        player?.run {
            VideoPlayerListener(this).also {
                addListener(it)
                playerListener = it
            }
            // REPEAT_MODE_ONE loops the current video until the media changes.
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            getBinding().videoView.player = this
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return CustomFactory {
            createViewModel()
        }
    }


    private fun createViewModel(): SurveyViewModel {
        // Fails fast when survey_id is missing, because the view model cannot be built without it.
        val surveyId = requireArguments().getString("survey_id")
            .orThrow("survey id needed for showing the survey")

        return SurveyViewModel(surveyId)
    }


    private fun initViews() {
        // The dialog is not cancellable unless the caller passed true.
        isCancelable = requireArguments().getBoolean("IS_CANCELLABLE", false)
        applyGradientBackground()

    }

    override fun onFormCancelled() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_survey
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.o)
        // A fresh start begins at page 0, and a recreated sheet resumes at the saved page.
        currentPage = savedInstanceState?.getInt("current_page") ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_page", currentPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released before the binding is cleared, while the video view can still be
        // reached.
        releasePlayer()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The flag is read before pause() runs, because pausing clears playWhenReady.
        resumePlayback = player?.playWhenReady == true
        player?.pause()

    }

    override fun onResume() {
        super.onResume()
        player?.run {
            // Playback resumes only if it was set to play at pause and is not already running,
            // so a player still playing is left as is.
            if (resumePlayback && !isPlaying) play()
        }
    }

    override fun onFormValidationFailed() {
    }

    override fun onChoiceSelected(isChoiceSelected: Boolean) {
        super.onChoiceSelected(isChoiceSelected)
    }


    private fun releasePlayer() {
        player?.run {
            pause()
            // The listener is removed before the player goes back to the factory, so a reused
            // player no longer reports to this fragment.
            playerListener?.let { removeListener(it) }
            CydenoVideoPlayerFactory.releasePlayer(this)
        }
        playerListener = null
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before observeViewModel, because the observers call getBinding.
        binding = findContentBinding<BottomSheetSurveyBinding>() as BottomSheetSurveyBinding
        observeViewModel()

        initViews()

    }

    override fun getBackgroundColor(): Int? {
        return com.cydeno.uitoolkit.R.color.Lc
    }

    override fun onFormButtonClicked(buttonData: ButtonData) {
        viewModel.handleButtonClick(buttonData)
    }

    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        viewModel.onFormSubmitted(submittedData)
    }

    private fun applyGradientBackground() {
        getBinding().chamferView.background = ChamferDrawable(
            cornerRadius = 16f.dpToPx(),
            strokeWidth = 1f.dpToPx(),
            borderGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                getColorCompat(com.cydeno.uitoolkit.R.color.t1)
            ),
            backgroundGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.O0),
                getColorCompat(com.cydeno.uitoolkit.R.color.R0),
                getColorCompat(com.cydeno.uitoolkit.R.color.V),
                getColorCompat(com.cydeno.uitoolkit.R.color.V)
            ),
            shadowGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.r1),
                getColorCompat(com.cydeno.uitoolkit.R.color.O)
            ),
            chamferSize = 44f.dpToPx(),
            rightInset = 78f.dpToPx(),
            gradientHeight = 38f,
            shadowOffset = 55f,
            angle = 45f,
            gradientDirection = ChamferDrawable.GradientDirection.LeftToRight
        )
    }

    /**
     * Builds a form with a single component for this question and the buttons that fit the current
     * page.
     */
    private fun showQuestion(surveyQuestionData: SurveyQuestionData) {
        val binding = getBinding()
        renderQuestion(surveyQuestionData)

        val getFormDataApiResponse = GetFormDataApiResponse(
            components = arrayListOf(surveyQuestionData.questionDetails),
            buttonArrangement = GenericFormButtonArrangement.HORIZONTAL.type,
            cta = buildButtons()
        )

        val fragment = GenericFormFragment.newInstance(
            getFormData = getFormDataApiResponse,
            isShowCta = false,
            customizedUiConfig = CustomizedUiConfig(
                selectedColor = getColorCompat(com.cydeno.uitoolkit.R.color.Lc),
                unSelectedColor = getColorCompat(com.cydeno.uitoolkit.R.color.Lc),
                isShowSurveyQuitDialog = false
            )
        )


        // The new form replaces the one in the container and is added to the back stack, which is
        // what LoadPreviousFormPage pops.
        childFragmentManager.beginTransaction().replace(R.id.i1, fragment, null)
            .addToBackStack(null)
            .commit()

        // Runs the commit at once so the child form exists as soon as this method returns.
        childFragmentManager.executePendingTransactions()
    }

    private fun bindSurvey(surveyDataApiResponse: SurveyDataApiResponse) {
        val surveyId = surveyDataApiResponse.surveyId
        EventX.post(
            AnalyticsEvent(
                "Survey_Viewed",
                bundleOf("survey_id" to surveyId)
            )
        )
        val binding = getBinding()
        // totalPages must be set before showQuestion below, because buildButtons and the counter
        // depend on it.
        totalPages = surveyDataApiResponse.questionList.size
        binding.titleText.text = surveyDataApiResponse.title

        (binding.titleIcon).loadImageWithListener(
            surveyDataApiResponse.csData?.icon
        )
        binding.subtitleText.text = surveyDataApiResponse.csData?.title

        listOf(
            binding.subtitleText,
            binding.titleIcon
        ).forEach { it ->
            val csData = surveyDataApiResponse.csData ?: return@forEach

            it.setCydenoClickListener { mView ->
                requireActivity().sendPremiumSupportEvent(
                    csData.metaData,
                    null,
                    "Survey_Bottom_Sheet_Cs"
                )
            }
        }

        // The question counter and divider are shown only when the survey has more than one
        // question.
        if (surveyDataApiResponse.questionList.size > 1) {
            binding.questionNumberText.setVisible()
            binding.questionDivider.setVisible()
        } else {
            binding.questionNumberText.setGone()
            binding.questionDivider.setGone()
        }

        // An empty container means this is the first bind, so the first question's form is
        // created. Otherwise the child fragment already exists, as after recreation, and only the
        // header and media for currentPage are redrawn.
        if (childFragmentManager.findFragmentById(R.id.i1) == null) {
            showQuestion(surveyDataApiResponse.questionList[0])
        } else {
            renderQuestion(surveyDataApiResponse.questionList[currentPage])
        }


    }

    fun getBinding(): BottomSheetSurveyBinding {
        // Throws if called before onViewCreated or after onDestroyView.
        return binding!!
    }


    private fun renderQuestion(surveyQuestionData: SurveyQuestionData) {
        val binding = getBinding()
        val media = surveyQuestionData.media

        // The number is shown 1-based: index 1 in a three-page survey formats with 2 and 3.
        binding.questionNumberText.text =
            getStringFromHelper(
                R.string.X2,
                currentPage + 1,
                totalPages
            )

        // A question without media hides both views and gives up any player.
        if (media == null) {
            binding.videoView.setGone()
            binding.mediaImage.setGone()
            releasePlayer()
        } else {


            when (SurveyMediaType.fromType(media.type)) {
                SurveyMediaType.VIDEO -> {
                    binding.videoView.setVisible()
                    binding.mediaImage.setGone()
                    // A player left from an earlier video question is reused, and setting a new
                    // media source replaces what it was playing.
                    if (player == null) {
                        initPlayer()
                    }

                    player?.run {
                        val mediaSource =
                            ExoPlayerCache.createMediaSourceFromUrl(media.url)
                        setMediaSource(mediaSource)
                        // Autoplaying videos start without the controller popping up, while other
                        // videos show it at once so the user can start playback.
                        playWhenReady = media.autoPlay
                    }
                    binding.videoView.setControllerAutoShow(!media.autoPlay)

                }

                SurveyMediaType.IMAGE, SurveyMediaType.GIF -> {
                    binding.videoView.setGone()
                    binding.mediaImage.setVisible()
                    releasePlayer()
                    (binding.mediaImage).loadImageWithListener(
                        media.url
                    )
                }

                // An unrecognised media type leaves the media views and player as they were.
                null -> {}
            }
        }

    }

    private fun buildButtons(): ArrayList<ButtonData> {
        val types: ArrayList<SurveyCtaTypes> = arrayListOf()

        when {
            // The single-page case is checked first, so a one-question survey gets only SUBMIT
            // even though currentPage is also 0.
            totalPages == 1 -> {
                types.add(SurveyCtaTypes.SUBMIT)
            }

            currentPage == 0 -> types.add(SurveyCtaTypes.NEXT)
            // In a three-page survey, index 2 is the last page and gets PREVIOUS and SUBMIT, while
            // index 1 falls through to PREVIOUS and NEXT.
            currentPage == totalPages - 1 -> {
                types.add(SurveyCtaTypes.PREVIOUS)
                types.add(SurveyCtaTypes.SUBMIT)
            }

            else -> {
                types.add(SurveyCtaTypes.PREVIOUS)
                types.add(SurveyCtaTypes.NEXT)
            }
        }


        // Each button carries its CTA type in the payload under survey_button_type, and its click
        // is passed to handleButtonClick through onFormButtonClicked.
        return types.map {
            ButtonData(
                title = getStringFromHelper(it.title),
                type = it.genericFormButtonType.type,
                buttonTheme = it.cydenoButtonType.type,
                payload = bundleOf(
                    "survey_button_type" to it.type,
                )
            )
        }.toArrayList()


    }


}
