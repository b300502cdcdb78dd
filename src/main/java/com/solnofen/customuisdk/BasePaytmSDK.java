/*
 * Sets up and drives a payment SDK session on Android. BaseBuilder collects the merchant
 * parameters, and the validating constructor stores the application context, registers the
 * merchant listener with DirectPaymentBL, fills DependencyProvider with default helpers and pushes
 * order, amount and token data into MerchantBL. startTransaction then either opens ResultActivity
 * for UPI intent requests or hands the request to PaymentUtility. Results come back through the
 * shared static callbackListener, which logs an event, turns the raw bundle into a TransactionInfo
 * for the merchant listener and closes ResultActivity. State lives in static fields and
 * singletons, so it outlives any one instance until clearPaytmSDKData resets part of it.
 */
package com.solnofen.customuisdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solnofen.customuisdk.Gtm.NativeSdkGtmLoader;
import com.solnofen.customuisdk.Utils.Server;
import com.solnofen.customuisdk.app.CardProcessTransactionListener;
import com.solnofen.customuisdk.app.PaytmSDKCallbackListener;
import com.solnofen.customuisdk.base.CallbackListener;
import com.solnofen.customuisdk.base.DependencyProvider;
import com.solnofen.customuisdk.common.Constants.SDKConstants;
import com.solnofen.customuisdk.common.model.RiskInfoCache;
import com.solnofen.customuisdk.common.utils.GetLocation;
import com.solnofen.customuisdk.common.widget.PaytmConsentCheckBox;
import com.solnofen.customuisdk.dataSource.OneClickResponse;
import com.solnofen.customuisdk.dataSource.PaymentDataSource;
import com.solnofen.customuisdk.dataSource.PaymentsDataImpl;
import com.solnofen.customuisdk.dataSource.PaytmContextDataImpl;
import com.solnofen.customuisdk.dataSource.PaytmContextDataSource;
import com.solnofen.customuisdk.dataSource.SolnoFenUtilRepository;
import com.solnofen.customuisdk.dataSource.models.PaymentRequestModel;
import com.solnofen.customuisdk.dataSource.models.UpiIntentRequestModel;
import com.solnofen.customuisdk.dataSource.utils.PaymentUtility;
import com.solnofen.customuisdk.dataSource.utils.ResultActivity;
import com.solnofen.customuisdk.paymethods.datasource.NativeSDKRepository;
import com.solnofen.customuisdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import com.solnofen.customuisdk.paymethods.model.processtransaction.ResultInfo;
import com.solnofen.customuisdk.transaction.model.TransactionInfo;

import java.util.HashMap;

