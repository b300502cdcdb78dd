/*
 * Shows the pre-signup rewards screen and drives it from view-model LiveData: screen data,
 * auth-state overlays, one-shot fragment events, button-loading events and required-checkbox
 * events. onViewCreated takes the binding, registers the back-press callback and starts observing.
 * Each screen-data emission starts the main-layout fade and then binds banner images, the language
 * button, the CTA or SSO buttons, the guest login link, the consent checkboxes and the reward
 * text. Loading, manual-login and auth-overlay states call the Constants touch-interceptor helpers
 * with the interceptor view and the back-press callback together. The view binding, sound player
 * and consent animation job live only between onViewCreated and onDestroyView, while
 * signupCallback lives from onAttach to onDetach.
 */
package com.cydeno.authentication.auth.preSignupRewards

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.model.CheckBox
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.isCydenoTvBuild
import com.velvonix.tictokgame.utils.setMarginStart
import com.velvonix.tictokgame.utils.setBottomMargin
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.AuthActivity
import com.cydeno.authentication.auth.outlinedDrawable
import com.cydeno.authentication.auth.wideTrapeziumNotchDrawable
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.compoundViews.AlternateModesTheme
import com.cydeno.authentication.auth.helpers.animateTextView
import com.cydeno.authentication.auth.remote.model.LanguageButtonData
import com.cydeno.authentication.auth.remote.model.PreSignupRewardScreenButtonData
import com.cydeno.authentication.auth.remote.model.PreSignupRewardScreenData
import com.cydeno.authentication.auth.remote.model.RewardViewType
import com.cydeno.authentication.databinding.FragmentPreSignupBinding
import com.cydeno.authentication.databinding.ItemLoginConsentRevampedBinding
import com.cydeno.authentication.ui.activity.ContainerActivity
import com.cydeno.authentication.utils.Constants
import com.cydeno.authentication.utils.SignupAnimActivityInterface
import com.cydeno.authentication.utils.buildLanguageBundle
import com.cydeno.authentication.utils.navigateToLogin
import com.cydeno.authentication.utils.showLoadingState
import com.cydeno.authentication.utils.hideLoadingState
import com.cydeno.uitoolkit.ui.ButtonState

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiToolkitR

/**
 * The base class inflates getLayoutResId() and exposes the result as childBinding, which
 * onViewCreated casts to this screen's binding type.
 */
internal class PreSignupRewardsFragment : BaseLayoutFragment() {

    /**
     * Created by setupAudio whenever the consent list is set up, played when a checkbox ends up
     * checked, and released and cleared in onDestroyView.
     */
    private var checkboxSound: ViewAnimationSound? = null

    /**
     * Assigned in onViewCreated and set to null in onDestroyView; read only through the binding
     * getter below.
     */
    private var _binding: FragmentPreSignupBinding? = null

    /**
     * Resolved in onAttach from the host activity or the parent fragment and cleared in onDetach,
     * so an UpdateActivityData event that arrives while detached is dropped by the safe call.
     */
    private var signupCallback: SignupAnimActivityInterface? = null

    /**
     * Built on first use, which is the first setupAudio call, and scoped to the AUTH feature
     * folder.
     */
    private val fileDownloadHelper: FileDownloadHelper by lazy {
        FileDownloadHelper(FileFeatureFolder.AUTH)
    }

    /**
     * Built directly by its constructor rather than taken from a ViewModelProvider, so each
     * fragment instance gets its own view model.
     */
    private val viewModel = PreSignupRewardsViewModel()

