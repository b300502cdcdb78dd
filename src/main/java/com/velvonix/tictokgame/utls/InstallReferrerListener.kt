/*
 * Receives the result of connecting to the Play install-referrer service and, when the connection
 * succeeds, reads the referrer details from the client held by referrerManager. The setup and
 * disconnect callbacks each read only referrerManager.referrerSource, so referrerManager must be
 * assigned before the client is started with this listener.
 */
package com.velvonix.tictokgame.utls

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

class InstallReferrerListener : InstallReferrerStateListener {

    /**
     * Being lateinit, reading it in any callback before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var referrerManager: ReferrerManager

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // The when has no else branch, so response codes other than the three listed, such as
        // DEVELOPER_ERROR, match nothing and nothing happens.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Successfully connected
                try {
                    // If the manager holds no client, the safe call gives null and the let block
                    // below is skipped.
                    val response: ReferrerDetails? = referrerManager.installReferrerClient?.installReferrer
                    response?.let {
                        val referrerUrl = response.installReferrer
                        // Both timestamps come from the library in seconds since the epoch, not
                        // milliseconds.
                        val referrerClickTime = response.referrerClickTimestampSeconds
                        val appInstallTime = response.installBeginTimestampSeconds

                        val referrerUrlMessage = "Referrer URL: $referrerUrl"
                        val clickTimeMessage = "Click Time: $referrerClickTime"
                        val installTimeMessage = "Install Time: $appInstallTime"

                        referrerManager.referrerSource

                        referrerManager.referrerSource

                        referrerManager.referrerSource
                    }
                } catch (e: Exception) {
                    // Ignored
                }
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                // Service unavailable
                referrerManager.referrerSource
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                // Not supported
                referrerManager.referrerSource
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        referrerManager.referrerSource
    }
}
