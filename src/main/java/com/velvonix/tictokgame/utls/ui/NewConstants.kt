/*
 * Collects app-wide helpers: it requests referral links through a shared lazily built ApiService,
 * and it copies Adjust attribution and deeplinks into AuthRepository.adjustData and SharedPref. It
 * posts the sign-in analytics event and opens a game configuration dialog to trigger a download.
 * syncAdjustAttribution and handleDeeplink both finish by pushing the whole attribution bundle to
 * analytics user properties, so the properties reflect the latest stored data.
 */
package com.velvonix.tictokgame.utls.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.model.ReferLinkRequest
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.baazi.GameDataHolder
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialog
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AdjustAttributionData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ProgressListener
import com.velvonix.tictokgame.utils.urlEncodeValues
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.logger.WLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException

object NewConstants {

    /**
     * The service is created on first access and then reused by every call.
     */
    val apiService by lazy {
        createApiService()
    }

    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    @SuppressLint("CheckResult")
    @Throws(UnsupportedEncodingException::class)
    fun createSmartLink(
        params: HashMap<String, String>?,
        listener: ProgressListener?,
        function: (String?, String?, String?) -> Unit,
        sourceType: String
    ) {

        // onStart fires synchronously, before the request is even built.
        listener?.onStart()
        // isEmpty stays true for a null or empty map, so the request flags whether any parameters
        // were sent.
        var isEmpty = true
        if (params != null && params.isNotEmpty()) {
            isEmpty = false
        }
        val request =
            ReferLinkRequest(!isEmpty, params?.urlEncodeValues(), sourceType)
        // The request runs on the IO scheduler, and both callbacks are delivered on the main
        // thread.
        apiService.generateReferralLink(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    WLogger.tag("Referral")
                        .logDebug { "createAdjustSmartLink: $response" }

                    // Success requires a non-empty message. For example, message "Join" with
                    // referLink "L" becomes "Join L", which is passed on together with the link
                    // and image URL. A null or empty message is treated as an error, and function
                    // is never called.
                    if (response.message?.isNotEmpty() == true) {
                        response.message = "${response.message} ${response.referLink}"
                        function(response.referLink, response.message, response.imageUrl)
                        listener?.onFinish()
                    } else {
                        listener?.onError()
                    }
                },
                {

                    // Network or parsing failures are logged and reported only through onError.
                    WLogger.tag("Referral").logDebug { "createAdjustSmartLink: $it" }

                    listener?.onError()
                }
            )
    }


    fun syncAdjustAttribution(attribution: AdjustAttributionData) {
        WLogger.tag("AdjustAnalytics").logDebug { "attribution $attribution" }
        AuthRepository.instance.adjustData.apply {
            network = attribution.network
            campaign = attribution.campaign
            adgroup = attribution.adgroup
            creative = attribution.creative
            clickLabel = attribution.clickLabel
            trackerName = attribution.trackerName
            trackerToken = attribution.trackerToken
            fbInstallReferrer = attribution.fbInstallReferrer
            jsonResponse = attribution.jsonResponse
        }

        // Keeps the text after the last "P", so "abc_P12" gives "12". A creative with no "P" gives
        // an empty string, and a null creative stores null.
        SharedPref.adsSeriesIdFromAdjust =
            attribution.creative?.substringAfterLast("P", "")

        // The path is the text after the first "@@" up to the next space, so "x@@promo/a more"
        // gives "promo/a". Without "@@" the result is empty, and a null adgroup stays null.
        SharedPref.adsNameDeeplinkPathFromAdjust =
            attribution.adgroup
                ?.substringAfter("@@", "")
                ?.substringBefore(" ")

        syncAttributionToAnalytics()
    }

    fun handleDeeplink(deeplinkUri: String) {
        WLogger.tag("AdjustAnalytics").logDebug { "deeplinkUri $deeplinkUri" }
        // An empty URI is ignored entirely: nothing is stored and analytics is not re-synced.
        if (deeplinkUri.isEmpty()) return
        SharedPref.adsDeeplinkFromAdjust = deeplinkUri
        AuthRepository.instance.adjustData.deeplink = deeplinkUri
        syncAttributionToAnalytics()
    }

    fun syncAttributionToAnalytics() {
        val attributionBundle = AuthRepository.instance.getAttributionData()
        // Every key of the attribution bundle becomes a user property read with getString.
        attributionBundle.keySet().forEach { key ->
            Analytics.logUserProperty(key, attributionBundle.getString(key))
        }
    }

    /**
     * The event carries the attribution data, the user's country code and the Google metadata
     * fields, which are null when no metadata exists. It is delivered through EventX rather than
     * logged directly.
     */
    fun trackProfileSignIn() {
        val param = Bundle()
        param.apply {
            putAll(AuthRepository.instance.getAttributionData())
            putString("country", User.defaultUser.countryCode)
            putString("gp_source", AuthRepository.instance.googleMetaData?.source)
            putString("gp_publisher_platform", AuthRepository.instance.googleMetaData?.publisherPlatform)
        }
        EventX.post(AnalyticsEvent("Profile_Sign_In", param))
    }


    fun startSoFileDownload(activity: FragmentActivity, onDownloadComplete: () -> Unit){
        // The dialog is built for the default static game model, with only its type, engine and
        // name filled in.
        val so = StaticGameModel.createDefault()
        val model = BaaziCardDataModel.GameDataModel(
            null,
            gameTypeId = so.gameTypeId,
            gameEngine = so.gameEngine,
            staticGameName = so.name,
        )
        val baaziDialog = GameConfigDialog.newInstance(
            GameConfigBaseDialog.GameConfigDataType.GameData(model),
            12,
            com.cydeno.GameMode.BAAZI,
            true
        )
        baaziDialog.setListener(object : GameConfigBaseDialog.GameConfigDialogListener {
            // Configuration results are ignored, because only model selection signals completion
            // here.
            override fun onGameConfigured(
                gameModelId: Int,
                gameDataHolder: GameDataHolder
            ) {
            }

            override fun onDeeplinkHandled(fromFragmentName: String?) {
                super.onDeeplinkHandled(fromFragmentName)
            }

            override fun onGameModelSelected(
                gameModelId: Int,
                gameTypeModel: BaaziCardDataModel.GameDataModel
            ) {
                // The no-argument Handler binds to the calling thread's looper, so
                // onDownloadComplete runs on that thread 20 ms after the selection callback
                // returns.
                Handler().postDelayed({
                    onDownloadComplete()
                }, 20L)
            }

            override fun handleDeeplink(fromFragmentName: String?): Boolean {
                return super.handleDeeplink(fromFragmentName)
            }

        })
        // The dialog is shown with a null tag, so it cannot be looked up by tag later.
        baaziDialog.show(activity.supportFragmentManager, null)
    }
}
