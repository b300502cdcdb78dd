/*
 * Runs a KYC web page in a WebView and reports the outcome to the caller as an activity result.
 * createIntentFromUri packs the URL response into the intent. onCreate reads it back, or finishes
 * with FAILURE if it is missing, and setupWebView then installs the clients and loads kycUrl.
 * Navigation to the callback host finishes with SUCCESS or FAILURE when the full URL equals
 * successUrl or failureUrl, and back always reports FAILURE. The chrome client grants the camera
 * after the runtime permission, passes file choosing through request 1002 to onActivityResult
 * using the companion's callback, and shows fullscreen video over the decor view.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.ActivityGlobalKycWebviewBinding
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalWebUrlResponse
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.isWebViewAvailable
import com.cydeno.logger.WLogger

class GlobalKycWebViewActivity : BaseLayoutActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_global_kyc_webview
    }

    override fun onBackPressed() {
        // Leaving by back always reports FAILURE before the default back handling finishes the
        // activity.
        finishWithStatus(KycCallBackUrlStatus.FAILURE)
        super.onBackPressed()
    }

    companion object {
        /**
         * Tag under which web console messages and camera grants are logged.
         */
        val logTag = "NVW4"

        /**
         * Script injected on every page start so the page can detect the Android web view.
         */
        val injectedScript = """
            function () {
                window['__NVW_WEBVIEW__'] = {
                isAndroid: true
                }
            }
        """.trimIndent()

        /**
         * Stores the response under the KYC_WEBVIEW_URLS key that onCreate reads with
         * getParcelableExtra, so the response must be Parcelable.
         */
        fun createIntentFromUri(activity: Context, response: KycGlobalWebUrlResponse): Intent {
            val intent = Intent(activity, GlobalKycWebViewActivity::class.java)
            intent.putExtra("KYC_WEBVIEW_URLS", response)
            return intent
        }

        /**
         * Pending file-chooser callback, held in the companion so it is shared by every instance.
         * onShowFileChooser sets it, and onActivityResult answers and clears it. Null means no
         * chooser is waiting.
         */
        var FILE_PATH_CALLBACK: ValueCallback<Array<Uri>>? = null
    }

    private var binding: ActivityGlobalKycWebviewBinding? = null
    /**
     * Throws if read before onCreate assigns binding.
     */
    private val requireBinding: ActivityGlobalKycWebviewBinding
        get() = binding!!

    /**
     * Each exit path ends here. The caller receives result code 3243 with the enum in the "status"
     * extra, and then the activity finishes.
     */
    fun finishWithStatus(status: KycCallBackUrlStatus) {
        setResult(3243, Intent().putExtra("status", status))
        finish()
    }

    /**
     * Assigned in onCreate before setupWebView runs. The URL override reads successUrl and
     * failureUrl from it, so it must be set before any page loads.
     */
    private lateinit var kycGlobalWebUrlResponse: KycGlobalWebUrlResponse
    /**
     * Both clients are installed before the settings are applied and kycUrl is loaded, so the
     * first load already gets the script injection and the callback-URL checks.
     */
    private fun setupWebView() {
        val webSettings = requireBinding.webView.settings
        val chromeClient = object : WebChromeClientFullScreen() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                WLogger.tag(logTag).log {
                    getConsoleMessageText(consoleMessage)
                }
                // Returning true marks the message as handled, so it goes only to the logger.
                return true
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onPermissionRequest(request: PermissionRequest) {
                runOnUiThread {
                    // only camera (video capture) requests are handled
                    val requestedResources = request.resources ?: arrayOf(
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE
                    )

                    // Only the first requested resource is checked; a request whose first entry is
                    // not video capture is denied.
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE != requestedResources[0]) {
                        request.deny()
                        return@runOnUiThread
                    }

                    // ask for permission if not granted already
                    if (ContextCompat.checkSelfPermission(
                            this@GlobalKycWebViewActivity,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // When the permission is not yet held, the grant happens later in this
                        // listener once the user answers. The web request stays pending until
                        // then.
                        val permissions = arrayListOf(
                            PermissionHelper.Permission(
                                PermissionHelper.Permissions.CAMERA.permission,
                                object :
                                    PermissionHelper.PermissionResultListener {
                                    override fun onPermissionGranted(
                                        permissionResult: PermissionHelper.PermissionResult
                                    ) {
                                        super.onPermissionGranted(permissionResult)
                                        // Permission Granted just Grant the resources request now
                                        request.grant(requestedResources)
                                    }

                                    override fun onPermissionDenied(
                                        permissionResult: PermissionHelper.PermissionResult,
                                        isDisabled: Boolean
                                    ) {
                                        // A denial is posted as a logged error and the request
                                        // is denied.
                                        super.onPermissionDenied(permissionResult, isDisabled)
                                        request.deny()
                                        EventX.post(
                                            CrashlyticsEventLogError(
                                                Throwable(
                                                    "GlobalKycWebActivity :- camera permission " +
                                                        "denied; autoDenied :- $isDisabled and " +
                                                        "permissionResult :- $permissionResult"
                                                )
                                            )
                                        )
                                        return
                                    }
                                }
                            )
                        )
                        val helper = PermissionHelper()
                        helper.requestPermissions(this@GlobalKycWebViewActivity, permissions, showRationale = false)
                    } else {
                        // means permission is Granted
                        // Permission Granted just Grant the resources request now
                        WLogger.tag(logTag).log {
                            buildPermissionGrantedMessage(request)
                        }
                        // Grants exactly what the page asked for, or the defaulted video-capture
                        // entry.
                        request.grant(requestedResources)
                    }
                }
            }

            private fun buildPermissionGrantedMessage(request: PermissionRequest): String =
                String.format("PERMISSION REQUEST %s GRANTED", request.origin.toString())

            private fun getConsoleMessageText(consoleMessage: ConsoleMessage) =
                consoleMessage.message()

            // Returns a new 10x10 ARGB bitmap, which starts fully transparent, in place of the
            // WebView's default poster shown before a video plays.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(
                    10, 10, Bitmap.Config.ARGB_8888
                )
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<android.net.Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                // (Re)Set the Path Callback
                if (FILE_PATH_CALLBACK != null) {
                    FILE_PATH_CALLBACK?.onReceiveValue(null)
                    FILE_PATH_CALLBACK = null
                }
                try {
                    FILE_PATH_CALLBACK = filePathCallback
                    // Then Create Intent and Open File Chooser
                    val intent: Intent = fileChooserParams.createIntent()
                    // The MIME filter is forced to images, whatever accept types the page
                    // declared.
                    intent.type = "image/*"
                    try {
                        // The result comes back to onActivityResult under request code 1002.
                        startActivityForResult(intent, 1002)
                        return true
                    } catch (exception: ActivityNotFoundException) {
                        // Clearing the callback and returning false tells the WebView that no
                        // chooser was shown.
                        FILE_PATH_CALLBACK = null
                        Toast.makeText(
                            applicationContext, "Cannot Open File Chooser",
                            Toast.LENGTH_LONG
                        ).show()
                        return false
                    }
                } catch (exception: ActivityNotFoundException) {
                    FILE_PATH_CALLBACK = null
                    Toast.makeText(
                        applicationContext, "Cannot Open File Chooser",
                        Toast.LENGTH_LONG
                    ).show()
                    return false
                }
            }
        }
        requireBinding.webView.webChromeClient = chromeClient
        requireBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Injection is skipped when isWebViewAvailable reports false.
                if (isWebViewAvailable()) {
                    // Wrapping the script as javascript:(...)() calls the anonymous function at
                    // once, which sets window.__NVW_WEBVIEW__ for the page's own scripts.
                    requireBinding.webView.loadUrl("javascript:(" + injectedScript + ")()")
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: android.webkit.WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Any resource error shows its description as a short toast. The page is left as
                // it is and the activity stays open.
                Toast.makeText(
                    this@GlobalKycWebViewActivity,
                    error?.description.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }

            @SuppressLint("RestrictedApi")
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: android.webkit.WebResourceRequest?
            ): Boolean {
                // host holds the whole request Uri; its .host property is the domain compared
                // below.
                val host = request?.url
                if (host != null) {
                    // Opaque URIs such as mailto: have no host, so only hierarchical URLs are
                    // checked.
                    val isOpaque = host.isOpaque
                    if (!isOpaque) {
                        when (host.host) {
                            "www.kyc-callback.example" -> {
                                // Matching uses the full URL string. For example, successUrl
                                // followed by "?x=1" matches neither branch and loads normally
                                // through super.
                                when {
                                    (host.toString()
                                        == kycGlobalWebUrlResponse.successUrl) -> {
                                        finishWithStatus(KycCallBackUrlStatus.SUCCESS)
                                        // Returning true stops the WebView from loading the
                                        // callback page itself.
                                        return true
                                    }
                                    (host.toString() == kycGlobalWebUrlResponse.failureUrl) -> {
                                        finishWithStatus(KycCallBackUrlStatus.FAILURE)
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                // Every other URL gets the default handling, which lets the WebView load it.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        webSettings.javaScriptEnabled = true
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowFileAccess(false)
        webSettings.setAllowContentAccess(true)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Lets media such as the camera stream play without a tap.
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.domStorageEnabled = true

        // If no WebView is available, nothing loads and the activity stays open on an empty view.
        if (isWebViewAvailable()) {
            requireBinding.webView.loadUrl(kycGlobalWebUrlResponse.kycUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getContentBinding<ActivityGlobalKycWebviewBinding>()
        // A missing extra finishes at once with FAILURE. In that case kycGlobalWebUrlResponse
        // stays unset and setupWebView never runs.
        intent?.getParcelableExtra<KycGlobalWebUrlResponse>("KYC_WEBVIEW_URLS")?.let {
            kycGlobalWebUrlResponse = it
            setupWebView()
        } ?: kotlin.run {
            finishWithStatus(KycCallBackUrlStatus.FAILURE)
        }
    }

    /**
     * Fullscreen video support. onShowCustomView lays the page's custom view over the whole decor
     * view and hides the system bars, and onHideCustomView undoes this. The class is open so that
     * setupWebView can subclass it with the permission and file handlers.
     */
    open inner class WebChromeClientFullScreen : WebChromeClient() {
        /**
         * Orientation put back on hide; it is -1 until onShowCustomView records it.
         */
        private var originalOrientation = -1
        private var originalSystemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        private var customView: View? = null
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null

        override fun onShowCustomView(
            view: View,
            callback: WebChromeClient.CustomViewCallback
        ) {
            // A second show while one is already up hides the current view and ignores the new
            // one.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = view
            customViewCallback = callback
            val window: Window? = this@GlobalKycWebViewActivity.window
            // On API 30+ the value saved is the decor view's visibility; below that it is the
            // window's system UI flags. Only the pre-30 branch of onHideCustomView puts it back.
            originalSystemUiVisibility = if (Build.VERSION.SDK_INT >= 30) {
                window?.decorView?.visibility ?: View.SYSTEM_UI_FLAG_FULLSCREEN
            } else {
                window?.decorView?.windowSystemUiVisibility
                    ?: View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            val frameCustomView = view
            if (Build.VERSION.SDK_INT >= 30) {
                (window?.decorView as FrameLayout).addView(frameCustomView, layoutParams)
                // Lets content draw under the system bars on API 30+.
                window?.setDecorFitsSystemWindows(false)
            } else {
                (window?.decorView as FrameLayout).addView(frameCustomView, layoutParams)
                // These flags hide the status and navigation bars and lay content out beneath
                // them.
                window?.decorView?.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                    )
            }
            // Recorded after the view is shown, and assigned back unchanged on hide.
            originalOrientation = this@GlobalKycWebViewActivity.requestedOrientation
        }

        override fun onHideCustomView() {

            // 1. Remove the custom view
            (this@GlobalKycWebViewActivity.window?.decorView as FrameLayout).removeView(customView)
            customView = null

            // 2. Restore the system interface to its previous visibility
            if (Build.VERSION.SDK_INT >= 30) {
                this@GlobalKycWebViewActivity.window?.setDecorFitsSystemWindows(true)
            } else {
                this@GlobalKycWebViewActivity.window?.decorView?.systemUiVisibility =
                    originalSystemUiVisibility
            }
            // 3. Restore the original orientation of the page
            @Suppress("SourceLockedOrientationActivity")
            requestedOrientation = originalOrientation

            // Notifies the WebView that the custom view was dismissed. The callback is then
            // dropped so it is called only once.
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1002 is handled here; every request code still reaches super.
        if (requestCode == 1002) {
            if (FILE_PATH_CALLBACK == null) return
            FILE_PATH_CALLBACK?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            )
            // Cleared so the next chooser starts fresh and this callback is not answered twice.
            FILE_PATH_CALLBACK = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun shouldCheckKyc(): Boolean {
        return false
    }
}
