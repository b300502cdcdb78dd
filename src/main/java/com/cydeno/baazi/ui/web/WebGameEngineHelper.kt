package com.cydeno.baazi.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cydeno.baazi.ui.base.GameEngineClientCallback
import com.cydeno.baazi.ui.base.GameEngineInterface
import com.cydeno.baazi.ui.base.WebGameEngineClientCallback
import com.cydeno.logger.WLogger
import com.cydeno.model.AdditionalGameConfig

/**
 * Runs a WEB_LOCAL game in a WebView. The page is loaded from the WEB_BASE_URL extra of the
 * hosting activity; the page talks back through the "Android" JavaScript bridge.
 */
class WebGameEngineHelper(private val activity: Activity) : GameEngineInterface, DefaultLifecycleObserver {

    /** Construction throws ClassCastException unless the activity implements GameEngineClientCallback. */
    private val callback: GameEngineClientCallback = activity as GameEngineClientCallback
    private val webCallback: WebGameEngineClientCallback? = activity as? WebGameEngineClientCallback

    private val webViewLazy = lazy { createWebView() }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView = WebView(activity).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        addJavascriptInterface(Bridge(), BRIDGE_NAME)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webCallback?.onEngineReady()
            }
        }
    }

    private fun getWebView(): WebView = webViewLazy.value

    override fun attachToContainer(container: FrameLayout): View {
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.removeView(getWebView())
        container.addView(getWebView(), 0, lp)
        getWebView().requestFocus()
        WLogger.tag(TAG).logInfo { "WebEngine is added" }
        return getWebView()
    }

    /**
     * Loads the game page and tells the client the config was applied.
     */
    override fun applyConfig(gameConfig: AdditionalGameConfig) {
        activity.intent.getStringExtra(WEB_BASE_URL)?.let { getWebView().loadUrl(it) }
        callback.onGameConfigApplied()
    }

    override fun onTouch(event: MotionEvent): Boolean = getWebView().dispatchTouchEvent(event)

    override fun onGenericMotion(event: MotionEvent): Boolean = getWebView().dispatchGenericMotionEvent(event)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = event != null && getWebView().dispatchKeyEvent(event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = event != null && getWebView().dispatchKeyEvent(event)

    override fun onTrimMemory(level: Int) {
        getWebView().freeMemory()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {}

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = getWebView().dispatchKeyEvent(event)

    /**
     * Calls the page's scene method with the json as its argument; runs on the main thread.
     */
    override fun sendMessageToScene(scene: String, method: String, json: String) {
        val target = if (scene.isBlank()) method.ifBlank { DEFAULT_RECEIVER } else "$scene.$method"
        activity.runOnUiThread {
            getWebView().evaluateJavascript("$target(${org.json.JSONObject.quote(json)})", null)
        }
    }

    /**
     * Passes the time of a ping from the game server to the page.
     */
    fun notifyPingReceived(timestamp: Long) {
        sendMessageToScene("", PING_RECEIVER, timestamp.toString())
    }

    override fun onPause(owner: LifecycleOwner) {
        getWebView().onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        getWebView().onResume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        getWebView().destroy()
    }

    private inner class Bridge {
        @JavascriptInterface
        fun callAndroidMethod(message: String?) = callback.callAndroidMethod(message)

        @JavascriptInterface
        fun androidMethod(message: String?) = callback.androidMethod(message)

        @JavascriptInterface
        fun onGameEvent(message: String?) = callback.onGameEvent(message)

        @JavascriptInterface
        fun onWebMessage(message: String) {
            webCallback?.onWebMessageReceived(message)
        }
    }

    companion object {
        private const val TAG = "WebGameEngineHelper"
        private const val BRIDGE_NAME = "Android"
        private const val WEB_BASE_URL = "WEB_BASE_URL"
        private const val DEFAULT_RECEIVER = "onAndroidMessage"
        private const val PING_RECEIVER = "onPingReceived"
    }
}
