/*
 * Keeps one shared map from helper name to payment SDK helper and drives the helpers' life cycle.
 * initializeSdks picks the helpers for a pay type, then registers and initializes each one, either
 * inline or on background coroutines. getSdk and checkSdkAvailability later look helpers up by
 * name, and the latter warns the user when a registered helper reports itself unavailable.
 * terminateAll terminates every helper, empties the map and drops the singleton, so the next
 * getInstance starts a fresh, empty registry.
 */
package com.cydeno.bridaVik.payins.utils.sdkManager

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.core.R as StringsR
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.logger.WLogger
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.pref.AppConfig
import com.cydeno.bridaVik.payins.models.PayType
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.PaymentSdkInterface
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AmazonPaySdkHelper
import unnamed.CashFreeSdkHelper
import unnamed.CheckoutSdkHelper
import unnamed.GooglePlayBillingSdkHelper
import unnamed.InaiSdkHelper
import unnamed.JuspaySdkHelper
import unnamed.PaytmSDKHelperV2
import unnamed.PhonePeSdkHelper
import unnamed.RazorPaySdkHelper

/**
 * Singleton registry for managing multiple payment SDKs
 */
class PaymentSdkRegistry {
    /**
     * The key is getSdkName(), which defaults to the helper's simple class name. A concurrent map
     * is needed because the background path calls registerSdk from several coroutines at once.
     */
    private val sdks = ConcurrentHashMap<String, PaymentSdkInterface>()
    
    /**
     * Gets an SDK by its name
     * @param name The name of the SDK
     * @return The SDK instance or null if not found
     */
    fun getSdk(name: String?): PaymentSdkInterface? {
        // Null and "" both return null without a lookup, which also keeps null away from
        // ConcurrentHashMap, since it rejects null keys.
        if (name.isNullOrEmpty()) {
            WLogger.forest.tag(TAG).logDebug { "SDK name is null or empty" }
            return null
        }
        return sdks[name]
    }
    
    /**
     * Registers and initializes the payment SDKs for the given pay type,
     * on a background dispatcher when enabled in the app config
     * @param activity The activity context
     */
     fun initializeSdks(
         activity: FragmentActivity,
         payType: PayType,
         paymentFlow: PaymentFlowType
     ) {
         val paymentFlowType = paymentFlow
         WLogger.forest.tag(TAG).logDebug { "Initializing all payment SDKs" }
         // ADD_CASH builds nine helpers and WITHDRAWAL builds only InaiSdkHelper. Helpers built
         // with a constructor are new objects on every call. On a repeat call those new objects
         // still get initialize, but getSdk keeps returning the instances registered first.
         val sdkInList = when (payType) {
             PayType.ADD_CASH -> listOf(
                 AmazonPaySdkHelper(),
                 CashFreeSdkHelper.getInstance(),
                 GooglePlayBillingSdkHelper.getOrCreate(),
                 InaiSdkHelper(),
                 JuspaySdkHelper(),
                 PaytmSDKHelperV2.getOrCreate(),
                 PhonePeSdkHelper(),
                 RazorPaySdkHelper(),
                 CheckoutSdkHelper(),
             )
             PayType.WITHDRAWAL -> listOf(InaiSdkHelper())
         }
         // Each helper gets its own coroutine on Dispatchers.Default in the activity's
         // lifecycleScope. That coroutine is cancelled with the activity. This method returns
         // before any helper is registered, so an immediate getSdk may return null.
         if (AppConfig.isPaymentSdkBgInitEnabled()){
             sdkInList.forEach { sdk ->
                 activity.lifecycleScope.launch(Dispatchers.Default) {
                     WLogger.forest.tag(TAG).logDebug { "Initializing ${sdk.getSdkName()} SDK" }
                     // Registering before initialize lets getSdk find the helper while its
                     // initialization is still running.
                     registerSdk(sdk)
                     sdk.initialize(activity, paymentFlowType)
                 }
             }
         }else{
             // Inline path: helpers are registered and initialized one after another, in list
             // order, on the calling thread. All are registered by the time the method returns.
             sdkInList.forEach { sdk ->
                 WLogger.forest.tag(TAG).logDebug { "Initializing ${sdk.getSdkName()} SDK" }
                 registerSdk(sdk)
                 sdk.initialize(activity, paymentFlowType)
             }
         }
    }