    // Consumes back presses while enabled
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        // The empty body means an enabled callback swallows back presses. It is created disabled,
        // and this class never sets its enabled flag directly; it only hands the callback to the
        // Constants interceptor calls.
        override fun handleOnBackPressed() {
        }
    }

    /**
     * Holds at most one required-checkbox animation. It is cancelled before a new one starts, when
     * RequiredCheckboxSelectedState arrives, and in onDestroyView.
     */
    private var consentJob: Job? = null

    override fun getLayoutResId(): Int = R.layout.fragment_pre_signup

    /**
     * Used only by onAuthStateChanged; the other handlers call Constants.enableTouchInterceptor
     * directly with the same two arguments.
     */
    private fun blockTouches() {
        Constants.enableTouchInterceptor(binding.touchInterceptorView, backPressedCallback)
    }

    private fun unblockTouches() {
        Constants.disableTouchInterceptor(binding.touchInterceptorView, backPressedCallback)
    }
    /**
     * Changes only alpha through the view's property animator (500 ms to fully opaque by default);
     * visibility is left untouched.
     */
    private fun View.animateAlpha(duration: Long = 500L, alpha: Float = 1f) {
        this.animate().alpha(alpha).setDuration(duration).start()
    }

    /**
     * The !! throws when the binding is read before onViewCreated assigns it or after
     * onDestroyView clears it.
     */
    private val binding: FragmentPreSignupBinding get() = _binding!!

    /**
     * Needs requireContext and viewLifecycleOwner, so it may run only while a view exists; the
     * player is tied to the view lifecycle.
     */
    private fun setupAudio() {
        checkboxSound =
            fileDownloadHelper.createSoundPlayer(
                requireContext(),
                viewLifecycleOwner.lifecycle,
                "https://cdn.example/assets/checkbox-tick.mp3"
            )
    }

    /**
     * Every observer is registered on viewLifecycleOwner, so all of them detach when the view is
     * destroyed. screenData and authStateEvents use plain observers, while the other three streams
     * go through EventObserver.
     */
    private fun observeViewModel() {
        observeViewModel(viewModel)

        // The fade starts before binding, but its start callback (animateBannerIn) runs later,
        // after bindScreenData has already set the signup button state that the banner's end
        // callback reads.
        viewModel.screenData.observe(viewLifecycleOwner) { data ->
            fadeInMainLayout(data.isSSOOnlyButton)
            bindScreenData(data)
        }

        viewModel.authStateEvents.observe(viewLifecycleOwner) { state ->
            onAuthStateChanged(state)
        }

        viewModel.fragmentEvents.observe(viewLifecycleOwner, EventObserver { event: PreSignupRewardFragmentEvents ->
            when (event) {
                is PreSignupRewardFragmentEvents.SetManualLoginScreenUI -> {
                    // Hides the logo, the language group and the login controls, and turns the
                    // touch interceptor on.
                    setManualLoginUI(event.visible)
                }

                is PreSignupRewardFragmentEvents.InitiateSSOLogin -> {
                    // The host activity is passed in; onActivityResult forwards results with
                    // request code 20001 back to the view model.
                    viewModel.startSsoLogin(requireActivity(), event.authMode)
                }

                is PreSignupRewardFragmentEvents.MakeCardsVisible -> {
                    // Reverses the 1000 ms banner fade-out done when the language screen opens.
                    with(AnimUtils) { binding.bannerImage.fadeIn() }
                }

                is PreSignupRewardFragmentEvents.OpenAuthActivity -> {
                    // The manual-login UI is applied first, so the screen is hidden and
                    // touch-blocked when AuthActivity appears.
                    setManualLoginUI(event.ssoOnlyLogin)
                    startActivity(
                        AuthActivity.createIntent(
                            requireActivity(),
                            true,
                        )
                    )
                }

                is PreSignupRewardFragmentEvents.OpenHomeScreen -> {

                    (requireActivity() as BaseActivity).navigateToLogin(
                        animData = event.token,
                        assetsUrl = event.userId,
                        freshLaunch = event.ssoOnlyLogin,
                    )
                }

                // The whole branch is skipped when the fragment has no activity, including the
                // banner fade-out.
                PreSignupRewardFragmentEvents.OpenLanguageFragment -> {
                    activity?.let {
                        with(AnimUtils) { binding.bannerImage.fadeOut(1000) }
                        ContainerActivity.start(
                            activity = it,
                            fragmentType = ContainerActivity.FragmentType.LANGUAGE_FRAGMENT,
                            bundle = buildLanguageBundle(
                                cameFrom = "pre_signup_rewards",
                            )
                        )
                    }
                }

                is PreSignupRewardFragmentEvents.ResetPreSignupScreenUI -> {
                    resetScreenUI(event.visible)
                }

                is PreSignupRewardFragmentEvents.UpdateActivityData -> {
                    // Passes the language to the host or parent that implements
                    // SignupAnimActivityInterface.
                    signupCallback?.onAnimationComplete(event.lang)
                }

                is PreSignupRewardFragmentEvents.SetButtonState -> {
                    applyButtonState(
                        event.buttonState,
                        event.ssoOnlyLogin
                    )
                }
            }
        })
        // ShowButtonLoading calls hideGuestLoginViewAnimated, which puts the guest button into
        // showLoadingState(false). HideButtonLoading calls hideLoadingState through
        // showGuestLoginButton.
        viewModel.buttonStateEvents.observe(viewLifecycleOwner, EventObserver { event: PreSignupButtonStateEvents ->
            when (event) {
                PreSignupButtonStateEvents.ShowButtonLoading -> {
                    Constants.enableTouchInterceptor(binding.touchInterceptorView, backPressedCallback)
                    hideGuestLoginViewAnimated()
                }

                PreSignupButtonStateEvents.HideButtonLoading -> {
                    Constants.disableTouchInterceptor(binding.touchInterceptorView, backPressedCallback)
                    showGuestLoginButton()
                }
            }
        })

        // Unselected events carry the item index, the list size and delay data for the hint
        // animation.
        viewModel.checkboxSelection.observe(viewLifecycleOwner, EventObserver { event: RequireCheckboxSelectionState ->
            when (event) {
                is RequiredCheckboxUnselected -> {
                    handleRequiredCheckboxUI(
                        shouldShow = event.showShakeAnimation,
                        index = event.index,
                        listSize = event.listSize,
                        animationDelayObject = event.animationDelayObject
                    )
                }

                RequiredCheckboxSelectedState -> {
                    // Stops a running hint animation once the required checkbox is selected.
                    consentJob?.cancel()
                }
            }
        })
    }

    /**
     * A visible state shows the overlay, forwards the state to it and blocks touches; any other
     * state hides the overlay and unblocks.
     */
    fun onAuthStateChanged(state: AuthStateEvents) {
        if (state.isVisible) {
            binding.authStateView.setVisible()
            binding.authStateView.updateState(state)
            blockTouches()
        } else {
            binding.authStateView.setGone()
            unblockTouches()
        }
    }
    /**
     * Sets the initial status-bar color; bindScreenData later replaces it with
     * pre_signup_status_bar. The callback is tied to viewLifecycleOwner and is not registered when
     * no activity is attached.
     */
    private fun setupBackgroundAndBackPress() {
        setStatusBarColor(getColorCompat(UiToolkitR.color.pre_signup_status_bar_initial))
        binding.topTrapeziumView.background = wideTrapeziumNotchDrawable()
        binding.spacerView.background = outlinedDrawable()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    /**
     * Runs on every screen-data emission. setupAudio runs even when the list is null.
     * removeAllViews keeps a repeated emission from adding duplicate rows.
     */
    private fun setupCheckboxConsentList(list: List<CheckBox>?) {
        setupAudio()
        val binding = binding

        if (list == null) {
            binding.checkboxList.setGone()
            return
        }
        binding.checkboxList.setVisible()

        binding.checkboxList.removeAllViews()

        // Each row is attached to checkboxList in list order, so child index equals list index;
        // handleRequiredCheckboxUI depends on this when it calls getChildAt(index).
        list.forEachIndexed { index, checkbox ->
            val consentItem =
                ItemLoginConsentRevampedBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.checkboxList,
                    true
                )

            // A row whose checkbox is hidden becomes a centered text line with no start margin and
            // an added bottom margin.
            if (checkbox.isVisible) {
                consentItem.cbCheckBox.setVisible()
                consentItem.cbCheckBox.isChecked = checkbox.isChecked
                // Hides the row's lottie hint and the matching offset-id view, then reports the
                // index and checked state. The sound plays only on check, never on uncheck.
                consentItem.cbCheckBox.setCydenoClickListener {
                    consentItem.lottieCheckbox.setGone()
                    // Views created for required-checkbox hints use ids offset by 1122
                    val optionAnimation = binding.mainLayout.findViewById<View>(index + 1122)
                    optionAnimation?.setGone()
                    viewModel.onCheckBoxToggled(index, consentItem.cbCheckBox.isChecked)
                    if (consentItem.cbCheckBox.isChecked) {
                        checkboxSound?.play()
                    }
                }
            } else {
                consentItem.cbCheckBox.setGone()
                consentItem.cbCheckBoxText.setMarginStart(0f)
                consentItem.cbCheckBoxText.setGravity(Gravity.CENTER)
                consentItem.cbCheckBoxText.setBottomMargin(getDimensionPx(CoreR.dimen.consent_text_bottom_margin))
            }

            // Without LinkMovementMethod, clickable spans in the consent text would not react to
            // taps.
            consentItem.cbCheckBoxText.movementMethod = LinkMovementMethod.getInstance()

            // The text is set in a separate coroutine for each row, so it can land after this loop
            // returns. The coroutine is cancelled with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                setCheckboxConsentText(consentItem, checkbox)
            }
        }
    }

    /**
     * NORMAL_VIEW shows only title and ignores rewardText. ZO_TV shows the TV group and the
     * trapezium, with title in signInText and rewardText in subtitleText.
     */
    private fun setRewardText(title: String, rewardText: String, rewardViewType: RewardViewType) {
        when (rewardViewType) {
            RewardViewType.NORMAL_VIEW -> {
                binding.rewardsText.setVisible()
                binding.cydenoTvRewardGroup.setGone()
                binding.topTrapeziumView.setGone()
                binding.rewardsText.text = title
            }

            RewardViewType.ZO_TV -> {
                binding.rewardsText.setGone()
                binding.cydenoTvRewardGroup.setVisible()
                binding.topTrapeziumView.setVisible()
                binding.signInText.text = title
                binding.subtitleText.text = rewardText
            }
        }
    }

    /**
     * The SSO-only path requires authModeData to be non-null, because !! throws otherwise. The
     * single-button path stops the ripple and always reports AuthMode.Mobile.
     */
    private fun setupCtaButtons(data: PreSignupRewardScreenButtonData, showSSOOnly: Boolean) {
        if (showSSOOnly) {
            binding.ctaRipple.setGone()
            binding.ssoLoginModesView.setVisible()

            binding.ssoLoginModesView.bind(
                data = data.authModeData!!,
                alternateModesTheme = AlternateModesTheme.DARK,
                clickListener = { mode ->
                    viewModel.onPreSignupButtonClick(mode)
                }
            )
            binding.ssoLoginModesView.setButtonState(data.buttonState)
        } else {
            binding.ctaRipple.setVisible()
            binding.ssoLoginModesView.setGone()
            binding.signupButton.text = data.buttonText
            binding.signupButton.setButtonState(data.buttonState)
            binding.signupButton.setCydenoClickListener {
                binding.ctaRipple.stopRipple()

                viewModel.onPreSignupButtonClick(AuthMode.Mobile)
            }
        }
    }

    /**
     * Restores the alpha that hideLoginModes removed. In the non-SSO branch showSsoOnly is false,
     * so the ripple helpers never take their early return, and the ripple style follows the signup
     * button's current state.
     */
    private fun updateLoginModeVisibility(showSsoOnly: Boolean) {
        if (!showSsoOnly) {
            val currentState = this.binding.signupButton.buttonState
            if (currentState == ButtonState.ENABLED) {
                showCtaRipple(showSsoOnly)
            } else {
                showCtaRippleIdle(showSsoOnly)
            }
            this.binding.ctaRipple.animateAlpha(alpha = 1f)
        } else {
            this.binding.ssoLoginModesView.animateAlpha(alpha = 1f)
        }
        this.binding.guestLoginButton.animateAlpha(alpha = 1f)
        this.binding.checkboxList.animateAlpha(alpha = 1f)
    }

    private fun showGuestLoginView() {
        binding.guestLoginButton.setVisible()
    }

    private fun hideGuestLoginViewAnimated() {
        binding.guestLoginButton.showLoadingState(false)
    }

    private fun fadeInRewardsText() {
        binding.rewardsText.animateAlpha(alpha = 1f)
    }

    /**
     * Does nothing in SSO-only mode, where the ripple view is gone.
     */
    private fun showCtaRipple(showSsoOnly: Boolean) {
        if (showSsoOnly) return

        binding.ctaRipple.startRipple(
            getColorCompat(UiToolkitR.color.cta_ripple_enabled),
            getDimensionPx(CoreR.dimen.cta_ripple_size),
            Color.WHITE
        )
    }

    /**
     * Two animators target the same view. Only the second one has the lifecycle-aware start
     * callback, which reveals the bottom group and starts the banner animation.
     */
    private fun fadeInMainLayout(showSsoOnly: Boolean) {
        with(AnimUtils) { this@PreSignupRewardsFragment.binding.mainLayout.fadeIn(500) }
        this.binding.mainLayout.animate().setDuration(500).alpha(1f)
            .runOnStartWithLifecycle(viewLifecycleOwner) {
                this.binding.bottomLayoutGroup.setVisible()
                this.animateBannerIn(showSsoOnly)
            }
            .start()
    }

    private fun animateBannerIn(
        showSsoOnly: Boolean
    ) = with(this.binding) {
        // Starts a quarter of the measured height plus the current y below rest. For example, with
        // height 400 and y 100, translationY is 400/4 + 100 = 200 (integer division first). The
        // image then overshoots to full scale at translation 0.
        this.bannerImage.translationY = bannerImage.measuredHeight / 4 + bannerImage.y
        this.bannerImage.scaleX = 0f
        this.bannerImage.scaleY = 0f

        this.bannerImage.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setInterpolator(OvershootInterpolator(2f))
            .setDuration(600)
            .runOnEndWithLifecycle(viewLifecycleOwner) {
                // Sets the ripple style only once the banner has settled.
                this@PreSignupRewardsFragment.updateCtaButtonState(showSsoOnly)
            }
            .start()
    }

    /**
     * Starts the ripple with the disabled color and a transparent third color, then stops it
     * immediately.
     */
    private fun showCtaRippleIdle(showSsoOnly: Boolean) {
        if (showSsoOnly) return

        binding.ctaRipple.startRipple(
            getColorCompat(UiToolkitR.color.cta_ripple_disabled),
            getDimensionPx(CoreR.dimen.cta_ripple_size),
            Color.TRANSPARENT
        )
        binding.ctaRipple.stopRipple()
    }

    /**
     * Always returns false; nothing in this class calls it.
     */
    fun onAuthStateChangedForBinding(): Boolean = false

    /**
     * Resets the content alpha to 1 before the three image loads, so controls faded out earlier
     * become visible again on a new emission.
     */
    private fun setBannerImages(
        bannerUrl: String,
        logoUrl: String,
        iconUrl: String,
        showSsoOnly: Boolean,
    ) {
        setContentAlpha(1f, showSsoOnly)
        binding.apply {
            loadImage(bannerImage, bannerUrl, true)
            loadImage(portalImage, logoUrl, true)
            loadImage(cydenoLogo, iconUrl, true)
        }
    }

    /**
     * A null index, or an index with no matching child, returns without doing anything. The text
     * shake runs only when shouldShow is set. The hint animation runs on the fragment's
     * lifecycleScope, not the view's, so onDestroyView cancels it explicitly.
     */
    private fun handleRequiredCheckboxUI(
        shouldShow: Boolean,
        index: Int?,
        listSize: Int,
        animationDelayObject: ConsentAnimationDelayObject,
    ) {
        val binding = binding
        index ?: return
        val child = binding.checkboxList.getChildAt(index) ?: return

        // Obtain the binding for the item view
        val itemBinding =
            DataBindingUtil.getBinding<ItemLoginConsentRevampedBinding>(child)
        // Animate the consent text when requested
        if (shouldShow) {
            itemBinding?.cbCheckBoxText?.animateTextView()
        }
        // Animate the required checkbox; the job is cancelled once it gets selected
        this.consentJob?.cancel()
        this.consentJob = lifecycleScope.launch {
            animateRequiredCheckbox(
                consentDelay = animationDelayObject,
                binding = binding,
                checkBoxRes = index,
                checkBoxCount = listSize,
            )
        }
    }

    /**
     * Mirrors updateLoginModeVisibility by fading the same views to 0 without changing their
     * visibility.
     */
    private fun hideLoginModes(showSsoOnly: Boolean) {
        if (!showSsoOnly) {
            binding.ctaRipple.animateAlpha(alpha = 0f)
        } else {
            binding.ssoLoginModesView.animateAlpha(alpha = 0f)
        }
        binding.guestLoginButton.animateAlpha(alpha = 0f)
        binding.checkboxList.animateAlpha(alpha = 0f)

    }

    private fun hideRewardsText() {
        binding.rewardsText.animateAlpha(alpha = 0f)
    }

    /**
     * Any state other than ENABLED, such as DISABLED or INACTIVE, gets the idle ripple.
     */
    private fun updateCtaButtonState(
        showSsoOnly: Boolean
    ) = with(binding) {
        when (signupButton.buttonState) {
            ButtonState.ENABLED -> {
                showCtaRipple(showSsoOnly)
            }

            else -> {
                showCtaRippleIdle(showSsoOnly)
            }
        }
    }

    private fun hideGuestLoginView() {
        binding.guestLoginButton.setGone()
    }

    private fun showGuestLoginButton() {
        binding.guestLoginButton.hideLoadingState()
    }

    /**
     * Reverses setManualLoginUI for each view it hid: interceptor off, logo and language group
     * shown, the trapezium shown on TV builds, and controls and reward text faded back in.
     */
    private fun resetScreenUI(
        showSsoOnly: Boolean,
    ) = with(binding) {
        Constants.disableTouchInterceptor(touchInterceptorView, backPressedCallback)
        cydenoLogo.setVisible()
        languageButtonGroup.setVisible()
        if (isCydenoTvBuild()) topTrapeziumView.setVisible()
        updateLoginModeVisibility(showSsoOnly)
        fadeInRewardsText()
    }

    /**
     * Sets alpha instantly with no animation, and on only one of the SSO view or the ripple,
     * depending on the mode.
     */
    private fun setContentAlpha(
        alpha: Float,
        showSsoOnly: Boolean,
    ) {
        with(binding) {
            topDivider.setAlpha(alpha)
            checkboxList.setAlpha(alpha)
            guestLoginButton.setAlpha(alpha)
            if (showSsoOnly) {
                ssoLoginModesView.setAlpha(alpha)
            } else {
                ctaRipple.setAlpha(alpha)
            }
        }
    }

    /**
     * Updates both the signup button and the SSO view regardless of mode, then the guest text
     * color, then the ripple style.
     */
    private fun applyButtonState(
        buttonState: ButtonState,
        showSsoOnly: Boolean,
    ) {
        binding.signupButton.setButtonState(buttonState)
        binding.ssoLoginModesView.setButtonState(buttonState)
        binding.guestLoginButton.setGuestLoginTextColor(buttonState)

        when (buttonState) {
            ButtonState.ENABLED -> showCtaRipple(showSsoOnly)
            else -> showCtaRippleIdle(showSsoOnly)
        }
    }

    /**
     * Steps run in order: status bar, images (which reset alpha), language, CTA, guest link,
     * checkboxes, reward text, and finally the ripple style, which reads the signup button state
     * set earlier in this call.
     */
    private fun bindScreenData(data: PreSignupRewardScreenData) {
        val colorString  = getColorCompat(UiToolkitR.color.pre_signup_status_bar)
        setStatusBarColor(colorString)
        setBannerImages(
            bannerUrl = data.bannerImageUrl,
            logoUrl = data.torchImageUrl,
            iconUrl = data.cydenoLogo,
            showSsoOnly = data.isSSOOnlyButton,
        )
        setupLanguageButton(data.languageButtonData)
        setupCtaButtons(
            data = data.signUpButton,
            showSSOOnly = data.isSSOOnlyButton,
        )
        setupGuestLoginButton(data.guestLoginButton)
        setupCheckboxConsentList(data.checkBoxList)
        setRewardText(
            title = data.rewardsText,
            rewardText = data.rewardsAmount,
            rewardViewType = data.rewardViewType
        )
        updateCtaButtonState(
            showSsoOnly = data.isSSOOnlyButton
        )
    }

    /**
     * Each change here is undone by resetScreenUI; the views are faded, not made gone, apart from
     * the logo, the language group and the trapezium.
     */
    private fun setManualLoginUI(
        showSsoOnly: Boolean
    ) = with(binding) {
        Constants.enableTouchInterceptor(touchInterceptorView, backPressedCallback)
        cydenoLogo.setGone()
        languageButtonGroup.setGone()
        if (isCydenoTvBuild()) topTrapeziumView.setGone()
        hideLoginModes(showSsoOnly)
        hideRewardsText()
    }

    /**
     * ENABLED gets the enabled color, while DISABLED and INACTIVE share the disabled one. The
     * color is applied to guestLoginButton, which is the only receiver passed anywhere in this
     * class.
     */
    private fun TextView.setGuestLoginTextColor(buttonState: ButtonState) {
        val color = when (buttonState) {
            ButtonState.ENABLED -> getColorCompat(CoreR.color.guest_login_text_enabled)
            ButtonState.DISABLED,
            ButtonState.INACTIVE -> getColorCompat(CoreR.color.guest_login_text_disabled)
        }
        binding.guestLoginButton.setTextColor(color)
    }

    /**
     * Only request code 20001 is forwarded to the view model; other results are passed only to
     * super.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 20001) {
            viewModel.onSsoActivityResult(requestCode, data)
        }
    }

    /**
     * The host activity takes priority over the parent fragment. If neither implements the
     * interface, attach fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        signupCallback = when (context) {
            is SignupAnimActivityInterface -> context
            else -> when (parentFragment) {
                is SignupAnimActivityInterface -> parentFragment as SignupAnimActivityInterface
                else -> throw RuntimeException("please implement SignupAnimActivityInterface")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ripple must be stopped before _binding is cleared, because the binding getter throws
        // afterwards.
        binding.ctaRipple.stopRipple()
        this._binding = null
        checkboxSound?.release()
        checkboxSound = null
        consentJob?.cancel()
        consentJob = null
    }

    override fun onDetach() {
        super.onDetach()
        signupCallback = null
    }

    /**
     * Pause and resume are forwarded so the view model can track whether the screen is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // finish() does not return early, so the binding and observers below are still set up for
        // a guest user.
        if (User.defaultUser.isGuest) {
            viewModel.clearGuestSession()
            requireActivity().finish()
        }
        // The cast throws ClassCastException if the base class inflated a layout with a different
        // binding type.
        this._binding = childBinding as FragmentPreSignupBinding

        setupBackgroundAndBackPress()
        observeViewModel()
    }

    /**
     * A null button hides the guest link. The underline covers the whole text, with a null
     * buttonText giving an end of 0. The touch area grows by 10 dp on each side.
     */
    private fun setupGuestLoginButton(data: PreSignupRewardScreenButtonData?) {
        if (data != null) {
            showGuestLoginView()
            val spannableString = SpannableString(data.buttonText)

            // Apply UnderlineSpan to the entire text
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                data.buttonText?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Set the spannable string to the TextView
            binding.guestLoginButton.text = spannableString
            binding.guestLoginButton.setGuestLoginTextColor(data.buttonState)
            binding.guestLoginButton.setCydenoOnClickListener(
                config = TouchAreaConfig(
                    increaseBottomBy = 10f.dpToPx().toInt(),
                    increaseRightBy = 10f.dpToPx().toInt(),
                    increaseLeftBy = 10f.dpToPx().toInt(),
                    increaseTopBy = 10f.dpToPx().toInt()
                ),
                onClick = { viewModel.onGuestLoginClick() }
            )
        } else {
            hideGuestLoginView()
        }
    }

    /**
     * A null button hides the language group. The touch area grows by 10 dp on the left and top
     * only.
     */
    private fun setupLanguageButton(data: LanguageButtonData?) {
        if (data != null) {
            binding.languageButtonGroup.setVisible()
            binding.changeLanguageView.background = AuthShapeDrawable.ChangeLanguageBackground().background
            loadImage(
                binding.changeLanguageIcon,
                data.iconUrl,
            )
            binding.headerText.text = data.label
            binding.changeLanguageView.setCydenoOnClickListener(
                config = TouchAreaConfig(
                    increaseLeftBy = 10f.dpToPx().toInt(),
                    increaseTopBy = 10f.dpToPx().toInt()
                ),
                onClick = { viewModel.openLanguageFragment() }
            )
        } else {
            binding.languageButtonGroup.setGone()
        }
    }

    companion object {
        /**
         * Both factories return a new instance with no arguments bundle.
         */
        fun getInstance(): PreSignupRewardsFragment = PreSignupRewardsFragment()

        /** The signup animation screen opens the rewards screen under this name. */
        fun newInstance(): PreSignupRewardsFragment = getInstance()
    }
}
