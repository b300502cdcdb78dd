/*
 * Hosts a cloud game page in a WebView and passes events both ways between the page and the app.
 * After each page load, an injected script forwards the page's custom packet events to a
 * JavaScript interface. onWebEvent then reacts on the main dispatcher: a ready event hides the
 * background, a disconnect shows an exit popup, and an exit packet marks the cloud app closed,
 * follows its deeplink and finishes. onResume and onStop send background packets back to the page.
 * When the game config enables it, touches and flings feed a detector whose triggers show a
 * blocking alert.
 */
package com.cydeno.baazi.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.clearWebView
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.setInvisible
import com.cydeno.baazi.AutoClickAndFlingDetector
import com.cydeno.baazi.AutoClickAndFlingListener
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.ActivityCloudGamingBinding
import com.cydeno.baazi.ui.newMatchMaking.NewMatchMakingPopUpDialog
import com.cydeno.baazi.ui.newMatchMaking.PopDialogCallBack
import com.cydeno.corelib.Utils
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.model.AdditionalGameConfig
import com.cydeno.model.CommunicationEvent
import com.cydeno.model.CommunicationType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * [CloudGamingActivity] is activity used to load WebView for Cloud Gaming.
 */
@Suppress("TooManyFunctions")
class CloudGamingActivity : BaseLayoutActivity(), WebEventListener, PopDialogCallBack {

    override fun getLayoutId(): Int = R.layout.activity_cloud_gaming

    /**
     * Stays null until onCreate assigns it. requireBinding throws if it is read before then.
     */
    private var binding: ActivityCloudGamingBinding? = null

    private val requireBinding: ActivityCloudGamingBinding get() = binding!!

    private lateinit var webView: WebView

    private var autoClickDetector: AutoClickAndFlingDetector? = null

    /**
     * Set only by initWebView, from the "additionGameConfig" intent extra. setupAutoClickDetector
     * checks isInitialized because the extra may be absent.
     */
    private lateinit var additionalGameConfig: AdditionalGameConfig

    /**
     * Becomes true once the cloud sends an exit packet. While it is true, showExitPopup does
     * nothing. It survives recreation through the saved instance state.
     */
    private var isCloudAppClosed = false