    /**
     * Registers an SDK with the registry
     * @param sdk The SDK to register
     */
    fun registerSdk(sdk: PaymentSdkInterface) {
        // Two helpers whose names match share one slot.
        val name = sdk.getSdkName()
        // A duplicate name is ignored, so the first registered instance stays in the map.
        if (!sdks.containsKey(name)) {
            sdks[name] = sdk
            WLogger.forest.tag(TAG).logDebug { "Registered $name SDK" }
        }
    }
    
    /**
     * Terminates all registered SDKs
     * @param force Whether to force termination
     */
    fun terminateAll(force: Boolean) {
        // On an empty map the early return skips the reset below, so the current singleton stays
        // in place.
        if (sdks.isEmpty()) {
            WLogger.forest.tag(TAG).logDebug { "No SDKs registered, nothing to terminate" }
            return
        }
        // ConcurrentHashMap iteration does not throw if another thread registers during the loop,
        // though such a helper may or may not be terminated.
        sdks.forEach { (name, sdk) ->
            WLogger.forest.tag(TAG).logDebug { "Terminating $name SDK" }
            sdk.terminate(force)
        }
        // Clearing the map and then nulling the singleton means the next getInstance builds a new
        // registry. Code still holding the old object sees an empty map.
        sdks.clear()
        instance = null
        WLogger.forest.tag(TAG).logDebug { "All payment SDKs terminated" }
    }
    
    companion object {
        private const val TAG = "PaymentSdkRegistry"
        /**
         * Volatile plus the second null check inside synchronized stops two threads from each
         * creating a registry. The first, lock-free read skips locking once an instance exists.
         */
        @Volatile
        private var instance: PaymentSdkRegistry? = null
        
        /**
         * Gets the singleton instance of PaymentSdkRegistry
         */
        fun getInstance(): PaymentSdkRegistry {
            return instance ?: synchronized(this) {
                instance ?: PaymentSdkRegistry().also { instance = it }
            }
        }
        
        /**
         * Checks if an SDK is available for the given payment gateway
         * @param gateway The payment gateway to check
         * @param activity The activity context for showing error dialogs
         * @return false if a registered SDK is unavailable, true otherwise
         */
        fun checkSdkAvailability(gateway: PaymentGateway, activity: FragmentActivity?): Boolean {
            // helperName must equal the helper's getSdkName(); otherwise the lookup misses and the
            // check passes.
            val sdkName = gateway.helperName
            val sdk = getInstance().getSdk(sdkName)
            
            // Returns false only when a helper is registered under that name and says it is
            // unavailable. An unregistered, null or empty name returns true. For example,
            // helperName null leads getSdk to return null, so the result is true.
            if (sdk != null && !sdk.isAvailable()) {
                // With a null activity, neither the dialog nor the analytics event happens, but
                // the result is still false.
                activity?.let {
                    // One-button failure dialog, shown on the activity's fragment manager with no
                    // tag.
                    StandardDialog.newInstance(
                        DialogData.DialogDataSubHeader(
                            dialogImageInfo =
                                DialogImageInfo.IconDefaultBg(
                                    image =
                                        DialogImage.DialogImageLottie.DialogLottieDetails(
                                            LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED,
                                        ),
                                ),
                            title =
                                getStringFromHelper(R.string.n2).uppercase(Locale.ROOT),
                            subtitle =
                                getStringFromHelper(R.string.o2),
                            dialogButtons =
                                DialogButtons.VerticalDialogButtons(
                                    buttons =
                                        listOf(
                                            ButtonData(
                                                text = getStringFromHelper(StringsR.string.c2).uppercase(Locale.ROOT),
                                                analyticEvent =
                                                    AnalyticEvent(
                                                        "PAYMENT_SDK_NOT_INCLUDED_DIALOG_OK_CLICKED",
                                                    ),
                                            ),
                                        ),
                                ),
                        ),
                    ).show(it.supportFragmentManager, null)
                    
                    // Records which helper name and gateway triggered the dialog.
                    EventX.post(
                        AnalyticsEvent(
                            "PAYMENT_SDK_NOT_INCLUDED_DIALOG_SHOWN",
                            bundleOf("sdkName" to sdkName, "gateway" to gateway.name)
                        )
                    )
                }
                return false
            }
            return true
        }
    }
}
