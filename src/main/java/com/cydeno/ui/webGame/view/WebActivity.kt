/*
 * Hosts a web game inside a WebView. The launch intent supplies the game id, mode, URL and
 * orientation and back-button flags. onCreate locks the orientation, configures the WebView, adds
 * a JavaScript bridge and loads the game URL. Page progress drives a loading overlay, and
 * render-process loss closes the screen. The page reports analytics events, metadata and the final
 * score through the bridge, and every event carries the game id. gameEnd returns the score to the
 * caller as an activity result.
 */
package com.cydeno.ui.webGame.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getAvailableHeapMb
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.GameMetaDataHandler
import com.cydeno.GameMode
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import com.cydeno.baazi.databinding.ActivityWebBinding
import com.cydeno.logger.WLogger
import kotlinx.parcelize.Parcelize

internal class WebActivity : AppCompatActivity() {

    /**
     * Parcelable launch arguments, read from the "web_game_params" extra. gameMode is resolved
     * through GameMode.findByMode only when the back press is logged.
     */
    @Parcelize
    data class WebGameParameters(
        val gameId: Int,
        val gameMode: Int,
        val gameUrl: String,
        val isPortraitMode: Boolean,
        val isOrientationLocked: Boolean,
        val isBackButtonEnabled: Boolean,
    ) : Parcelable

    /**
     * Lazy because the intent is not available while fields are initialised. The !! means a launch
     * without the "web_game_params" extra crashes on first access to params.
     */
    private val paramsLazy = lazy {
        intent.getParcelableExtra<WebGameParameters>("web_game_params")!!
    }

    private val logTag = "WebActivity"
    private val metaDataHandler = GameMetaDataHandler(this, logTag)
    private val params: WebGameParameters
        get() = paramsLazy.value

    /**
     * Null means the remote-config lookup has not run yet. The first console error fills it, and
     * later errors reuse the cached answer.
     */
    private var errorReportingEnabled: Boolean? = null

    private var _binding: ActivityWebBinding? = null
    private var webInterface: WebInterface? = null

    /**
     * Valid only between inflation in onCreate and teardown; earlier access throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // WebView.setDataDirectorySuffix must run before any WebView exists in the process, so
        // this comes before super.onCreate and before inflating the layout. A call after WebView
        // initialisation throws, and that is logged rather than rethrown. WebActivity.javaClass
        // here is the companion object's class, whose name becomes the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(WebActivity.javaClass.name)
            } catch (e: Exception) {
                WLogger.tag(WebActivity.javaClass.name).logInfo { ("sorry unable to set datadirectory") }
            }
        }
        super.onCreate(savedInstanceState)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        _binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Orientation is applied before the WebView starts loading.
        applyOrientation()
        setupWebView()
    }

    /**
     * Logs the close together with available heap before releasing the WebView; _binding may still
     * be null if onCreate did not get that far.
     */
    override fun onDestroy() {
        super.onDestroy()
        GameMetaDataUtilityHelper.resetPingList()
        trackEventWithMemory("web_game_closed", null)
        _binding?.webView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        showMultiWindowWarning()
    }

    override fun onStop() {
        super.onStop()
        trackEventWithMemory("web_game_page_stopped", null)
    }

    /**
     * super.onBackPressed is not called here, so a back press never closes the screen directly.
     * When back is disabled it is only logged. When enabled, the dialog's positive button goes
     * through exitGame and its negative button only logs "No".
     */
    override fun onBackPressed() {
        val bundle = Bundle()
        bundle.putString("gameId", "${params.gameId}")
        bundle.putString("Game_Mode", GameMode.findByMode(params.gameMode).toString())
        bundle.putString("back_button_enabled", "${params.isBackButtonEnabled}")
        trackEvent(
            "Web_Game_Back_Button_Clicked",
            bundle
        )
        if (params.isBackButtonEnabled) {
            AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getStringFromHelper(com.cydeno.baazi.R.string.k))
                .setMessage(getStringFromHelper(com.cydeno.baazi.R.string.j))
                .setPositiveButton(
                    getStringFromHelper(com.velvonix.tictokgame.core.R.string.v5)
                ) { _, _ ->
                    exitGame()
                }.setNegativeButton(getStringFromHelper(com.cydeno.baazi.R.string.e)) { _, _ ->
                    val bundle = Bundle()
                    bundle.putString("button", "No")
                    trackEvent(
                        "Web_Game_Exit_Dialogue",
                        bundle
                    )
                }.show()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        showMultiWindowWarning()
    }

    /**
     * For request code 151, the purchase outcome is passed to the page as true for RESULT_OK and
     * false otherwise, by loading a callFromApp: URL. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 151) {
            val coinsPurchased = resultCode == RESULT_OK
            binding.webView?.loadUrl("callFromApp:addCash($coinsPurchased)")
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        trackEvent("onTrimMemory", bundleOf("level" to level))
    }

    private fun setupWebView() {
        configureWebSettings()
        loadGame()
    }

    /**
     * Destroys the WebView, lets the default back handling close the activity, then logs the "Yes"
     * choice of the exit dialog.
     */
    fun exitGame() {
        binding.webView.destroy()
        super.onBackPressed()
        val bundle = Bundle()
        bundle.putString("button", "Yes")
        trackEvent(
            "Web_Game_Exit_Dialogue",
            bundle
        )
    }

