/*
 * Opens the Google phone number hint picker from an activity through a single credentials API
 * client, which each new request replaces and disconnectClient releases. The chosen number comes
 * back to the activity's onActivityResult under request code 1232. Failures are posted as
 * Crashlytics error events instead of being thrown.
 */
package com.cydeno.authentication.auth.helpers

import android.app.Activity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX

class NumberResolverHelper {
    private var apiClient: GoogleApiClient? = null

    fun disconnectClient() {
        // Disconnects only a connected client, so calling this twice or before any hint request
        // does nothing.
        apiClient?.takeIf { it.isConnected }?.disconnect()
    }

    fun startPhoneNumberHint(activity: Activity) {
        // The previous client is disconnected before a new one is built, so a repeated call does
        // not leave the old one connected.
        apiClient?.disconnect()
        apiClient = GoogleApiClient.Builder(activity).addApi(Auth.CREDENTIALS_API).build()
        apiClient?.connect()
        val hintRequest =
            HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        try {
            val intent = Auth.CredentialsApi.getHintPickerIntent(
                apiClient!!,
                hintRequest
            )
            // 1232 is the request code of the phone number hint picker
            activity.startIntentSenderForResult(
                intent.intentSender,
                1232,
                null,
                0,
                0,
                0,
                null
            )
        } catch (e: Exception) {
            EventX.post(CrashlyticsEventLogError(Throwable("Number Resolver exception, error message: ${e.message}")))
        }
    }
}
