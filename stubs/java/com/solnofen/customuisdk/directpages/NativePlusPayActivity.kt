// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.directpages

import android.app.Activity
import android.os.Bundle
import com.solnofen.customuisdk.base.DependencyProvider

/** The SDK's direct (native plus) pay screen; it ends the payment unpaid and closes. */
class NativePlusPayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DependencyProvider.getCallbackListener()?.onBackPressedCancelTransaction()
        setResult(RESULT_CANCELED)
        finish()
    }
}
