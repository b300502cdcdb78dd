/*
 * Forwards JavaScript onEvent calls from a WebView to a WebEventListener, passing the type and
 * detail strings.
 */
package com.cydeno.baazi.ui

import android.webkit.JavascriptInterface
import androidx.annotation.Keep

@Keep
class N2iHandler(private val listener: WebEventListener) {
    @JavascriptInterface
    fun onEvent(type: String, detail: String) {
       listener.onWebEvent(type, detail)
    }
}