import lombok.SneakyThrows;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class BasePaytmSDK {

    /**
     * Application context shared by every instance and static helper. It is set by the validating
     * constructor, initializeDataLayerParent or reInitialiseSdkParams, and read by
     * getApplicationContext and checkIfHelperIsNull.
     */
    protected static Context appContext;
    protected static String googleSafteyKey;
    /**
     * Static holders for a cashier request id and a UPI transaction id, written and read only
     * through the static accessors at the end of the class.
     */
    private static String mCashierRequestId, mUPITransId;
    public static Server server;

    /**
     * Single listener installed into DependencyProvider that turns SDK-internal result events into
     * calls on the merchant's PaytmSDKCallbackListener. Most paths log a Response_Back event with
     * a status and then close ResultActivity.
     */
    private static final CallbackListener callbackListener = new CallbackListener() {
        @Override
        public void onTransactionResponse(@Nullable Bundle inResponse, String status, String statusCode) {
            // A null bundle or an empty RESPONSE string is treated as pending: the raw status and
            // statusCode go through onTransactionPending, and the result screen is closed.
            if (inResponse == null || TextUtils.isEmpty(inResponse.getString(SDKConstants.RESPONSE))) {
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("status", "pending");
                if (DependencyProvider.getEventLogger() != null)
                    DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", eventMap);
                onTransactionPending(status,statusCode);
                ResultActivity.Companion.killActivity();
                return;
            }
            String inResponseString = inResponse.getString(SDKConstants.RESPONSE);
            OneClickResponse oneClickResponse = null;
            if (inResponse.containsKey("oneClickResponse"))
                oneClickResponse = inResponse.getParcelable("oneClickResponse");
            JSONObject inResponseObj;
            try {
                ResultInfo resultInfo = null;
                // Gson parse errors are logged and swallowed so the JSONObject parse below still
                // runs; only a JSONException from that parse falls through to the pending path.
                try {
                    Gson gson = new Gson();
                    resultInfo = gson.fromJson(inResponseString, ResultInfo.class);
                } catch (JsonParseException e) {
                    if (DependencyProvider.getEventLogger() != null)
                        DependencyProvider.getEventLogger().sendCrashLogs("com.solnofen.customuisdk.main", "core-onTransactionResponse", e);
                }

                inResponseObj = new JSONObject(inResponseString);

                // optString returns an empty string when RETRY MSG is absent, so the message falls
                // back to RESPMSG; e.g. a response with RESPMSG Txn Success and no RETRY MSG
                // yields the message Txn Success.
                String retryMessage = inResponseObj.optString("RETRY MSG");
                // The null fallback keeps a missing BANK RESPONSE as null rather than an empty
                // string.
                String bankResponseString = inResponseObj.optString("BANK RESPONSE", null);

                // When Gson produced a ResultInfo, it is replaced by one built from the JSON keys
                // STATUS, RESPCODE, the chosen message and RETRY, with the other two flags false.
                if (resultInfo != null) {
                    resultInfo = new ResultInfo(inResponseObj.optString("STATUS"), inResponseObj.optString("RESPCODE"),
                            TextUtils.isEmpty(retryMessage) ? inResponseObj.optString("RESPMSG") : retryMessage,
                            false, inResponseObj.optBoolean("RETRY"), false);
                }
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("status", "success");
                if (DependencyProvider.getEventLogger() != null)
                    DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", eventMap);
                // The merchant gets the result info, the full JSON object and the bank response;
                // the listener is looked up through DirectPaymentBL, so nothing is delivered when
                // none was registered.
                if (getCallbackListener() != null) {
                    getCallbackListener().onTransactionResponse(new TransactionInfo(resultInfo, inResponseObj, null, bankResponseString));
                }
            } catch (JSONException e) {
                if (DependencyProvider.getEventLogger() != null)
                    DependencyProvider.getEventLogger().sendCrashLogs("com.solnofen.customuisdk.main", "onTransactionResponse", e);
                onTransactionPending(status, statusCode);
            }
            // Reached after both the success path and the malformed-JSON path, so the result
            // screen closes either way.
            ResultActivity.Companion.killActivity();
        }

        // Builds a minimal result for the merchant; e.g. a null status and a null statusCode give
        // ResultInfo(PENDING, UNKNOWN, UNKNOWN) with all flags false, wrapped in a TransactionInfo
        // with no JSON or bank response.
        public void onTransactionPending(String status, String statusCode) {
            if (status == null)
                status = "PENDING";

            if(statusCode == null)
                statusCode = "UNKNOWN";

            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("status", status);
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", eventMap);
            // statusCode fills both the response code slot and the message slot; concatenating
            // with the empty string leaves a non-null code unchanged.
            ResultInfo resultInfo = new ResultInfo(status, "" + statusCode, statusCode, false, false, false);

            if (getCallbackListener() != null) {
                getCallbackListener().onTransactionResponse(new TransactionInfo(resultInfo, null, null, null));
            }

        }

        @Override
        public void onTransactionCancel(int paramNullErrorCode, @androidx.annotation.Nullable String inErrorMsg) {
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "param_null_generic_error_thrown", null);
            }
            // Only the three param-null codes reach the merchant; any other code is just logged,
            // and the result screen stays open.
            if (paramNullErrorCode == SDKConstants.ERROR_CODE_MERCHANT_HELPER_NULL ||
                    paramNullErrorCode == SDKConstants.ERROR_CODE_MERCHANT_PARAM_NULL ||
                    paramNullErrorCode == SDKConstants.ERROR_CODE_PARAM_NULL_CLOSE_SDK) {
                if (getCallbackListener() != null) {
                    // If the merchant's handler throws, it is called once more with
                    // ERROR_CODE_MERCHANT_EXCEPTION and the exception message; a second throw
                    // propagates.
                    try {
                        getCallbackListener().onGenericError(paramNullErrorCode, inErrorMsg);
                    } catch (Exception e) {
                        getCallbackListener().onGenericError(SDKConstants.ERROR_CODE_MERCHANT_EXCEPTION, e.getMessage());
                    }
                    // With a listener present, only ERROR_CODE_PARAM_NULL_CLOSE_SDK goes on to
                    // close the result screen, while the helper-null and merchant-param-null codes
                    // return and keep it open. Without a listener, all three codes close it.
                    if (paramNullErrorCode != SDKConstants.ERROR_CODE_PARAM_NULL_CLOSE_SDK)
                        return;
                }
                ResultActivity.Companion.killActivity();
            }
        }

        @Override
        public void onBackPressedCancelTransaction() {
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("status", "backPressed");
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", eventMap);
            if (getCallbackListener() != null)
                getCallbackListener().onBackPressedCancelTransaction();
            ResultActivity.Companion.killActivity();
        }

        @Override
        public void networkError() {
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("status", "networkIssue");
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", eventMap);
            if (getCallbackListener() != null)
                getCallbackListener().networkError();
            ResultActivity.Companion.killActivity();
        }

        @Override
        public void onSessionExpire(@NotNull Exception paramNullErrorCode) {


        }

        @Override
        public void onProcessTransactionResponse(@Nullable Bundle inResponse) {
            // Forwards the processTransactionInfo extra only when a card listener is registered
            // and the bundle is non-null; the cast expects that extra to be a
            // ProcessTransactionInfo. The result screen closes in every case.
            if (DirectPaymentBL.getInstance().getCardProcessTransactionListener() != null)
                if (inResponse != null) {
                    DirectPaymentBL.getInstance().getCardProcessTransactionListener().onCardProcessTransactionResponse((ProcessTransactionInfo) inResponse.getSerializable("processTransactionInfo"));
                }
            ResultActivity.Companion.killActivity();
        }
    };

    /**
     * Fills only the DependencyProvider slots that are still empty, so helpers set earlier by
     * initializeDataLayerParent or the host app are kept. EventLoggerImpl is built from
     * appContext, so appContext must be assigned before this runs.
     */
    private void checkIfHelperIsNull() {
        if (DependencyProvider.getMerchantHelper() == null)
            DependencyProvider.setMerchantHelper(new MerchantHelperImpl());

        if (DependencyProvider.getEventLogger() == null)
            DependencyProvider.setEventLogger(new EventLoggerImpl(appContext));

        if (DependencyProvider.getEasyPayProvider() == null)
            DependencyProvider.setEasyPayProvider(new EasyPayProviderImpl());

        if (DependencyProvider.getPaytmHelper() == null)
            DependencyProvider.setPaytmHelper(new PaytmHelperImpl());

        if (DependencyProvider.getUtilitiesHelper() == null)
            DependencyProvider.setUtilitiesHelper(new UtilityHelperImpl());

        if (DependencyProvider.getFlowNavigator() == null)
            DependencyProvider.setFlowNavigator(new FlowNavigatorImpl());

        if (DependencyProvider.getGTMloader() == null)
            DependencyProvider.setGTMLoader(new GTMLoaderImpl());

        if (DependencyProvider.getCallbackListener() == null)
            DependencyProvider.setCallbackListener(callbackListener);
    }

    /**
     * Unlike checkIfHelperIsNull, this overwrites every DependencyProvider slot with a fresh
     * default, replacing helpers installed before. It then initialises risk info and location with
     * the context, and stores that context as given rather than its application context.
     */
    public static void initializeDataLayerParent(Context context) {
        appContext = context;
        DependencyProvider.INSTANCE.setAppContext(context);
        DependencyProvider.setMerchantHelper(new MerchantHelperImpl());
        DependencyProvider.setPaytmHelper(new PaytmHelperImpl());
        DependencyProvider.setGTMLoader(new GTMLoaderImpl());
        DependencyProvider.setEasyPayProvider(new EasyPayProviderImpl());
        DependencyProvider.setUtilitiesHelper(new UtilityHelperImpl());
        DependencyProvider.setFlowNavigator(new FlowNavigatorImpl());
        DependencyProvider.setEventLogger(new EventLoggerImpl(context));
        DependencyProvider.setCallbackListener(callbackListener);

        RiskInfoCache.initializeRiskRelatedInfo();
        GetLocation.getManger().init(context);
    }


    /**
     * Default Constructor - doesn't do anything
     */
    public BasePaytmSDK() {
    }

    /**
     * Fails fast with IllegalArgumentException on a null context, on no listener of either kind,
     * on a non-positive amount, or on an empty mid, orderId or txnToken; e.g. amount 0.0 is
     * rejected while 0.01 passes.
     */
    public BasePaytmSDK(BaseBuilder baseBuilder) {
        if (baseBuilder.context == null)
            throw new IllegalArgumentException("Context cannot be null");

        if (baseBuilder.callbackListener == null && baseBuilder.cardProcessTransactionListener == null)
            throw new IllegalArgumentException("Callback listener cannot be null");

        if (baseBuilder.amount <= 0.0)
            throw new IllegalArgumentException("Amount should be greater than 0");

        if (TextUtils.isEmpty(baseBuilder.mid))
            throw new IllegalArgumentException("Invalid Mid");

        if (TextUtils.isEmpty(baseBuilder.orderId))
            throw new IllegalArgumentException("Invalid orderId");

        if (TextUtils.isEmpty(baseBuilder.txnToken))
            throw new IllegalArgumentException("Invalid txn token");

        // Keeping only the application context avoids holding the caller's activity in a static
        // field. This must come before checkIfHelperIsNull, which hands appContext to
        // EventLoggerImpl.
        appContext = baseBuilder.context.getApplicationContext();

        // A card listener takes precedence: it is registered both as the card listener and as the
        // general callback listener.
        if (baseBuilder.cardProcessTransactionListener != null) {
            DirectPaymentBL.getInstance().setCardProcessTransactionListener(baseBuilder.cardProcessTransactionListener);
            DirectPaymentBL.getInstance().setCallbackListener(baseBuilder.cardProcessTransactionListener);
        } else
            DirectPaymentBL.getInstance().setCallbackListener(baseBuilder.callbackListener);

        NativeSDKRepository.init(appContext, false);

        // Each build generates a new request id in DirectPaymentBL.
        DirectPaymentBL.getInstance().generateRequestId();

        // Runs before the event logger calls below, so a logger is in place when init and
        // SDK_initialized are sent.
        checkIfHelperIsNull();

        if (!TextUtils.isEmpty(baseBuilder.txnToken))
            MerchantBL.getMerchantInstance().setParseData(baseBuilder.txnToken, true, baseBuilder.amount, baseBuilder.orderId, baseBuilder.mid, "");
        else
            MerchantBL.getMerchantInstance().setParseData(baseBuilder.amount, baseBuilder.mid, "", "");

        // set assist flag
        setEnablePaytmAssist(baseBuilder.isAssistEnabled);

        // A server from the deprecated builder setter is applied before any custom endpoint URL,
        // so when both are set the URL call comes last.
        if (baseBuilder.server != null)
            NativeSdkGtmLoader.setServer(baseBuilder.server);

        if (!TextUtils.isEmpty(baseBuilder.serverUrl))
            NativeSdkGtmLoader.setServerUrl(baseBuilder.serverUrl);

        if (!TextUtils.isEmpty(baseBuilder.custId))
            MerchantBL.getMerchantInstance().setClientId(baseBuilder.custId);

        /*
        Set Logging Enabled flag
         */
        DirectPaymentBL.getInstance().setLoggingEnabled(baseBuilder.enableLogging);

        /*
        merchantCallbackUrl
         */
        MerchantBL.getMerchantInstance().setMerchantCallbackUrl(baseBuilder.merchantCallbackUrl);

        // Sending orderId and mid to the event logger
        if (DependencyProvider.getEventLogger() != null) {
            // init receives this orderId and mid before the SDK_initialized event is sent.
            DependencyProvider.getEventLogger().init(baseBuilder.orderId, baseBuilder.mid);
            DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "SDK_initialized", null);
        }
    }


    @Keep
    private void setEnablePaytmAssist(boolean isAssistEnabled){
        MerchantBL.getMerchantInstance().setPaytmAssistEnabled(isAssistEnabled);
    }

    /**
     * Resets the DirectPaymentBL and MerchantBL singletons and the consent checkbox instance, then
     * closes the result screen; appContext, the static ids and DependencyProvider helpers are left
     * as they are.
     */
    @Keep
    public static void clearPaytmSDKData() {
        DirectPaymentBL.getInstance().clearInstance();
        MerchantBL.getMerchantInstance().clearInstance();
        PaytmConsentCheckBox.destroyInstance();
        ResultActivity.Companion.killActivity();
    }

    public static String getAppVersion() {
        return "1.0";
    }

    public static String getNativeSdkVersion() {
        return "1.0";
    }

    @Keep
    @SneakyThrows
    public static Context getApplicationContext() {
        if (appContext == null)
            throw new SDKNotInitializedException();
        return appContext;
    }

    /**
     * Returns the listener the builder registered in DirectPaymentBL, which is the card listener
     * when one was given; callbackListener above fetches its target through this method on every
     * event.
     */
    @Keep
    public static PaytmSDKCallbackListener getCallbackListener() {
        return DirectPaymentBL.getInstance().getCallbackListener();
    }

    @Keep
    public static PaytmContextDataSource getPaymentContextHelper() {
        return PaytmContextDataImpl.INSTANCE;
    }

    @Keep
    public static PaymentDataSource getPaymentsHelper() {
        return PaymentsDataImpl.INSTANCE;
    }

    @Keep
    public static SolnoFenUtilRepository getPaymentsUtilRepository() {
        return SolnoFenUtilRepository.INSTANCE;
    }

    @Keep
    public static void setCallingBridge(String callingSource) {
        DirectPaymentBL.getInstance().setCallingBridge(callingSource);
    }

    /**
     * Passes the selection to NativeSdkGtmLoader.setServerUrl and also keeps it in the public
     * static server field.
     */
    @Keep
    public static void setServer(Server selectedServer) {
        NativeSdkGtmLoader.setServerUrl(selectedServer);
        server = selectedServer;
    }

    /**
     * Empty or null endpoints are ignored, so the loader's current URL stays unchanged.
     */
    @Keep
    public static void setCustomEndPoint(String selectedServer) {
        if (!TextUtils.isEmpty(selectedServer))
            NativeSdkGtmLoader.setServerUrl(selectedServer);
    }

    public static @androidx.annotation.Nullable
    String getGoogleSafteyKey() {
        return googleSafteyKey;
    }

    @Keep
    public static class BaseBuilder {
        /**
         * Optional; the constructor applies it only when non-null.
         */
        @Nullable
        private Server server = null;
        private Context context;
        private String mid;
        private String orderId;
        private String txnToken;
        private PaytmSDKCallbackListener callbackListener;
        private CardProcessTransactionListener cardProcessTransactionListener;
        private double amount;
        private boolean isAssistEnabled;
        private boolean enableLogging;
        private String appVersion;
        private String merchantCallbackUrl;
        private String custId;
        private String serverUrl;
        @Keep
        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
        @Keep
        public BaseBuilder() {
        }

        /**
         * The four constructors cover the combinations of optional custId and the two listener
         * kinds. Each fills exactly one listener, so the constructor's listener check passes only
         * when that one is non-null.
         */
        @Keep
        public BaseBuilder(Context context, String mid, String orderId, String txnToken, double amount,
                           PaytmSDKCallbackListener callbackListener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.callbackListener = callbackListener;
        }

        @Keep
        public BaseBuilder(Context context, String mid, String orderId, String txnToken, double amount,
                           CardProcessTransactionListener cardProcessTransactionListener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.cardProcessTransactionListener = cardProcessTransactionListener;
        }

        @Keep
        public BaseBuilder(Context context, String mid, String orderId, String txnToken, String custId, double amount,
                           PaytmSDKCallbackListener callbackListener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.custId = custId;
            this.callbackListener = callbackListener;
        }

        @Keep
        public BaseBuilder(Context context, String mid, String orderId, String txnToken, String custId, double amount,
                           CardProcessTransactionListener cardProcessTransactionListener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.custId = custId;
            this.cardProcessTransactionListener = cardProcessTransactionListener;
        }

        @Deprecated
        @Keep
        public void setServer(Server server) {
            this.server = server;
        }

        @Keep
        public void setAssistEnabled(boolean assistEnabled) {
            isAssistEnabled = assistEnabled;
        }

        @Keep
        public void setCustomEndPoint(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        @Keep
        public void setMerchantCallbackUrl(String merchantCallbackUrl) {
            this.merchantCallbackUrl = merchantCallbackUrl;
        }

        @Keep
        public void setLoggingEnabled(boolean enableLogging) {
            this.enableLogging = enableLogging;
        }

        /**
         * Runs the validating constructor, so it throws IllegalArgumentException on bad input and
         * otherwise overwrites the shared static SDK state.
         */
        @Keep
        public BasePaytmSDK build() {
            return new BasePaytmSDK(this);
        }
    }

    /**
     * Ensures DependencyProvider is filled even if no build() ran. UPI intent requests open
     * ResultActivity directly; every other request model goes to PaymentUtility.
     */
    @Keep
    public void startTransaction(Context activityInstance, PaymentRequestModel paymentRequestModel) {
        checkIfHelperIsNull();
        /*UPI INTENT FLOW*/
        if (paymentRequestModel instanceof UpiIntentRequestModel)
            startResultActivity(activityInstance,paymentRequestModel);
        else
            PaymentUtility.INSTANCE.startTransaction(activityInstance, paymentRequestModel);
    }

    /**
     * Packs the UPI intent's payment flow, selected app name and activity info into extras next to
     * payType 187 for ResultActivity.
     */
    private void startResultActivity(Context activityInstance, PaymentRequestModel paymentRequestModel) {
        Intent intent= new Intent(activityInstance, ResultActivity.class);
        if(paymentRequestModel instanceof UpiIntentRequestModel) {
            UpiIntentRequestModel upiIntentRequestModel = (UpiIntentRequestModel) paymentRequestModel;
            intent.putExtra("payType", 187);
            intent.putExtra("paymentFlow", upiIntentRequestModel.getPaymentFlow());
            intent.putExtra("selectedAppName", upiIntentRequestModel.getSelectedAppName());
            intent.putExtra("activityInfo", upiIntentRequestModel.getActivityInfo());
        }
        activityInstance.startActivity(intent);
    }

    /**
     * Opens ResultActivity with payType 191 and no other extras.
     */
    @Keep
    public void openPaytmAppForAddMoneyToWallet(Context activityInstance) {
        Intent intent = new Intent(activityInstance, ResultActivity.class);
        intent.putExtra("payType", 191);
        activityInstance.startActivity(intent);
    }

    /**
     * Reloads order data without a rebuild: parse data and server are always overwritten,
     * appContext is set only if still null, and the callback URL only if none is stored. Listeners
     * and DependencyProvider are not touched.
     */
    @Keep
    public void reInitialiseSdkParams(Context context, String mid, String orderId, String tokenId, double amount, Server server, String merchantCallbackUrl) {
        MerchantBL.getMerchantInstance().setParseData(tokenId, true, amount, orderId, mid, "");
        if (appContext == null)
            appContext = context.getApplicationContext();
        NativeSdkGtmLoader.setServer(server);
        if (MerchantBL.getMerchantInstance().getMerchantCallbackUrl() == null)
            MerchantBL.getMerchantInstance().setMerchantCallbackUrl(merchantCallbackUrl);
    }

    /**
     * Values persist until overwritten, since clearPaytmSDKData does not reset these static ids.
     */
    public static String getCashierRequestId() {
        return mCashierRequestId;
    }

    public static void setCashierRequestId(String mCashierRequestId) {
        BasePaytmSDK.mCashierRequestId = mCashierRequestId;
    }

    public static String getTransId() {
        return mUPITransId;
    }

    public static void setTransId(String mUPITransId) {
        BasePaytmSDK.mUPITransId = mUPITransId;
    }
}
