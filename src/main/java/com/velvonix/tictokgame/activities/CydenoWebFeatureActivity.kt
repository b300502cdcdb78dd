/*
 * Hosts a web feature opened from a deep link whose query holds format, metaData and bgColor.
 * onCreate sets up the observers, then asks the view model for an auth pair; its observer loads
 * the returned URL into a WebViewFragment in the feature container. Payment results from the
 * fragment's launcher and third-party verification results are turned into JavaScript call strings
 * and run in that fragment. Back presses go to the fragment while one is shown.
 */
package com.velvonix.tictokgame.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.fragments.WebViewFragment
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.viewmodel.CydenoWebFeatureViewModel
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.logger.WLogger
import com.zoplay.entertainment.R
import org.json.JSONObject

private const val REQ_BG_COMPLETION = 151
private const val REQ_TP_AUTH_VERIFICATION = 110011
private const val RESPONSE_EXTRA_META_DATA = "response_extra_meta_data"
private const val BUNDLE_TRANSACTION_STATUS = "bundle_transaction_status"
private const val FB_SDK_ACTIVITY_OPEN = "fb_sdk_activity_open"
private const val DEEPLINK = "deeplink"
private const val BUNDLE_URL = "bundle_url"
private const val IS_BG_FG_HANDLED = "is_bg_fg_handled"
private const val SCREENSHOT_NOT_ALLOWED = "screenshot_not_allowed"

class CydenoWebFeatureActivity : BaseLayoutActivity() {
    private var bgColor: String? = null
    private var hexColor: String? = null
    override fun getLayoutId() = R.layout.cydeno_web_feature

    private val viewModel: CydenoWebFeatureViewModel by viewModels()

    /**
     * The callback always passes REQ_BG_COMPLETION and RESULT_OK, whatever result.resultCode is,
     * so the payment branch learns the outcome only from the returned data.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onActivityResult(REQ_BG_COMPLETION, Activity.RESULT_OK, result.data) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val message = when (requestCode) {
            REQ_TP_AUTH_VERIFICATION -> {
                // These parameters come from the activity's launch intent, not from the returned
                // data.
                val format = intent?.data?.getQueryParameter("format")
                if (format != null) {
                    val metadata = intent?.data?.getQueryParameter("metaData")
                    viewModel.requestVerification(format, metadata, resultCode)
                    // Returns without sending anything here; the message is sent later by the
                    // tpAuthVerification observer in observeEvents.
                    return
                }
                // The second argument is a JavaScript empty-string literal, giving for example
                // onUpgradeLoginCompleted(0, "").
                buildUpgradeLoginMessage(resultCode, "\"\"")
            }

            REQ_BG_COMPLETION -> {
                val responseJson = try {
                    // A missing extra becomes "{}", and malformed JSON throws into the catch,
                    // which also yields "{}".
                    val json = JSONObject(data?.getStringExtra(RESPONSE_EXTRA_META_DATA) ?: "{}")
                    if (data?.hasExtra(BUNDLE_TRANSACTION_STATUS) == true) {
                        // With metadata {"id":"a"} and a status of 2, the message becomes
                        // onPaymentCompleted({"id":"a","transactionStatus":2}).
                        json.put("transactionStatus", data.getIntExtra(BUNDLE_TRANSACTION_STATUS, -1))
                    }
                    json.toString()
                } catch (e: Exception) {
                    "{}"
                }
                buildPaymentMessage(responseJson)
            }

            else -> ""
        }
        // Request codes that no branch handles send an empty string.
        sendResultToWebView(message)
    }

    /**
     * isSuccess is inserted verbatim, so it must already be a valid JavaScript expression.
     */
    private fun buildUpgradeLoginMessage(resultCode: Int, isSuccess: String): String {
        return "onUpgradeLoginCompleted($resultCode, $isSuccess)"
    }

    private fun buildPaymentMessage(s: String): String {
        return "onPaymentCompleted($s)"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        super.onCreate(savedInstanceState)

        // A logged-out user's deep link is logged and passed to SplashScreenActivity, but this
        // activity still goes on setting up.
        if (!user.isLoggedIn()) {
            intent.data?.let {
                EventX.post(AnalyticsEvent(FB_SDK_ACTIVITY_OPEN, bundleOf(DEEPLINK to intent.data.toString())))
                SplashScreenActivity.handleDeeplink(it.toString())
            }
        }

        observeViewModel(viewModel)
        observeEvents()

        // Prepare request parameters
        val format = intent?.data?.getQueryParameter("format")
        val metadata = intent?.data?.getQueryParameter("metaData")
        bgColor = intent?.data?.getQueryParameter("bgColor")

        if (bgColor !=  null) {
                // bgColor is expected without a leading '#'; for example, 1A2B3C becomes #1A2B3C.
                // The same colour is used for both gradient stops, giving a flat background.
                hexColor = "#${bgColor}"
                setGradientBackground(
                    intArrayOf(
                        hexColor.parseColorOrDefault(),
                        hexColor.parseColorOrDefault()
                    )
                )
        }


        // Validate required format parameter
        if (format.isNullOrEmpty()) {
            WLogger.forest.tag("CydenoWebFeatureActivity").logDebug { "Format is null or empty" }
            // Without a format there is nothing to request, so the activity closes before the
            // request and the back handler are set up.
            finish()
            return
        }

        viewModel.requestAuthPair(format, metadata)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val frag = supportFragmentManager.findFragmentById(R.id.winzowebfeaturefragment)
                if (frag is WebViewFragment) {
                    frag.notifyBackPressed()
                } else {
                    // Disabling the callback before dispatching again lets the default back
                    // handling run instead of re-entering this callback.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })

    }

    private fun observeEvents() {
        viewModel.getAuthPairResult().observe(this, EventObserver { pair ->
            val url = pair.first
            val isSecuredFromScreenshot = pair.second
            // An empty URL leaves the container without a fragment.
            if (url.isNotEmpty()) openWebPage(url, isSecuredFromScreenshot)
        })

        viewModel.tpAuthVerification.observe(this, EventObserver { result ->
            val messageToSend = buildUpgradeLoginMessage(result.resultCode, result.authResponse)
            sendResultToWebView(messageToSend)
        })
    }

    private fun openWebPage(url: String, isSecuredFromScreenshot: Boolean) {
        val fragment = WebViewFragment()
        fragment.arguments = bundleOf(
            BUNDLE_URL to url,
            IS_BG_FG_HANDLED to true,
            SCREENSHOT_NOT_ALLOWED to isSecuredFromScreenshot.not(),
        ).apply {
            // The check is on bgColor, but hexColor is stored; onCreate always sets both together.
            bgColor?.let {
                putString("bgColor", hexColor)
            }
        }
        // Activities the fragment starts through this launcher report back via onActivityResult
        // with REQ_BG_COMPLETION.
        fragment.withdrawResultLauncher = resultLauncher
        // Each auth pair result replaces whatever fragment the container held.
        navigator.replace(R.id.winzowebfeaturefragment, fragment, null)
    }

    /**
     * If the container holds no WebViewFragment, the message is dropped.
     */
    private fun sendResultToWebView(message: String) {
        (supportFragmentManager.findFragmentById(R.id.winzowebfeaturefragment) as? WebViewFragment)?.runJs(message)
    }

}
