/*
 * Hosts the sign-up animation flow. Subclasses supply the view model, root view, benefits fragment
 * and data, error and end callbacks, and onCreate wires these together through observeViewModel.
 * Data that has benefits shows the benefits fragment and blocks the back button. Missing benefits
 * or a load error send guests out of the screen and give other users the pre-signup rewards
 * fragment. Each exit goes through the overridden finish, which also removes the home overlay
 * flow, posts a completion event and plays a fade-out.
 */
package com.velvonix.tictokgame.signupAnimation

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.animation.BackgroundItemInterface
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.applyFragmentTransition
import com.velvonix.tictokgame.signupAnimation.models.BaseSignUpAnimationData
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createDeviceTypeBundle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.auth.preSignupRewards.PreSignupRewardsFragment
import com.cydeno.authentication.utils.SignupAnimActivityInterface

import com.zoplay.entertainment.R

abstract class BaseSignupAnimationActivity: BaseActivity(), BackgroundItemInterface, SignupAnimActivityInterface {

    abstract val viewModel: BaseHomeAnimationViewModel
    abstract fun getRootView(): View
    abstract fun getBenefitsFragment(): BaseSignupBenefitsAnimationFragment
    abstract fun showBenefitsTransition()
    abstract fun bindAnimationData(data: BaseSignUpAnimationData)
    abstract fun setOnDataCallback(onData: (BaseSignUpAnimationData) -> Unit)
    abstract fun setOnErrorCallback(onError: () -> Unit)
    abstract fun observeAnimationEnded(onClose: () -> Unit)

    private fun observeViewModel() {
        // Data with a null benefits field ends in showFallbackScreen just like an error, except
        // that the root view stays visible here.
        setOnDataCallback { data ->
            getRootView().setVisible()
            bindAnimationData(data)
            if (data.benefits != null) {
                showBenefitsTransition()
                showBenefitAnimation()
            } else {
                showFallbackScreen()
            }
        }
        setOnErrorCallback {
            getRootView().setGone()
            showFallbackScreen()
        }
        // Closing when the animation ends goes through the overridden finish, so the overlay
        // cleanup and completion event still happen.
        observeAnimationEnded {
            finish()
        }
    }

    override fun onAnimationComplete(lang: String) {
        viewModel.changeLanguage(lang)
    }

    /**
     * Adds an always-enabled callback tied to this activity's lifecycle that consumes every back
     * press for the rest of the activity's life.
     */
    fun backPressHandle() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing here
                }
            }
        )
    }

    fun showFallbackScreen() {
        if (User.defaultUser.isGuest) {
            EventX.post(AnalyticsEvent("invalid_animation_data"))
            finish()
        } else {
            showPreSignupRewards()
        }
    }

    fun showBenefitAnimation() {
        // The tag check stops a second benefits fragment, and a second back-press callback, from
        // being added if data arrives more than once.
        if (supportFragmentManager.findFragmentByTag("tag_signup_benefit_animation_fragment")
            != null
        ) {
            return
        }

        getBenefitsFragment().show(supportFragmentManager, "tag_signup_benefit_animation_fragment")
        backPressHandle()
    }

    fun showPreSignupRewards() {
        // Returns early if the rewards fragment is already attached, so repeated fallbacks do not
        // stack transactions.
        if (supportFragmentManager.findFragmentByTag("PRE_SIGN_UP_REWARDS_FRAG") != null) {
            return
        }

        // Replaces whatever fills overlayFrameLayout with a fresh rewards fragment, using a
        // fade-in, fade-out transition.
        supportFragmentManager
            .beginTransaction()
            .applyFragmentTransition(StaticTransitionType.FadeInFadeOut)
            .replace(
                R.id.overlayFrameLayout,
                PreSignupRewardsFragment.newInstance(),
                "PRE_SIGN_UP_REWARDS_FRAG"
            )
            .commit()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the overlay flow is removed and the analytics event posted
        // on every finish, whoever calls it.
        HomeOverlayRegistry.removeFlow(HomeOverlaysId.SIGNUP_ANIMATION)
        EventX.post(AnalyticsEvent("SR_animation_completed", createDeviceTypeBundle()))
        // A zero enter animation plus the fade-out resource replaces the default close transition.
        // On Android this call takes effect when it follows finish.
        overridePendingTransition(0, R.anim.signup_fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 20001 is forwarded to every attached fragment. Other codes go no
        // further than super.
        if (requestCode == 20001) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is set before super.onCreate. The gradient and the observers need the root
        // view, so they come after it.
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        getRootView().background = createGradientBackground()
        observeViewModel()
    }
}
