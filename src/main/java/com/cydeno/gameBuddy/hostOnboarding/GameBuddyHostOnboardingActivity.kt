/*
 * Runs a two-step host onboarding flow: a form built from view-model config, then an audio
 * recording screen stacked on top of it. The activity observes two streams. The config stream
 * installs the form. The uiState stream switches between the form wrapper and a status panel,
 * which shows progress, a final submit response, or an error as a toast. The step counter is
 * shared by form submission, which raises it, and back handling, which lowers it. Every exit path
 * goes through the overridden finish, which animates views out before the activity really closes.
 */
package com.cydeno.gameBuddy.hostOnboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.applyFragmentTransition
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.withContextLifecycle
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.databinding.ActivityGameBuddyHostOnboardingBinding
import com.cydeno.gameBuddy.hostOnboarding.model.AudioBioConfigData
import com.cydeno.gameBuddy.hostOnboarding.model.AudioBioSubmitFormResponse
import com.cydeno.gameBuddy.hostOnboarding.model.ProgressData

class GameBuddyHostOnboardingActivity :
    BaseLayoutActivity(),
    GenericFormFragment.FormActionsListener {

    lateinit var binding: ActivityGameBuddyHostOnboardingBinding
    private val viewModelLazy by viewModels<GameBuddyHostOnboardingViewModel>()

    /**
     * Starts at 1 and becomes 2 once the form is submitted. A back press with a non-empty fragment
     * back stack returns it to 1, and the header label is rebuilt from currentStep and totalSteps
     * each time.
     */
    private var currentStep = 1
    private var totalSteps = 2
    /**
     * Becomes true only after a submit response is shown. From then on, onBackPressed hands back
     * presses to the dispatcher instead of popping fragments or finishing.
     */
    private var backPressConsumed = false
    val viewModel: GameBuddyHostOnboardingViewModel
        get() = viewModelLazy
    override fun shouldCheckLogin() = false

    override fun getLayoutId(): Int = R.layout.a

    fun setupViews() {}

    companion object {

        private const val REQUEST_CODE = 8431

        fun createIntent(context: Context): Intent = Intent(context, GameBuddyHostOnboardingActivity::class.java)

        /**
         * Launches only when given an Activity, because startActivityForResult needs one; any
         * other Context does nothing. REQUEST_CODE lets the caller match the returned result.
         */
        fun start(activityContext: Context) {
            if (activityContext is Activity) {
                activityContext.startActivityForResult(
                    createIntent(activityContext),
                    REQUEST_CODE,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPortraitOrientation()
        // Must be assigned before setupHeader, observeViewModel and setupClickListeners, because
        // each of them touches views through binding.
        binding = getContentBinding() as ActivityGameBuddyHostOnboardingBinding
        setupHeader()
        observeViewModel()
        setupClickListeners()
    }

    private fun setupHeader() {
        window.statusBarColor = Color.TRANSPARENT
        binding.progressView.root.background = createGradientDrawable(
            cornerRadius = 0f,
            solidColor = com.cydeno.uitoolkit.R.color.ec,
        )
        binding.descriptionText.text = getStringFromHelper(R.string.V, currentStep, totalSteps)
    }

    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        viewModel.setUserFilledFormData(submittedData)
        showAudioRecordingStep()
    }

    override fun onFormCancelled() {
        finish()
    }

    private fun setupClickListeners() {
        binding.divider.setOnClickListener(::onCloseButtonClick)
        binding.wrappedScreenFl.setOnClickListener(::onWrapperClick)
    }

    private fun onCloseButtonClick(view: View) {
        finish()
    }

    private fun onWrapperClick(view: View) {
        // Intentionally does nothing
    }

    private fun observeViewModel() {
        // Each config emission rebuilds the header and replaces the form fragment, so a repeated
        // emission shows a fresh form.
        viewModel.config.observe(this) { bioConfig ->
            handleBioConfig(bioConfig)
        }

        viewModel.uiState.observe(this) { uiState ->
            handleUiState(uiState)
        }
        // Also hands the view model to the inherited overload that takes it as an argument.
        observeViewModel(viewModel)
    }

    /**
     * Hides the loading view once config arrives, fills the banner from the form headers, then
     * installs the form.
     */
    private fun handleBioConfig(data: AudioBioConfigData) {
        binding.progressView.root.setGone()
        binding.bannerHeading.text = data.formHeaders.title
        binding.chamferBackground.loadImage(data.formHeaders.imageUrl)
        showGenericForm(data)
    }

    private fun handleUiState(uiState: UiState<*>) {
        // Progress states leave the screen exactly as it is.
        if (uiState is UiState.Progress) {
            return
        }

        if (uiState is UiState.ContentWithData<*>) {
            val result = uiState.data

            // ProgressData hides the form wrapper and shows the status panel with a progress value
            // but no close button. The title and image are set only when present.
            if (result is ProgressData) {
                binding.wrappedScreenFl.setGone()
                binding.statusViews.setVisible()
                binding.statusProgress.progress = result.progress.toInt()
                result.body?.let { binding.stausTitle.setText(it) }
                binding.statusBtn.setGone()
                result.image?.let { binding.statusImage.loadImageWithOptions(it) }
            } else if (result is AudioBioSubmitFormResponse) {
                binding.wrappedScreenFl.setGone()
                binding.statusViews.setVisible()
                binding.statusProgress.setGone()
                binding.stausTitle.setVisible()
                binding.stausTitle.text = result.title

                binding.statusBtn.setVisible()
                binding.statusBtn.setCydenoClickListener(::handleCloseClick)
                binding.statusImage.loadImageWithOptions(result.icon)
                // Shows the final screen whose only way out is the status button. The added
                // callback has an empty body, so a back press routed through the dispatcher is
                // absorbed.
                backPressConsumed = true
                onBackPressedDispatcher.addCallback(
                    this,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // Consume back presses
                        }
                    },
                )
            } else if (result is String) {
                binding.wrappedScreenFl.setVisible()
                binding.statusViews.setGone()
                CydenoToast.makeToast(this, result, Toast.LENGTH_SHORT).show()
            }
        } else if (uiState is UiState.NetworkError) {
            binding.wrappedScreenFl.setVisible()
            binding.statusViews.setGone()
            CydenoToast.makeToast(this, uiState.message, Toast.LENGTH_SHORT).show()
        } else if (uiState is UiState.ServerError) {
            binding.wrappedScreenFl.setVisible()
            binding.statusViews.setGone()
            CydenoToast.makeToast(this, uiState.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleCloseClick(view: View) {
        finish()
    }

    fun showGenericForm(bioConfig: AudioBioConfigData) {
        val customizedUiConfig = CustomizedUiConfig(false, null, null, true)

        val genericFormFragment = GenericFormFragment.newInstance(
            formData = bioConfig.formData,
            autoFillEnabled = true,
            customizedUiConfig = customizedUiConfig,
        )

        // Uses replace, so only one form sits in container K2. commitAllowingStateLoss lets the
        // commit go through even after state is saved, at the cost of the change possibly being
        // lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.K2, genericFormFragment, "generic_form_fragment")
            .commitAllowingStateLoss()
    }

    fun showAudioRecordingStep() {
        currentStep++

        // Update step counter
        binding.descriptionText.text = getStringFromHelper(R.string.V, currentStep, totalSteps)

        // Uses add rather than replace, so the form stays underneath. addToBackStack lets
        // onBackPressed pop back to it.
        val audioRecordingFragment = AudioRecordingFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .applyFragmentTransition(StaticTransitionType.SlideInSlideOut)
            .add(
                R.id.K2, // Same container as the form
                audioRecordingFragment,
                "audio_recording_fragment",
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Shared by close, cancel, the status button and back with an empty stack. Three views animate
     * at the same time, but only the heading's end action closes the activity, about 200 ms later.
     */
    override fun finish() {
        // Animate out all views
        animateOut(binding.wrappedScreenFl)
        animateOut(binding.chamferBackground)
        animateOut(binding.bannerHeading) {
            // Finish once the heading animation completes
            finishWithTransition()
        }
    }

    /**
     * Slides the view 300 px down while fading it to fully transparent over 200 ms. The optional
     * end action is wrapped by withContextLifecycle using the view's context.
     */
    fun animateOut(view: View, onEnd: (() -> Unit)? = null) {
        view.animate()
            .translationY(300f)
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withContextLifecycle(view.context) {
                onEnd?.invoke()
            }
            .start()
    }

    /**
     * Calls super.finish because the overridden finish only starts the animation. The zero
     * transition stops the window animation from repeating the exit the views just played.
     */
    private fun finishWithTransition() {
        super.finish()
        // No window transition
        overridePendingTransition(0, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Checks run in order: the final-screen lock first, then the fragment back stack, then a
        // normal animated finish.
        if (backPressConsumed) {
            onBackPressedDispatcher.onBackPressed()
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            // The counter drops before the pop so the label matches the screen that returns. For
            // example, going back from step 2 shows step 1 of 2 with the form visible again.
            currentStep--
            // Go back to previous step
            binding.descriptionText.text = getStringFromHelper(R.string.V, currentStep, totalSteps)
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