    /**
     * Work is launched on lifecycleScope, which uses the main dispatcher, so the view and dialog
     * calls are safe to make from here. Pending work is cancelled when the activity is destroyed.
     * Types not matched below are ignored.
     */
    override fun onWebEvent(type: String, detail: String) {
        lifecycleScope.launch {
            when(type) {
                "n2i_ready" -> {
                    requireBinding.ivBackground.setInvisible()
                    EventX.post(AnalyticsEvent("CLOUD_ACTIVITY_URL_LOADED"))
                }
                "n2i_disconnected" -> {
                    EventX.post(AnalyticsEvent("CLOUD_ACTIVITY_URL_UNLOADED"))
                    // After a one second delay, withResumed suspends until the activity is resumed
                    // before it shows the popup. This keeps the dialog fragment from being shown
                    // while the activity is stopped. The popup is still skipped if an exit packet
                    // set isCloudAppClosed in the meantime.
                    lifecycleScope.launch {
                        delay(1000)
                        lifecycle.withResumed {
                            showExitPopup()
                        }
                    }
                }
                CommunicationType.CLOUD_TO_CLIENT.type.toString() -> {
                    // This is set before parsing, so a disconnect that follows the exit packet
                    // will not show the exit popup.
                    isCloudAppClosed = true
                    val cloudExitEvent =
                        if (AppConfig.isLoggingEnabledParsingMainThread) {
                            val before = System.currentTimeMillis()
                            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                            val res = com.cydeno.utilitymodule.Utils.getGameSDKJson().decodeFromString<CommunicationEvent.ExitEvent>(detail)
                            if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - before)
                            res
                        } else {
                            com.cydeno.utilitymodule.Utils.getGameSDKJson().decodeFromString<CommunicationEvent.ExitEvent>(detail)
                        }

                    // A missing deeplink skips navigation, but the activity still finishes.
                    cloudExitEvent.deeplink?.let {
                        AppLinksUtils.handleDeepLink(this@CloudGamingActivity, it)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Only the Exit event, which showExitPopup attaches to the success button, closes the
     * activity. All other popup events are ignored.
     */
    override fun onPopupEvent(popUPEvents: PopUPEvents) {
        when(popUPEvents) {
            is PopUPEvents.Exit -> finish()
            else -> {}
        }
    }

    override fun onDialogEvent(eventName: String, params: Map<String, String>?) {
        // The params map becomes key/value pairs for bundleOf. Null params give a null bundle.
        EventX.post(AnalyticsEvent(eventName, params?.map { it.key to it.value }?.toTypedArray()?.let { bundleOf(*it) }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set orientation based on intent extra
        requestedOrientation = if (intent.getBooleanExtra("bundle_portrait_mode", true)) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onCreate(savedInstanceState)
        binding = getContentBinding<ActivityCloudGamingBinding>()
        webView = requireBinding.webView
        EventX.post(AnalyticsEvent("CLOUD_ACTIVITY_CREATED"))
        // initWebView must run before setupAutoClickDetector, because it is what sets
        // additionalGameConfig, which the detector setup depends on.
        initWebView()
        setupAutoClickDetector()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        setStatusBarColor(
            getColorCompat(com.cydeno.uitoolkit.R.color.status_bar_color)
        )
        // The callback is created enabled and handleBackPress does nothing, so system back never
        // leaves this screen. The user exits through the popups or the cloud exit packet.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    override fun onDestroy() {
        EventX.post(AnalyticsEvent("CLOUD_ACTIVITY_DESTROYED"))
        // The detector is disposed and cleared before the WebView is torn down, so its monitors
        // stop with the activity.
        autoClickDetector?.dispose()
        autoClickDetector = null
        webView.clearWebView()
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The key is only written when the flag is true, so the default of false covers every
        // other case.
        isCloudAppClosed = savedInstanceState.getBoolean("isCloudAppClosed", false)
    }

    override fun onResume() {
        super.onResume()
        // This tells the cloud page that the app is in the foreground again. onStop sends the
        // matching background event.
        sendBackgroundEvent(CommunicationEvent.BackgroundEvent(isBackground = false))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isCloudAppClosed) outState.putBoolean("isCloudAppClosed", true)
    }

    override fun onStop() {
        sendBackgroundEvent(CommunicationEvent.BackgroundEvent(isBackground = true))
        super.onStop()
    }

    override fun onDialogDismissed() {
    }

    private fun handleBackPress() {
        // Back press is consumed without any action
    }

    private fun initWebView() {
        // If the config extra is missing, the method returns before any WebView setup or URL load,
        // and no page is shown. A missing "BASE_URL_CLOUD" likewise leaves the WebView unloaded.
        intent?.getParcelableExtra<AdditionalGameConfig?>("additionGameConfig")?.also { additionalGameConfig = it } ?: return
        val intentURl: String? = intent?.getStringExtra("BASE_URL_CLOUD")
        intentURl?.let {
            webView.settings.domStorageEnabled = true
            webView.settings.loadsImagesAutomatically = true

            // Media may start without a user tap, so the streamed game can autoplay.
            webView.settings.mediaPlaybackRequiresUserGesture = false

            // The "n2iWebView " prefix is put in front of the WebView's default user agent string.
            webView.settings.userAgentString = "n2iWebView " + webView.settings.userAgentString
            webView.webViewClient = object : WebViewClient() {
                // The script runs after every page finish. It listens for two custom packet events
                // and turns each event's byte array into a string one char code at a time. It then
                // calls the onEvent method on the "n2iWebView" interface registered below.
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Forward custom packet events from the page to the n2iWebView JavaScript interface
                    view?.evaluateJavascript(
                        "\n        \n        addEventListener('n2i_pip3d_custom_packet', function(event) {\n            \n            var type = event.detail[\"0\"];\n            var int8Array = new Int8Array(event.detail[\"1\"]);\n            var decodedString = \"\";\n            for (var i = 0; i < int8Array.length; i++) {\n                decodedString += String.fromCharCode(int8Array[i]);\n            }\n            n2iWebView.onEvent(type, decodedString);\n        });\n        \n        addEventListener('n2i_custom_packet', function(event) {\n            \n            var type = event.detail[\"0\"];\n            var int8Array = new Int8Array(event.detail[\"1\"]);\n            var decodedString = \"\";\n            for (var i = 0; i < int8Array.length; i++) {\n                decodedString += String.fromCharCode(int8Array[i]);\n            }\n            n2iWebView.onEvent(type, decodedString);\n        });\n        \n    ",
                        null
                    )
                }
            }
            webView.webChromeClient = object : WebChromeClient() {}
            webView.settings.javaScriptEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = false
            // The interface name must match the name the injected script calls.
            webView.addJavascriptInterface(N2iHandler(this), "n2iWebView")
            webView.loadUrl(intentURl)
        }
    }

    /**
     * The event is encoded as JSON and embedded in single quotes inside an n2i.sendCustomPacket
     * call, tagged with the CLIENT_TO_CLOUD type. It is then run in the page.
     */
    private fun sendBackgroundEvent(backgroundEvent: CommunicationEvent.BackgroundEvent) {
        val selectedJson = Utils.selectJson(false, false)
        val bodyPayload = selectedJson.encodeToString(backgroundEvent)
        val bodyString = """
            n2i.sendCustomPacket(${CommunicationType.CLIENT_TO_CLOUD.type}, '$bodyPayload');
        """.trimIndent()
        webView.evaluateJavascript(bodyString, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAutoFLingDetection() {
        // This does nothing unless setupAutoClickDetector has already created the detector.
        autoClickDetector?.let { clickDetector ->
            val detector = GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    clickDetector.recordFling()
                    return false
                }
            })
            // Every touch goes to the fling gesture detector. Only ACTION_DOWN counts as a click.
            webView.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
                // Track touch downs for auto click detection
                if (event.action == MotionEvent.ACTION_DOWN) clickDetector.recordClick()

                // Return false so the WebView still handles the touch
                false
            }
            // Monitoring starts only after the touch listener is attached.
            clickDetector.startClickMonitor()
            clickDetector.startFlingMonitor()
        }
    }

    private fun showExitPopup() {
        // Once the cloud has reported an exit, the popup is skipped, because the activity is
        // already finishing.
        if (isCloudAppClosed) {
            return
        }
        NewMatchMakingPopUpDialog.newInstance(
            PopUpModel(
                title = null,
                reason = getStringFromHelper(com.velvonix.tictokgame.core.R.string.exit_popup_message),
                failButtonText = null,
                successButtonText = getStringFromHelper(R.string.cloud_exit_popup_cta),
                successPopUPEvents = PopUPEvents.Exit(),
                errorCode = -9
            )
        ).show(supportFragmentManager, "popUpDialog")
    }

    private fun showSecurityAlertDialog() {
        // The dialog cannot be cancelled, so its button, which finishes the activity, is the only
        // way out. It is built on lifecycleScope so it runs on the main dispatcher.
        lifecycleScope.launch {
            AlertDialog.Builder(this@CloudGamingActivity)
                .setMessage(R.string.security_alert_message)
                .setCancelable(false)
                .setPositiveButton(R.string.security_alert_positive_button) { _, _ ->
                    finish() // Close the activity when the positive button is clicked
                }
                .show()
        }
    }

    private fun setupAutoClickDetector() {
        // Auto click detection is skipped when the config extra was absent or the config disables
        // it. In that case the WebView gets no touch listener.
        if (::additionalGameConfig.isInitialized && additionalGameConfig.isAutoClickDetectEnabled) {
            autoClickDetector = AutoClickAndFlingDetector(object : AutoClickAndFlingListener {
                override fun onClickTriggered() {
                    showSecurityAlertDialog()
                }

                override fun onFlingTriggered() {
                    showSecurityAlertDialog()
                }
            })
            // Setup auto fling detection
            setupAutoFLingDetection()
        }
    }
}
