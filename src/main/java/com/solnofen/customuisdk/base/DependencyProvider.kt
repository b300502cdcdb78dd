/*
 * Holds one process-wide instance of each pluggable SDK interface, such as the logger, navigator,
 * helpers and callback listener, plus the application Context. A host registers each
 * implementation through its setter, and other code reads it back through the matching getter.
 * Each getter returns null until its setter has run, so setup must finish before any caller relies
 * on a dependency. The fields are plain vars with no synchronization, and a later set replaces the
 * earlier instance.
 */
package com.solnofen.customuisdk.base

import android.content.Context

import androidx.annotation.Keep

@Keep
object DependencyProvider {

    /**
     * Every field here starts as null and is filled only by its setter; nothing resets it back to
     * null.
     */
    private var eventLogger: EventLogger? = null
    private var flowNavigator: FlowNavigator? = null
    private var utilitiesHelper : UtilityHelper? = null
    private var visaHelper: VisaHelper? = null
    private var gtmLoader: GTMLoader? = null
    @JvmStatic
    var webRedirectionProvider: WebRedirectionProvider? = null
    private var callbackListener:CallbackListener? = null
    private var easyPayProvider:EasyPayProvider? = null
    private var paytmHelper:PaytmHelper?=null
    private var merchantHelper:MerchantHelper?=null
    /**
     * Read-only view of the stored context; it stays null until setAppContext is called.
     */
    @JvmStatic
    val appContext: Context?
        get() = _appContext

    private var _appContext: Context? = null

    fun setAppContext(context: Context) {
        _appContext = context.applicationContext
    }

    @JvmStatic
    fun getCallbackListener(): CallbackListener? = callbackListener

    /**
     * The setters take non-null arguments, so a dependency can be replaced but never cleared.
     */
    @JvmStatic
    fun setCallbackListener(listener: CallbackListener) {
        callbackListener = listener
    }

    @JvmStatic
    fun getEventLogger(): EventLogger? = eventLogger

    @JvmStatic
    fun setEventLogger(provider: EventLogger) {
        eventLogger = provider
    }

    @JvmStatic
    fun getFlowNavigator(): FlowNavigator? = flowNavigator

    @JvmStatic
    fun setFlowNavigator(flowNavigator: FlowNavigator) {
        this.flowNavigator = flowNavigator
    }

    @JvmStatic
    fun getUtilitiesHelper(): UtilityHelper? = utilitiesHelper

    @JvmStatic
    fun setUtilitiesHelper(utilityHelper: UtilityHelper) {
        utilitiesHelper = utilityHelper
    }

    @JvmStatic
    fun getVisaHelper(): VisaHelper? = visaHelper

    @JvmStatic
    fun setVisaHelper(visaHelper: VisaHelper) {
        this.visaHelper = visaHelper
    }

    @JvmStatic
    fun getGTMloader(): GTMLoader? = gtmLoader

    @JvmStatic
    fun setGTMLoader(gtmLoader: GTMLoader) {
        this.gtmLoader = gtmLoader
    }

    @JvmStatic
    fun getEasyPayProvider(): EasyPayProvider? = easyPayProvider

    @JvmStatic
    fun setEasyPayProvider(provider: EasyPayProvider) {
        easyPayProvider = provider
    }

    @JvmStatic
    fun getPaytmHelper(): PaytmHelper? = paytmHelper

    @JvmStatic
    fun setPaytmHelper(paytmHelper: PaytmHelper) {
        this.paytmHelper = paytmHelper
    }

    @JvmStatic
    fun getMerchantHelper(): MerchantHelper? = merchantHelper

    @JvmStatic
    fun setMerchantHelper(merchantHelper: MerchantHelper) {
        this.merchantHelper = merchantHelper
    }
}
