/*
 * Draws a host's online/offline switch with a draggable thumb, a status label, a progress bar and
 * a coin animation, and turns taps and drags into requests to a HostStatusSwitchListener. A
 * gesture never changes the stored state by itself. notifyStateChanged posts an analytics event
 * and calls the listener, and a request to go online also enters loading, which blocks further
 * taps and drags. The caller must then call setState, which clears loading and redraws, or reset
 * to roll back. setupListeners runs from init and also installs the drag handling.
 */
package com.cydeno.gameBuddy.compoundViews

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.databinding.HostStatusSwitchSimpleBinding
import com.cydeno.gameBuddy.enums.HostProfileStateData
import kotlin.math.abs

class HostStatusSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: HostStatusSwitchSimpleBinding
    var listener: HostStatusSwitchListener? = null
    /**
     * The confirmed state. Only setState writes it, and it stays Offline until the caller sets
     * something else.
     */
    private var state: HostProfileStateData = HostProfileStateData.Offline
    /**
     * While this is true, notifyStateChanged returns at once and both the click handler and the
     * thumb touch handler ignore input. showLoading sets it and resetLoading clears it.
     */
    var loading = false
    /**
     * The farthest translationX of the thumb in pixels, which is the Online end. Drag positions
     * are clamped to 0..thumbTravel and divided by it to get a progress from 0 to 1.
     */
    private val thumbTravel = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.host_switch_thumb_travel)

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.host_status_switch_simple, this, true
        )
        binding.coinLottie.loadLottieAnimation(
            LottieHelper.LottieDetails.COIN_FALLING_LOTTIE.url
        )
        this.setupListeners()
        // The view starts drawn as offline with the thumb at 0, matching the initial state.
        updateVisuals(isOnline = false)
    }

    /**
     * Changes only the selected flags that drive the colors; updateVisuals handles the label text
     * and its color.
     */
    private fun setVisualState(isOnline: Boolean) {
        binding.statusSwitch.isSelected = isOnline
        binding.thumb.isSelected = isOnline
    }

    /**
     * Animates the thumb back to where the confirmed state puts it: the far end for Online, and 0
     * for every other state, InCall included.
     */
    fun resetThumb() {
        val target = when (state) {
            is HostProfileStateData.Online -> thumbTravel
            else -> 0f
        }
        ObjectAnimator.ofFloat(binding.thumb, "translationX", target).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * Leaves loading: the switch is enabled again and the label takes the place of the progress
     * bar.
     */
    fun resetLoading() {
        loading = false

        binding.statusSwitch.isEnabled = true
        binding.progressBar.setGone()
        binding.statusText.setVisible()
    }

    /** Back to the confirmed state: loading undone and the thumb at its place. */
    fun reset() {
        resetLoading()
        resetThumb()
    }

    /**
     * Turns a requested state into listener calls without touching state. Online shows loading and
     * passes the current, still old, state to onWentOnline. Offline calls onWentOffline with no
     * loading. Any other state only produces the analytics event. Calls made while loading are
     * dropped, analytics included.
     */
    fun notifyStateChanged(newState: HostProfileStateData) {
        if (loading) return

        val params = bundleOf(
            "state" to newState.profileState.name
        )
        EventX.post(
            AnalyticsEvent(
                "host_switch_status_toggled", params
            )
        )

        when (newState) {
            is HostProfileStateData.Online -> {
                // Loading starts before the listener runs, so a second tap or drag during the
                // request is ignored until setState or resetLoading.
                showLoading()
                listener?.onWentOnline(state)
            }

            is HostProfileStateData.Offline -> {
                listener?.onWentOffline()
            }

            else -> Unit
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupThumbDrag() {
        // These locals live in the listener's closure and carry one gesture from ACTION_DOWN to
        // ACTION_UP.
        var startX = 0f
        var startTranslation = 0f
        var isDragging = false
        binding.thumb.setOnTouchListener { _, event ->
            if (state is HostProfileStateData.InCall) return@setOnTouchListener false
            if (loading) return@setOnTouchListener false

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen X is used because moving the thumb would shift a view-relative X
                    // under the finger.
                    startX = event.rawX
                    startTranslation = binding.thumb.translationX
                    isDragging = false
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - startX
                    // Example: with thumbTravel 120, a start at 0 and the finger moved 200 px
                    // right, the sum is 200, which is clamped to 120.
                    val newTranslation = (startTranslation + dx).coerceIn(0f, thumbTravel)

                    // Movement within the touch slop does not count as a drag, so small jitter
                    // during a tap leaves the thumb in place.
                    if (!isDragging && abs(dx) > ViewConfiguration.get(context).scaledTouchSlop) {
                        isDragging = true
                    }

                    if (isDragging) {
                        binding.thumb.translationX = newTranslation
                        // Example: thumbTravel 100 and translation 60 give 0.6, which is past
                        // halfway, so the switch takes the online look.
                        val progress = newTranslation / thumbTravel
                        setVisualState(progress > 0.5f) // Dynamically update color
                    }
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDragging) {
                        // On release the halfway point decides the target: past it means Online,
                        // otherwise Offline.
                        val progress = binding.thumb.translationX / thumbTravel
                        val targetState = if (progress > 0.5f) {
                            HostProfileStateData.Online
                        } else {
                            HostProfileStateData.Offline
                        }

                        if (targetState != this.state) {
                            when (targetState) {
                                HostProfileStateData.Offline -> {
                                    // When the thumb is dragged toward Offline while the state is
                                    // Online, the online look stays and resetThumb sends the thumb
                                    // back to the online end. The listener then asks for offline,
                                    // and a later setState redraws the view.
                                    setVisualState(true)
                                    resetThumb()
                                    notifyStateChanged(targetState)
                                }

                                else -> {
                                    // Toward Online, the thumb snaps to the far end and loading
                                    // starts through notifyStateChanged.
                                    ObjectAnimator.ofFloat(
                                        binding.thumb, "translationX", thumbTravel
                                    ).apply {
                                        duration = 200
                                        interpolator = AccelerateDecelerateInterpolator()
                                        start()
                                    }
                                    setVisualState(true)
                                    notifyStateChanged(targetState)
                                }
                            }
                        } else {
                            // The thumb was released on the same side as the confirmed state, so
                            // it just returns to its place.
                            resetThumb()
                        }
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        val toggleTo = if (state is HostProfileStateData.Online) {
                            HostProfileStateData.Offline
                        } else {
                            HostProfileStateData.Online
                        }
                        notifyStateChanged(toggleTo)
                    }

                    isDragging = false
                    true
                }

                else -> false
            }
        }
    }

    /**
     * A tap toggles only between Online and Offline; in any other state, such as InCall, the tap
     * is ignored.
     */
    fun setupListeners() {
        binding.statusSwitch.setCydenoClickListener {
            if (loading) return@setCydenoClickListener

            // Toggle between Online and Offline
            if (state !in listOf(
                    HostProfileStateData.Online, HostProfileStateData.Offline
                )
            ) {
                return@setCydenoClickListener
            }

            val newState = if (state is HostProfileStateData.Online) {
                HostProfileStateData.Offline
            } else {
                HostProfileStateData.Online
            }

            notifyStateChanged(newState)
        }
        setupThumbDrag()
    }

    /**
     * Enters loading: disables the switch and swaps the label for the progress bar until
     * resetLoading runs.
     */
    fun showLoading() {
        loading = true

        binding.statusSwitch.isEnabled = false
        binding.statusText.setGone()
        binding.progressBar.setVisible()
    }

    /**
     * Redraws the colors, label and coin animation for isOnline. When showLoadingAnimation is
     * true, the thumb is shown and animated to its end over 300 ms; when false, the thumb is
     * hidden entirely.
     */
    fun updateVisuals(isOnline: Boolean, showLoadingAnimation: Boolean = true) {
        setVisualState(isOnline)
        binding.statusText.text = if (isOnline) {
            getStringFromHelper(
                R.string.host_status_online
            )
        } else {
            getStringFromHelper(
                R.string.host_status_offline
            )
        }
        binding.statusText.setTextColor(
            if (isOnline) {
                getColorCompat(
                    com.cydeno.uitoolkit.R.color.color_success_500
                )
            } else {
                getColorCompat(com.cydeno.uitoolkit.R.color.color_content_secondary)
            }
        )

        if (showLoadingAnimation) {
            binding.thumb.setVisible()
            ObjectAnimator.ofFloat(
                binding.thumb, "translationX", if (isOnline) thumbTravel else 0f
            ).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        } else {
            binding.thumb.setGone()
        }

        // The coin animation plays only in the online look and is cancelled when offline.
        if (isOnline) {
            binding.coinLottie.setVisible()
            binding.coinLottie.playAnimation()
        } else {
            binding.coinLottie.setGone()
            binding.coinLottie.cancelAnimation()
        }
    }

    /**
     * The only writer of state, to be called with the confirmed result; loading is always cleared
     * first.
     */
    fun setState(state: HostProfileStateData) {
        resetLoading()
        this.state = state

        // InCall shows the online look with the thumb hidden. States other than Online, InCall and
        // Offline are stored but leave the visuals as they were.
        when (state) {
            is HostProfileStateData.Online -> updateVisuals(isOnline = true, showLoadingAnimation = true)

            is HostProfileStateData.InCall -> updateVisuals(isOnline = true, showLoadingAnimation = false)

            is HostProfileStateData.Offline -> updateVisuals(
                isOnline = false, showLoadingAnimation = true
            )

            else -> Unit
        }
    }

}
