package com.cydeno.deviceauthenication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.deviceauthenication.devicebinding.DeviceBindingBottomSheet
import com.cydeno.deviceauthenication.voiceotp.ui.ReAuthenticateUserFragment
import com.cydeno.deviceauthenication.voiceotp.ui.VerifyViaCallFragment
import com.cydeno.deviceauthenication.voiceotp.ui.VoiceOTPDialogsCancelCallback
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Hosts the sheet of one device authorization strategy and finishes with IS_VERIFIED in its
 * result: true once the sheet reports a successful verification, false when it is cancelled.
 */
class DeviceAuthorizationActivity : AppCompatActivity(),
    VerifyViaCallFragment.VerifyViaCallFragmentCallback,
    VoiceOTPDialogsCancelCallback {

    private var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val strategyType = intent.getIntExtra(EXTRA_STRATEGY_TYPE, 0)
        val requestId = intent.getStringExtra(EXTRA_REQUEST_ID).orEmpty()
        val source = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
        val context = intent.getStringExtra(EXTRA_CONTEXT)
        val sheet = when (StrategyType.fromType(strategyType)) {
            StrategyType.VOICE_OTP ->
                ReAuthenticateUserFragment.newInstance(requestId, source, context, strategyType)
            StrategyType.SIM_BINDING -> DeviceBindingBottomSheet.newInstance(requestId)
        }
        sheet.show(supportFragmentManager, sheet::class.simpleName)
    }

    override fun onVerificationResult(isSuccess: Boolean) {
        sendResult(isSuccess)
    }

    override fun onCancel() {
        sendResult(false)
    }

    private fun sendResult(isVerified: Boolean) {
        if (resultSent) return
        resultSent = true
        setResult(
            if (isVerified) RESULT_OK else RESULT_CANCELED,
            Intent().putExtra(EXTRA_IS_VERIFIED, isVerified)
        )
        finish()
    }

    companion object {
        const val EXTRA_IS_VERIFIED = "IS_VERIFIED"
        private const val EXTRA_STRATEGY_TYPE = "STRATEGY_TYPE"
        private const val EXTRA_REQUEST_ID = "REQUEST_ID"
        private const val EXTRA_SOURCE = "SOURCE"
        private const val EXTRA_CONTEXT = "CONTEXT"

        /** The strategy's data carries requestId, source and context (as the callers build it). */
        fun createIntent(context: Context, info: DeviceAuthorizationStrategyInfo): Intent {
            fun field(name: String) = (info.data[name] as? JsonPrimitive)?.contentOrNull
            return Intent(context, DeviceAuthorizationActivity::class.java)
                .putExtra(EXTRA_STRATEGY_TYPE, info.strategyType)
                .putExtra(EXTRA_REQUEST_ID, field("requestId"))
                .putExtra(EXTRA_SOURCE, field("source"))
                .putExtra(EXTRA_CONTEXT, field("context"))
        }
    }
}
