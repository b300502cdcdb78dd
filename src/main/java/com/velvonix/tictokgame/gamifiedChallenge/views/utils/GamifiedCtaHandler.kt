/*
 * Routes taps on challenge CTA buttons to a deeplink, a dismiss, a play-now action or an API call,
 * chosen by the CTA's numeric type. bind registers each button and its click handler, and
 * handleCta picks the action. For API and play-now types it puts the tapped button in a loading
 * state that blocks further taps until the host calls dispatchResult or dispatchString.
 * dispatchResult then runs any dismiss or deeplink held back for the API result. Each action uses
 * a Builder-supplied callback when one is set, otherwise a default.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views.utils

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import com.velvonix.tictokgame.gamifiedChallenge.models.CtaType
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.cydeno.uitoolkit.ui.CydenoButton

import kotlinx.serialization.json.JsonObject

class GamifiedCtaHandler(
    private val context: Context
) {
    /**
     * Every button registered by bind or addButtons; setLoading enables and disables them as a
     * group, and the dispatch methods fall back to the first one.
     */
    private val buttons = mutableListOf<CydenoButton>()
    /**
     * True from setLoading(true) until a dispatch call resets it; while true, handleCta drops
     * every tap.
     */
    private var processing = false
    private var selectedButton: CydenoButton? = null

    // Callbacks
    private var onDismiss: (() -> Unit)? = null
    private var onPlayNow: (() -> Unit)? = null
    private var onApiCallback: ((JsonObject) -> Unit)? = null
    // The dismiss or link that waits on the API call's result.
    private var afterResult: (() -> Unit)? = null
    private var onStringCallback: ((String?) -> Unit)? = null
    private var onResult: ((Any?) -> Unit)? = null
    private var onDeeplink: ((String) -> Unit)? = null

    /**
     * Handle a CTA click
     */
    fun handleCta(button: CydenoButton, cta: CTA) {
        if (processing)
            return

        // A type with no matching CtaType entry is ignored without any feedback.
        val ctaType = CtaType.entries.firstOrNull {
            it.type == cta.type
        } ?: return

        when (ctaType) {
            CtaType.DEEPLINK -> {
                // Nothing happens if the deeplink is null; otherwise the link is opened first and
                // the screen is then dismissed, with no loading state.
                cta.deepLink?.let {
                    if (onDeeplink != null) {
                        onDeeplink?.invoke(it)
                    } else {
                        openDeeplink(it)
                    }

                    if (onDismiss != null) {
                        onDismiss?.invoke()
                    }
                    else {
                        dismiss()
                    }
                }
            }

            // A null apiData makes this a no-op.
            CtaType.API_CALL ->
                cta.apiData?.let { runApiCall(button, it) }

            CtaType.DISMISS -> {
                if (onDismiss != null) {
                    onDismiss?.invoke()
                }
                else {
                    dismiss()
                }
            }

            CtaType.PLAY_NOW -> {
                // No default path clears this loading state; it stays until dispatchResult or
                // dispatchString is called.
                setLoading(button, true)
                if (onPlayNow != null) {
                    onPlayNow?.invoke()
                }
                else {
                    playNow()
                }
            }

            CtaType.API_CALL_WITH_DISMISS ->
                cta.apiData?.let { runApiCallWithDismiss(button, it) }

            CtaType.API_CALL_THEN_DEEPLINK ->
                cta.apiData?.let {
                    runApiCallThenDeeplink(
                        button = button,
                        jsonObject = it,
                        deeplink = cta.deepLink
                    )
                }
        }
    }

    /**
     * Builder writes the handler's private callbacks, which a nested class may reach; any callback
     * left unset stays null, so the handler uses its default or skips that call.
     */
    class Builder(
        private val context: Context
    ) {
        private var dismissCallback: (() -> Unit)? = null
        private var playNowCallback: (() -> Unit)? = null
        private var apiCallback: ((JsonObject) -> Unit)? = null
        private var deeplinkCallback: ((String) -> Unit)? = null
        private var resultCallback: ((Any?) -> Unit)? = null
        private var stringCallback: ((String?) -> Unit)? = null

        fun withDismissCallback(callback: () -> Unit) = apply {
            dismissCallback = callback
        }

        fun withPlayNowCallback(callback: () -> Unit) = apply {
            playNowCallback = callback
        }

        fun withApiCallback(callback: (JsonObject) -> Unit) = apply {
            apiCallback = callback
        }

        fun withDeeplinkCallback(callback: (String) -> Unit) = apply {
            deeplinkCallback = callback
        }

        fun withResultCallback(callback: (Any?) -> Unit) = apply {
            resultCallback = callback
        }

        fun withStringCallback(callback: (String?) -> Unit) = apply {
            stringCallback = callback
        }

        fun build(): GamifiedCtaHandler {
            return GamifiedCtaHandler(context).apply {
                onDismiss = dismissCallback
                onPlayNow = playNowCallback
                onApiCallback = apiCallback
                onDeeplink = deeplinkCallback
                onResult = resultCallback
                onStringCallback = stringCallback
            }
        }
    }

    /**
     * Open deeplink using EventX
     */
    private fun openDeeplink(deeplink: String?) {
        // A null deeplink is posted as an empty string.
        EventX.post(
            HandleDeeplink(
                context,
                deeplink ?: ""
            )
        )
    }

    /**
     * Trigger back navigation on the hosting activity
     */
    private fun dismiss() {
        // With any other kind of Context this does nothing.
        if (context is FragmentActivity) {
            context.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Handle Play Now action
     */
    private fun playNow() {
        dismiss()
    }

    private fun runApiCall(button: CydenoButton, jsonObject: JsonObject) {
        // If no API callback was built in, the button just stays loading and nothing else happens.
        setLoading(button, true)
        onApiCallback?.invoke(jsonObject)
    }

    private fun runApiCallWithDismiss(button: CydenoButton, jsonObject: JsonObject) {
        setLoading(button, true)
        // Replaces any earlier deferred action; it runs only once dispatchResult arrives.
        afterResult = { if (onDismiss != null) onDismiss?.invoke() else dismiss() }
        onApiCallback?.invoke(jsonObject)
    }

    private fun runApiCallThenDeeplink(button: CydenoButton, jsonObject: JsonObject, deeplink: String?) {
        setLoading(button, true)
        // With a null deeplink afterResult becomes null, so the API result leads to no navigation.
        afterResult = deeplink?.let { { if (onDeeplink != null) onDeeplink?.invoke(it) else openDeeplink(it) } }
        onApiCallback?.invoke(jsonObject)
    }

    /**
     * Reset the loading state and forward the result
     */
    fun dispatchString(result: String?) {
        // With no selected button and no registered buttons this returns at once, leaving loading
        // and the callback untouched. Unlike dispatchResult, it drops any deferred action without
        // running it.
        val workingButton = selectedButton ?: buttons.firstOrNull() ?: return
        setLoading(workingButton, false)
        afterResult = null
        onStringCallback?.invoke(result)
    }

    /**
     * Reset the loading state and forward the result
     */
    fun dispatchResult(result: Any?) {
        val workingButton = selectedButton ?: buttons.firstOrNull() ?: return
        setLoading(workingButton, false)
        onResult?.invoke(result)
        // The deferred action is read, cleared and only then invoked, so it runs at most once and
        // always after onResult.
        afterResult?.also { afterResult = null }?.invoke()
    }

    fun addButtons(vararg button: CydenoButton) {
        buttons.addAll(button)
    }

    private fun setLoading(button: CydenoButton, loading: Boolean) {
        // One flag for the whole handler, so a loading state on any button blocks taps on all of
        // them.
        processing = loading

        if (loading) {
            selectedButton = button
            button.showLoadingState()
            buttons.forEach {
                // Only the tapped button stays enabled while loading; with three buttons, the
                // other two are disabled.
                it.isEnabled = it == button
            }
        }
        else {
            button.hideLoadingState()
            buttons.forEach {
                it.isEnabled = true
            }
            selectedButton = null
        }
    }

    fun bind(
        button: CydenoButton,
        cta: CTA
    ) {
        button.text = cta.text
        button.setCydenoClickListener {
            handleCta(button, cta)
        }
        // Each bind appends the button again, so binding the same button twice lists it twice.
        addButtons(button)
    }
}
