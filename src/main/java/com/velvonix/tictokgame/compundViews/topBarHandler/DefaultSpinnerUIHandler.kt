/*
 * Connects the top bar's spinner views to the two daily spinner objects and supplies the
 * ghost-view description for the SpinnerIntro reward. GhostViewInfo receives function references
 * rather than values, so the ghost layout is built and the on-screen check runs only when the
 * ghost code calls them. While a ghost copy is bound, the real spinner icon is hidden, and it is
 * shown again on unbind, so the two never appear together.
 */
package com.velvonix.tictokgame.compundViews.topBarHandler

import android.os.Bundle
import android.util.Size
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.activities.DailySpinner
import com.velvonix.tictokgame.activities.DailySpinnerNew
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.LayoutData
import com.velvonix.tictokgame.animation.LottieData
import com.velvonix.tictokgame.animation.RippleData
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.animation.createViewData
import com.velvonix.tictokgame.animation.isViewOnScreen
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

/**
 * The icon and lock views are shared by both spinner objects, while each spinner gets its own
 * timer text view.
 */
class DefaultSpinnerUIHandler(
    private val spinnerIcon: LottieAnimationView,
    private val spinnerTimer: GradientTextView,
    private val spinnerTimerNew: GradientTextView,
    private val spinnerTimerContainer: FrameLayout,
    private val spinnerLock: ImageView,
    private val spinnerIconGlow: ImageView
) : SpinnerUIHandler {
    private fun createGhostViewData(): ViewData {
        // Describes the ghost from the spinner icon with a 40dp square Lottie and a 100dp square
        // ripple. Each dimension is read in pixels and truncated to a whole number with toInt.
        return spinnerIcon.createViewData(
            LayoutData(
                lottieData = LottieData(
                    lottieUrl = LottieHelper.LottieDetails.SPINNER_HOME.url,
                    size = Size(
                        getDimensionPx(R.dimen.dimen_40dp).toInt(),
                        getDimensionPx(R.dimen.dimen_40dp).toInt()
                    )
                ),
                rippleData = RippleData(
                    size = Size(
                        getDimensionPx(R.dimen.dimen_100dp).toInt(),
                        getDimensionPx(R.dimen.dimen_100dp).toInt()
                    )
                ),
            )
        )
    }

    private fun isGhostViewShowing(): Boolean {
        // Passed as isViewVisible, so the ghost logic can check whether the real icon is currently
        // on screen.
        return spinnerIcon.isViewOnScreen()
    }

    override fun getSpinnerGhostViewInfo(): GhostViewInfo? {
        return GhostViewInfo(
            ::createGhostViewData,
            type = RewardType.SpinnerIntro.type,
            ghostViewListener = object : GhostViewListener {
                override fun onViewBound(
                    customView: GhostAnimationLayoutBinding, bundle: Bundle
                ) {
                    // Hidden while the ghost animation layout is bound, so the real icon and its
                    // copy are not both visible.
                    spinnerIcon.setInvisible()
                }

                override fun onViewUnbound(
                    customView: GhostAnimationLayoutBinding, bundle: Bundle
                ) {
                    // Reverses onViewBound and brings the real icon back.
                    spinnerIcon.setVisible()
                }
            },
            isViewVisible = ::isGhostViewShowing
        )
    }

    /**
     * Binds the spinner feature with UI elements and API service.
     * @param apiService ApiService instance for backend communication.
     * @param dailySpinner DailySpinner instance to initialize.
     * @param newDailySpinner DailySpinnerNew instance to bind.
     */
    override fun bindSpinner(
        apiService: ApiService,
        dailySpinner: DailySpinner,
        newDailySpinner: DailySpinnerNew,
    ) {
        // The older spinner gets spinnerTimer, while the newer one gets spinnerTimerNew together
        // with its container and the glow view. Both get the same icon, lock and apiService.
        dailySpinner.initViews(spinnerIcon, spinnerTimer, apiService, spinnerLock)
        newDailySpinner.bindViews(
            spinnerIcon,
            spinnerTimerNew,
            spinnerTimerContainer,
            apiService,
            spinnerLock,
            spinnerIconGlow
        )
    }

    /**
     * Called when the spinner icon or related click action is performed.
     * Resets the DailySpinner state.
     * @param dailySpinner DailySpinner instance to reset.
     * @param deepLinkPoint Deep link point.
     * @param action Action to perform.
     */
    override fun onClicked(
        dailySpinner: DailySpinner,
        deepLinkPoint: String?,
        action: String?,
    ) {
        // Only the older DailySpinner is reset on click. deepLinkPoint and action pass through
        // unchanged and may be null.
        dailySpinner.resetSpinner(deepLinkPoint, action)
    }
}