    /**
     * Runs on resume and on every configuration change. In multi-window mode it shows a dialog
     * that cannot be cancelled and whose only button finishes the activity, so the game cannot
     * continue split-screen.
     */
    private fun showMultiWindowWarning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode) {
            AlertDialog.Builder(this@WebActivity)
                .setTitle(getStringFromHelper(com.velvonix.tictokgame.core.R.string.F1))
                .setMessage(getStringFromHelper(R.string.S4))
                .setCancelable(false)
                .setPositiveButton(com.velvonix.tictokgame.core.R.string.a2) { _, _ ->
                    finish()
                }
                .show()
        }
    }

    /**
     * Exposes a WebInterface as window.Android to the page's JavaScript; the reference is also
     * kept in webInterface.
     */
    private fun configureWebSettings() {
        with(binding.webView) {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.loadsImagesAutomatically = true
            webInterface = WebInterface(this@WebActivity)
            addJavascriptInterface(webInterface!!, "Android")
        }
    }

    /**
     * The overlay is shown first, and the clients are set before loadUrl so that progress and
     * errors from the first load are seen.
     */
    private fun loadGame() {
        showLoadingIndicator()

        binding.webView.webChromeClient = object : WebChromeClient() {
            // The overlay and progress bar are hidden only when progress reaches 100; each lower
            // value just advances the bar.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    hideLoadingIndicator()
                } else {
                    binding.progressBar.progress = newProgress
                }
            }

            // Only ERROR-level console messages are considered, and each one becomes a Crashlytics
            // non-fatal only if remote config enables it for this game id.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    if (this@WebActivity.errorReportingEnabled == null) {
                        this@WebActivity.errorReportingEnabled =
                            AppConfig.isFireNonFatalWebConsoleErrorGameId(this@WebActivity.params.gameId)
                    }
                    if (this@WebActivity.errorReportingEnabled == true) {
                        recordCrashlyticsException(Throwable(consoleMessage.message()))
                    }
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // Resource errors are logged as "web_game_crash" with the error description and then
        // passed to the default handling.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                trackEvent(
                    "web_game_crash",
                    bundleOf(
                        "source" to "onReceivedError",
                        "error" to error?.description.toString()
                    )
                )
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // Every navigation the page starts is handed to the deep-link handler, and returning
            // true stops the WebView from loading it itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                AppLinksUtils.handleDeepLink(this@WebActivity, request.url.toString())
                return true
            }

            // Returning true tells the WebView the app handled the dead renderer. That dead
            // WebView must not be used again, so it is detached, destroyed and the activity
            // finished.
            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                // These defaults are reported if the WebView package is not installed under that
                // name: versionName "" and versionCode -1.
                var versionName = ""
                var versionCode = -1
                try {
                    val pInfo = packageManager.getPackageInfo("com.google.android.webview", 0)
                    versionName = pInfo.versionName ?: ""
                    versionCode = pInfo.versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    // Package not found
                }
                trackEventWithMemory(
                    "web_game_crash", bundleOf(
                        "source" to "onRenderProcessGone",
                        "error" to detail?.toString(),
                        "data" to binding.webView.settings.userAgentString.toString(),
                        "versionCode" to versionCode,
                        "versionName" to versionName
                    )
                )
                (view?.parent as? ViewGroup)?.removeView(view)
                view?.destroy()
                finish()
                return true
            }
        }
        WLogger.tag("WEBURL").logDebug { params.gameUrl }
        binding.webView.loadUrl(params.gameUrl)
    }

    private fun showLoadingIndicator() {
        binding.overlayView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLoadingIndicator() {
        binding.overlayView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Adds available heap in MB, then passes the bundle on to trackEvent. A supplied bundle is
     * modified in place.
     */
    private fun trackEventWithMemory(event: String, params: Bundle?) {
        val bundle = params ?: Bundle()
        bundle.putLong("available_heap_in_MB", getAvailableHeapMb())
        trackEvent(event, bundle)
    }

    /**
     * Adds the game id to the given or a new bundle and posts the event. this.params is the
     * activity's launch arguments, not the argument bundle.
     */
    fun trackEvent(event: String, params: Bundle?) {
        val bundle = params ?: Bundle()
        bundle.putInt("gameId", this.params.gameId)
        EventX.post(AnalyticsEvent(event, bundle))
    }

    /**
     * Unlocked games keep the default orientation. Locked landscape uses the sensor, so either
     * landscape direction is allowed.
     */
    private fun applyOrientation() {
        if (params.isOrientationLocked) {
            requestedOrientation =
                if (params.isPortraitMode) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    private fun logInfo(message: String) {
        metaDataHandler.handleGameMetaDataRequest(message)
    }

    @Keep
    class WebInterface(val activity: WebActivity) {
        @JavascriptInterface
        fun fireEvent(event: String?) {
            fireEventwithData(event, null)
        }

        /**
         * The data must be a JSON object, and each value is stored as a string. For example,
         * {"level":3} becomes "level" = "3.0", because Gson reads untyped numbers as Double. If
         * the JSON is malformed, bundle stays null and the event is still tracked with only the
         * game id. A null event name is dropped.
         */
        @JavascriptInterface
        fun fireEventwithData(event: String?, data: String?) {
            if (event != null) {
                var bundle: Bundle? = null
                data?.let {
                    val bundleValue = Bundle()
                    val mapType = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                    try {
                        gson.fromJson<HashMap<String, Any?>>(data, mapType)
                            .forEach { (key, value) ->
                                bundleValue.putString(key, value.toString())
                            }
                        bundle = bundleValue
                    } catch (_: JsonSyntaxException) {
                    }
                }
                activity.trackEvent(event, bundle)
            }
        }

        /**
         * The score goes back in the result extra "Bundle_GAME_SCORE" with RESULT_OK before the
         * activity finishes.
         */
        @JavascriptInterface
        fun gameEnd(score: Int) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putInt("Bundle_GAME_SCORE", score)
            intent.putExtras(bundle)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        @WorkerThread
        @JavascriptInterface
        fun gameMetaData(gameData: String) {
            activity.logInfo(gameData)
        }
    }

    companion object {
    }
}
