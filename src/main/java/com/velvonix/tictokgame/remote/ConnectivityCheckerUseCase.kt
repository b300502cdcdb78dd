/*
 * Decides, after a network failure, whether to show a domain-error dialog or to treat the failure
 * as a plain loss of connection. handleNetworkError launches on the caller's scope and first
 * checks AppConfig's secondary-base-url flag. It then sends a HEAD request to BaseUrlConfig's ping
 * URL on the IO dispatcher. A 200 reply posts a "domain_error" analytics event and passes
 * page-specific DialogData to onInternetAvailable; anything else calls onNetworkError. Clicks on
 * the dialog are reported with the same page name.
 */
package com.velvonix.tictokgame.remote

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

class ConnectivityCheckerUseCase(
    private val coroutineScope: CoroutineScope,
    private val srcPage: SrcPage,
) {
    /**
     * Builds a new service from MainApiModule on each probe.
     */
    private fun createApiService(): ApiService {
        return MainApiModule.instance.createApiService(ApiService::class.java)
    }

    /**
     * The title and secondaryCta defaults are resolved from string resources when each instance is
     * constructed, so only description and primaryCta differ by page.
     */
    @Serializable
    data class DialogData(
        val title: String = NetworkR.string.domain_error_title.getStringFromHelper(),
        val secondaryCta: String = CoreR.string.domain_error_secondary_cta.getStringFromHelper(),
        val description: String,
        val primaryCta: String
    ) {
        /** The dialog's message (description). */
        val message: String get() = description

        /** The main button's text (primaryCta). */
        val positiveButtonText: String get() = primaryCta

        /** The other button's text (secondaryCta). */
        val negativeButtonText: String get() = secondaryCta
    }

    /**
     * The when has no else branch, so adding a SrcPage subclass makes this fail to compile until a
     * branch is added.
     */
    fun buildDialogData(): DialogData =
        when (srcPage) {
            SrcPage.Home ->
                DialogData(
                    description = NetworkR.string.home_domain_error_description.getStringFromHelper(),
                    primaryCta = CoreR.string.home_domain_error_primary_cta.getStringFromHelper()
                )

            SrcPage.Splash ->
                DialogData(
                    description = NetworkR.string.splash_domain_error_description.getStringFromHelper(),
                    primaryCta = CoreR.string.splash_domain_error_primary_cta.getStringFromHelper()
                )
        }


    fun handleNetworkError(onNetworkError: () -> Unit, onInternetAvailable: (dialogData: DialogData) -> Unit) {
        // Both callbacks run in the scope's context, because withContext in isInternetAvailable
        // returns there after the request.
        coroutineScope.launch {
            // With the flag off, no request is made and the failure goes straight to
            // onNetworkError.
            if (!AppConfig.isSecondaryBaseUrlEnabled) {
                onNetworkError()
                return@launch
            }

            if (isInternetAvailable()) {
                EventX.post(
                    AnalyticsEvent(
                        "domain_error", bundleOf(
                            "srcPage" to srcPage.pageName
                        )
                    )
                )

                onInternetAvailable(buildDialogData())
            } else {
                onNetworkError()
            }
        }
    }

    /** Checks the connection after a network error (handleNetworkError). */
    fun checkConnectivity(onNetworkError: () -> Unit, onInternetAvailable: (dialogData: DialogData) -> Unit) =
        handleNetworkError(onNetworkError, onInternetAvailable)

    /** A button of the domain error dialog was clicked: the click is reported (reportDialogClick). */
    fun handleCta(cta: String) = reportDialogClick(cta)

    /**
     * Returns true only for HTTP 200; any other code, such as 204 or 500, and any thrown error
     * both count as no internet.
     */
    private suspend fun isInternetAvailable(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val response = createApiService().headUrl(BaseUrlConfig.instance.pingUrl)
                response.code() == 200
            } catch (e: Throwable) {
                false
            }
        }
    }

    /**
     * pageName is the value sent as "srcPage" in both analytics events.
     */
    sealed class SrcPage(val pageName: String) {
        data object Home: SrcPage("HOME")
        data object Splash: SrcPage("SPLASH")
    }


    /**
     * The cta string is sent unchanged as "action", so callers decide which label identifies each
     * button.
     */
    fun reportDialogClick(cta: String) {
        EventX.post(
            AnalyticsEvent(
                "domain_error_click", bundleOf(
                    "srcPage" to srcPage.pageName,
                    "action" to cta
                )
            )
        )
    }
}
