/*
 * Shows an authentication status panel whose inner layout sits in a view stub that is inflated the
 * first time statusBinding is read. updateState is the entry point: it sets the whole view's
 * visibility from the event, sends timer-progress events to a countdown ring and all other events
 * to a Lottie animation, and then sets or hides the heading and description. The countdown runs as
 * a coroutine in the lifecycle scope of the owner found from the context. timerJob keeps the
 * current countdown so that a new timer event cancels the old one. initStatusStub runs in init,
 * before any read of statusBinding, because only its listener assigns that field.
 */
package com.cydeno.authentication.auth.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.auth.AuthLayerDrawable
import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.chamferGradientDrawable
import com.cydeno.authentication.databinding.CompoundAuthStateViewBinding
import com.cydeno.authentication.databinding.LayoutAuthStateBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AuthStateCompoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the compound layout becomes a child of this
     * LinearLayout.
     */
    private val rootBinding = CompoundAuthStateViewBinding.inflate(LayoutInflater.from(context), this, true)
    // Inflating the stub fills the field through the inflate listener set in initStatusStub.
    private var statusBinding: LayoutAuthStateBinding? = null
        get() {
            if (field == null)
                // The safe call skips inflation when the proxy holds no stub. If inflation does
                // not fill the field, the getter returns null.
                rootBinding.stubProxy.viewStub?.inflate()
            return field
        }

    /**
     * Holds the running countdown so that a later timer event can cancel it. It is null if no
     * countdown started or no lifecycle owner was found.
     */
    private var timerJob: Job? = null

    init {
        initStatusStub()
    }

    fun updateState(authStateEvents: AuthStateEvents) {
        val binding = statusBinding
        // Reading the property once may trigger stub inflation. A null result is posted as an
        // error event, and the update is dropped without touching visibility.
        if (binding == null) {
            EventX.post(CrashlyticsEventLogError(Throwable("AuthActivity LayoutAuthStateBinding is null")))
            return
        }
        this.isVisible = authStateEvents.isVisible
        when (authStateEvents) {
            is AuthStateEvents.AuthTimerProgress -> showTimerProgress(binding, authStateEvents)
            else -> showStateEvent(binding, authStateEvents)
        }
        // Runs after both branches. A null message or title hides its view.
        binding.statusDescription.setTextOrHideIfNull(authStateEvents.message)
        binding.statusHeading.setTextOrHideIfNull(authStateEvents.title)
    }

    private fun showTimerProgress(binding: LayoutAuthStateBinding, authStateEvents: AuthStateEvents.AuthTimerProgress) {
        binding.statusLottie.setGone()
        binding.statusProgressBar.progressDrawable = AuthLayerDrawable.TimerRingDrawable.buildRingDrawable()
        binding.statusProgressBar.setVisible()
        binding.progressText.setVisible()

        // Cancelling first stops two coroutines from writing to the same progress bar and text.
        timerJob?.cancel()
        val lifecycleOwner = context.findLifecycleOwner()
        // With no lifecycle owner, no coroutine starts and timerJob becomes null, so the ring and
        // text keep what they already showed.
        timerJob = lifecycleOwner?.lifecycleScope?.launch {
            // progress is taken as seconds and turned into milliseconds. For example, progress 3
            // shows 3, 2, 1, 0 with bar values 100, 66, 33, 0 across four one-second ticks. A
            // negative progress never enters the loop.
            var remaining = authStateEvents.progress * 1000L
            while (remaining >= 0) {
                val remainingInSeconds = (remaining / 1000).toInt()
                binding.progressText.text = remainingInSeconds.toString()
                // Integer division rounds down to whole percentages. A progress of zero skips the
                // division and shows 0 for its single tick.
                val percentage = if (authStateEvents.progress > 0) (100 * remaining) / (authStateEvents.progress * 1000L) else 0L
                binding.statusProgressBar.progress = percentage.toInt()
                delay(1000L)
                if(!isActive) break;
                remaining -= 1000
            }
        }
    }

    private fun showStateEvent(binding: LayoutAuthStateBinding, authStateEvents: AuthStateEvents) {
        // Only a success event hides the soft keyboard, and only when an activity can be found
        // from the context.
        if (authStateEvents is AuthStateEvents.AuthSuccess) {
            getActivity(context)?.let { Constants.hideKeyboard(it, binding.root) }
        }
        binding.statusLottie.setVisible()
        binding.statusProgressBar.setGone()
        binding.progressText.setGone()
        // With a URL, the animation is loaded and played. Without one, any running animation is
        // cancelled, but the Lottie view stays visible.
        authStateEvents.lottieUrl?.let {
            binding.statusLottie.loadLottieAnimation(it)
            binding.statusLottie.playAnimation()
        } ?: binding.statusLottie.cancelAnimation()
    }


    private fun initStatusStub() {
        // ViewStub calls this listener during inflate(), so the statusBinding getter sees the
        // field filled right after its inflate call returns.
        rootBinding.stubProxy.setOnInflateListener { stub, inflatedView ->
            val binding = DataBindingUtil.bind<LayoutAuthStateBinding>(inflatedView)
            binding?.divider?.background = chamferGradientDrawable()
            statusBinding = binding
        }
    }
}
