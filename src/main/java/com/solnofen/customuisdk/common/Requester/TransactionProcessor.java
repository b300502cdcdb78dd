/*
 * Runs one payment attempt from the pay click to the end of the SDK. startTransaction logs the
 * click, checks the network, locks the UI and shows progress; handleProcessTransaction may first
 * fetch a one-click enrollment token and then sends the request body. When native JSON requests
 * are supported, the body goes through PaymentRepository and the response is routed by paymentType
 * to intent, direct-payment, bank-form or card handlers; otherwise the instrument is handed
 * straight to the pay screen. Outcomes end in a bank redirect, a listener callback or
 * PayUtility.finishSdk. The flags the setters store are read while the flow runs, so they are set
 * before startTransaction.
 */
package com.solnofen.customuisdk.common.Requester;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.solnofen.customuisdk.Utils.CardData;
import com.solnofen.customuisdk.base.DependencyProvider;
import com.solnofen.customuisdk.base.TranscationListener;
import com.solnofen.customuisdk.base.VisaListener;
import com.solnofen.customuisdk.common.listeners.ActivityInteractor;
import com.solnofen.customuisdk.common.listeners.PayFragmentInteractor;
import com.solnofen.customuisdk.common.listeners.TransactionProcessorListener;
import com.solnofen.customuisdk.common.model.RiskExtendedInfoHolder;
import com.solnofen.customuisdk.common.utils.LogUtility;
import com.solnofen.customuisdk.dataSource.OneClickResponse;
import com.solnofen.customuisdk.dataSource.models.UPICollectInterceptor;
import com.solnofen.customuisdk.paymethods.datasource.PaymentMethodDataSource;
import com.solnofen.customuisdk.paymethods.datasource.PaymentRepository;
import com.solnofen.customuisdk.paymethods.model.PaytmAssistParams;
import com.solnofen.customuisdk.paymethods.model.processtransaction.BankForm;
import com.solnofen.customuisdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import com.solnofen.customuisdk.paymethods.model.processtransaction.TxnInfo;
import com.solnofen.customuisdk.transaction.PayUtility;
import com.solnofen.customuisdk.transaction.PaymentInstrument;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionProcessor {

    /**
     * Page type that lets a bank form with directForms open the native direct page instead of a
     * redirect; handleBankTypeTransaction compares it ignoring case.
     */
    public static final String DIRECT = "direct";
    private PaytmAssistParams assistParams;
    private Context context;
    private PaymentInstrument paymentInstrument;
    private String paymentType;
    private boolean isVisaSingleClickEnabled;
    private CardData cardDetails;
    private boolean isRepeatTransaction;
    private TransactionProcessorListener transactionProcessorListener;
    private boolean skipBankForm;
    private UPICollectInterceptor collectInterceptor;
    private TranscationListener listener;
    /**
     * Card responses go to the host's callback listener as a Bundle only when this is true, a
     * callback listener exists, the merchant's PTC callback URL is not null and a response
     * arrived.
     */
    private boolean isCardPTCInfoRequired;

    /**
     * Assigned only in handleBankTypeTransaction when no bank form came back; finishSDK forwards
     * it to PayUtility.finishSdk, so other paths pass null unless an earlier call on this instance
     * set it.
     */
    private OneClickResponse oneClickResponse = null;
    /**
     * Consent is written into the request only when isEligibleForCoFT is also true and paymentType
     * is "CARD".
     */
    private boolean isCoFTConsentGiven = false;
    private boolean isEligibleForCoFT = false;

    /**
     * The one-click path needs both the flag and native JSON support. The enrollment lookup is
     * asynchronous and re-enters the three-argument overload from its callback, so the request is
     * sent only after the lookup ends; cardDetails is read there, so setCardDetails comes first on
     * that path.
     */
    private void handleProcessTransaction(final String paymentType, final View proceedButtonView) throws JSONException {
        if (isVisaSingleClickEnabled && isNativeJsonFlowEnabled()) {
            getVSCEnrollmentData(paymentType, proceedButtonView);
        } else {
            handleProcessTransaction(paymentType, proceedButtonView, null);
        }
    }

    /**
     * Passes a null button, so the progress helpers receive null as their view.
     */
    public void startTransaction() throws JSONException {
        startTransaction(null);
    }

    /**
     * An empty oneClickInfo is turned into null so getUpdatedRequestBody skips the merge. In the
     * non-native branch no response ever comes back here, so the UI is unlocked and progress
     * hidden right after the pay activity is opened with the instrument.
     */
    private void handleProcessTransaction(final String paymentType, final View proceedButtonView, String oneClickInfo) throws JSONException {
        if (TextUtils.isEmpty(oneClickInfo)) {
            oneClickInfo = null;
        }
        // Runs before getRequestBody is read below, because it may rewrite the body with the risk
        // string.
        updatePGParamsWithRiskInfo();
        if (isNativeJsonFlowEnabled()) {
            makeProcessTransactionRequest(paymentType,
                    getUpdatedRequestBody(paymentInstrument.getRequestBody(), oneClickInfo), proceedButtonView);
        } else {
            Intent payIntent = new Intent();
            payIntent.putExtra("Recharge_Payment_info",paymentInstrument);
            DependencyProvider.getFlowNavigator().openPayActivityNew(payIntent, context);
            enableUiInteraction();
            hidePaymentProgressbar(proceedButtonView);
        }
    }

    /**
     * Logs "pay_clicked" with payment method, mode and merchant amount. When offline it only hides
     * progress and shows a dismiss-only dialog; the UI was never locked on that branch, so there
     * is nothing to unlock.
     */
    public void startTransaction(final View proceedButtonView) throws JSONException {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("paymentOptionType", paymentInstrument.getGaPaymentMethod());
        paramMap.put("paymentModeType", paymentInstrument.getGaPaymentMode());
        paramMap.put("amount", DependencyProvider.getMerchantHelper().getAmount());
        if (DependencyProvider.getEventLogger() != null){
            DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "pay_clicked", paramMap);
        }
        if (!DependencyProvider.getUtilitiesHelper().isNetworkAvailable(context)) {
            hidePaymentProgressbar(proceedButtonView);
            DependencyProvider.getUtilitiesHelper().showNoInternetDialog(context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            // The UI is locked before any request; the handlers unlock it on the paths that return
            // control to the screen.
            if (context instanceof ActivityInteractor) {
                ((ActivityInteractor) context).disableUiInteraction();
            }
            showPaymentProgressbar(proceedButtonView);
            handleProcessTransaction(paymentType, proceedButtonView);
        }
    }

    public TransactionProcessor(Context context, String paymentType, PaymentInstrument paymentInstrument) {
        this.context = context;
        this.paymentType = paymentType;
        this.paymentInstrument = paymentInstrument;
    }

    /**
     * Two routes to the bank redirect page: a host implementing PayFragmentInteractor gets a
     * Bundle and adds a fragment in place, tagging the flow "Native_Plus_Redirection"; any other
     * host gets a new pay activity through an Intent. Assist params are split into bank code, pay
     * type and card type for the fragment but passed whole to the activity. The response body, its
     * bank form and redirect form are read without checks; handleInDirectPagesResponse checks the
     * redirect form before calling.
     */
    private void addPayFragment(ProcessTransactionInfo processTransactionInfo) {
        hidePaymentProgressbar(null);
        if (context instanceof PayFragmentInteractor) {
            Bundle payIntent = new Bundle();
            payIntent.putBoolean("isNewFlow", true);
            payIntent.putBoolean("oneClickFlow", isVisaSingleClickFlow());
            paymentInstrument.setGaFlowType("Native_Plus_Redirection");
            payIntent.putSerializable("Recharge_Payment_info", paymentInstrument);
            payIntent.putSerializable("bankFormItem", processTransactionInfo.getBody().getBankForm().getRedirectForm());
            if (assistParams != null) {
                payIntent.putString("BANK_CODE", assistParams.getBankCode());
                payIntent.putString("PAY_TYPE", assistParams.getPayType());
                payIntent.putString("cardType", assistParams.getCardType());
            }
            ((PayFragmentInteractor) context).addPayFragment(payIntent);
        } else {
            Intent payIntent = new Intent();
            payIntent.putExtra("Recharge_Payment_info",paymentInstrument);
            payIntent.putExtra("paytm_assist_parameters", assistParams);
            payIntent.putExtra("isNewFlow", true);
            payIntent.putExtra("oneClickFlow", isVisaSingleClickFlow());
            payIntent.putExtra("bankFormItem", processTransactionInfo.getBody().getBankForm().getRedirectForm());
            DependencyProvider.getFlowNavigator().openPayActivityNew(payIntent, context);
        }
    }

    /**
     * Reached through hidePaymentProgressbar, so hiding progress also closes the listener's sheet.
     */
    private void dismissSheet() {
        if (listener != null) {
            listener.dismissSheet();
        }
    }

    private void enableUiInteraction() {
        if (context instanceof ActivityInteractor) {
            ((ActivityInteractor) context).enableUiInteraction();
        }
    }

    /**
     * Casts context to Activity, so every path ending here needs the constructor's context to be
     * an Activity.
     */
    private void finishSDK(String data, String status, String responseCode) {
        hidePaymentProgressbar(null);
        PayUtility.finishSdk(((Activity) context), data, oneClickResponse, status, responseCode);
    }

    /**
     * Native JSON bodies use the camelCase key, while the PG params map uses the snake_case one.
     */
    private String getRiskInfoKey() {
        return isNativeJsonFlowEnabled() ? "riskExtendInfo" : "risk_extended_info";
    }

    /**
     * CoFT consent is added first, then oneClickInfo is parsed and nested as a JSON object, not as
     * a string. Example: body {"a":1} with oneClickInfo {"t":"x"} becomes
     * {"a":1,"oneClickInfo":{"t":"x"}}. If parsing fails a crash log is sent and the body is
     * returned as it stood after the consent step.
     */
    private String getUpdatedRequestBody(String requestBody, String oneClickInfo) {
        if (isEligibleForCoFT && "CARD".equals(paymentType)) {
            requestBody = getUpdatedRequestForCoFTConsent(requestBody);
        }
        if (TextUtils.isEmpty(oneClickInfo)) {
            return requestBody;
        }
        try {
            JSONObject jsonObject = new JSONObject(requestBody);
            jsonObject.put("oneClickInfo", new JSONObject(oneClickInfo));
            return jsonObject.toString();
        } catch (Exception e) {
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendCrashLogs("com.solnofen.customuisdk.data", "getUpdatedRequestBody", e);
            }
            return requestBody;
        }
    }

    /**
     * Any failure returns the body unchanged, so the request still goes out without a consent
     * object.
     */
    private String getUpdatedRequestForCoFTConsent(String requestBody) {
        try {
            JSONObject jsonObject = new JSONObject(requestBody);
            jsonObject.put("coftConsent", APIReqtGenerator.createJSONForCoFTConsent(context, isCoFTConsentGiven));
            return jsonObject.toString();
        } catch (JSONException e) {
            LogUtility.printStackTrace(e);
        } catch (Exception e) {
            LogUtility.printStackTrace(e);
        }
        return requestBody;
    }

    /**
     * Asks the enrollment helper for a token keyed on the card's first six digits, last four
     * digits, expiry and the merchant's customer id. Success stores the card details and token on
     * the instrument and continues with the token. On error, repeat transactions end the SDK with
     * TXN_FAILURE and a localized message; others continue without a token.
     */
    private void getVSCEnrollmentData(final String paymentType, final View proceedButtonView) {
        VisaListener visaListener = new VisaListener() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd(boolean status, String oneClickInfo) throws JSONException {
                LogUtility.d("visa", "on success enrollment");
                paymentInstrument.setCardDetails(cardDetails);
                paymentInstrument.setOneClickInfo(oneClickInfo);
                handleProcessTransaction(paymentType, proceedButtonView, oneClickInfo);
            }

            @Override
            public void onRequestError(String code, String message, String info) throws JSONException {
                LogUtility.d("visa", "on error enrollment");
                if (isRepeatTransaction) {
                    hidePaymentProgressbar(proceedButtonView);
                    Gson gson = new Gson();
                    PayUtility.finishSdk(((Activity)context),gson.toJson(new TxnInfo("TXN_FAILURE", "GOOGLE_SAFTEYNET_ERROR", context.getString(com.solnofen.customuisdk.data.R.string.paytm_one_click_error))), null,
                            "TXN_FAILURE", "GOOGLE_SAFTEYNET_ERROR");
                } else {
                    handleProcessTransaction(paymentType, proceedButtonView, null);
                }
            }
        };
        LogUtility.d("visa", "initializing enrollment");
        DependencyProvider.getVisaHelper().getOneClickInfo(cardDetails.getFirstSixDigit(), cardDetails.getLastFourDigit(), cardDetails.getExpiryDate(), DependencyProvider.getMerchantHelper().getCustomerId(), visaListener);
    }

    /**
     * The order matters. The interceptor sees the whole response as JSON first. skipBankForm then
     * stops all further handling; with no interceptor the SDK finishes with the response wrapped
     * under "BANK RESPONSE". A response without a bank form is treated as a completed payment.
     * Otherwise a direct page is tried before the redirect page.
     */
    private void handleBankTypeTransaction(final ProcessTransactionInfo processTransactionInfo, final View proceedButtonView) {
        if (collectInterceptor != null) {
            Gson gson = new Gson();
            collectInterceptor.onTransactionProcessed(gson.toJson(processTransactionInfo));
        }
        if (skipBankForm) {
            if (collectInterceptor == null) {
                JSONObject upiResponse = new JSONObject();
                try {
                    Gson gson = new Gson();
                    // Any serialization failure is ignored, leaving an empty JSON object as the
                    // finish data.
                    upiResponse.put("BANK RESPONSE", gson.toJson(processTransactionInfo));
                } catch (Exception ignored) {
                }
                PayUtility.finishSdk(((Activity)context), upiResponse.toString(), null, null, null);
            }
            return;
        }
        // Enrollment state is read before and after the token from the response is saved, so
        // PayUtility.getOneClickInfoResponse can tell whether this payment newly enrolled the
        // card; it reads the card details stored on the instrument.
        if (processTransactionInfo == null || processTransactionInfo.getBody() == null || processTransactionInfo.getBody().getBankForm() == null) {
            boolean enrollmentPreviousState = DependencyProvider.getVisaHelper().isEnrollmentSucess(paymentInstrument.getCardDetails().getFirstSixDigit(), paymentInstrument.getCardDetails().getLastFourDigit(), paymentInstrument.getCardDetails().getExpiryDate(), DependencyProvider.getMerchantHelper().getCustomerId());
            LogUtility.d("previous state", String.valueOf(enrollmentPreviousState));
            if (processTransactionInfo == null || processTransactionInfo.getBody() == null || processTransactionInfo.getBody().getOneClickInfo() == null) {
                LogUtility.d("visa", "single click token not saved");
            } else {
                Gson gson = new Gson();
                LogUtility.d("visa", "single click token saved");
                setOneClickToken(context, cardDetails, gson.toJson(processTransactionInfo.getBody().getOneClickInfo()));
            }
            boolean enrollmentCurrentState = DependencyProvider.getVisaHelper().isEnrollmentSucess(paymentInstrument.getCardDetails().getFirstSixDigit(), paymentInstrument.getCardDetails().getLastFourDigit(), paymentInstrument.getCardDetails().getExpiryDate(), DependencyProvider.getMerchantHelper().getCustomerId());
            LogUtility.d("current state", String.valueOf(enrollmentCurrentState));
            oneClickResponse = PayUtility.getOneClickInfoResponse(enrollmentPreviousState, enrollmentCurrentState, isVisaSingleClickFlow(), false);

            handlePaymentTransaction(processTransactionInfo);
            return;
        }
        BankForm bankForm = processTransactionInfo.getBody().getBankForm();
        // The amount event goes out only in the app-invoke flow and only when the bank form shows
        // an amount.
        if (bankForm != null && bankForm.getDisplayField() != null && bankForm.getDisplayField().getAmount() != null && DependencyProvider.getPaytmHelper() != null && DependencyProvider.getPaytmHelper().isAppInvokeFlow()) {
            DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("transaction_amount", bankForm.getDisplayField().getAmount()));
        }
        // Falls back to the redirect page unless the page type is "direct" in any letter case and
        // at least one direct form exists.
        if (bankForm == null || !DIRECT.equalsIgnoreCase(bankForm.getPageType()) || bankForm.getDirectForms() == null || bankForm.getDirectForms().isEmpty()) {
            handleInDirectPagesResponse(processTransactionInfo, proceedButtonView);
            return;
        }
        hidePaymentProgressbar(proceedButtonView);
        enableUiInteraction();
        paymentInstrument.setGaFlowType("Native_Plus_Direct");
        Intent intent = new Intent();
        intent.putExtra("processTransactionInfo", processTransactionInfo);
        intent.putExtra("paytm_assist_parameters", assistParams);
        intent.putExtra("Recharge_Payment_info",paymentInstrument);

        // openNativePlus returns true when it took the intent; on false the same response goes to
        // the redirect handling. Progress is already hidden and the UI unlocked at that point.
        if (DependencyProvider.getFlowNavigator().openNativePlus(intent, context)) {
            return;
        }
        handleInDirectPagesResponse(processTransactionInfo, proceedButtonView);
    }

    /**
     * All four conditions must hold to hand the raw response to the host and send the kill
     * broadcast; otherwise cards follow the same bank-form handling as NB and UPI collect.
     */
    private void handleCardTypeTransaction(ProcessTransactionInfo processTransactionInfo, View proceedButtonView) {
        if (isCardPTCInfoRequired && DependencyProvider.getCallbackListener() != null && !DependencyProvider.getMerchantHelper().getIsPTCCallbackUrlNull() && processTransactionInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("processTransactionInfo", processTransactionInfo);
            DependencyProvider.getCallbackListener().onProcessTransactionResponse(bundle);
            PayUtility.sendKillBroadcast(context);
        } else {
            handleBankTypeTransaction(processTransactionInfo, proceedButtonView);
        }
    }

    /**
     * Three outcomes. With resultInfo present, the error code and message are logged, and a retry
     * flag of true unlocks the UI and passes message, code and this processor to the host's
     * onPaymentFailed, or finishes with the txnInfo and retry set when the host is not an
     * ActivityInteractor. Without retry, a failure event is sent and the SDK finishes with
     * TXN_FAILURE/UNKNOWN, or the txnInfo goes to the callback URL first. A null response, body or
     * resultInfo ends with NETWORK_OR_TIMEOUT_ERROR.
     */
    private void handleErrorResponse( @Nullable final ProcessTransactionInfo processTransactionInfo, final View proceedButtonView) {
        HashMap<String, String> paramMap = new HashMap<>();
        if (processTransactionInfo != null && processTransactionInfo.getBody() != null && processTransactionInfo.getBody().getResultInfo() != null) {
            paramMap.put("errorCode", processTransactionInfo.getBody().getResultCode());
            paramMap.put("errorMsg", processTransactionInfo.getBody().getResultMsg());
            if (DependencyProvider.getEventLogger() != null){
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "pay_clicked_error", paramMap);
            }
            // getRetry is a Boolean; the null check keeps unboxing from throwing, and null counts
            // as no retry.
            if (processTransactionInfo.getBody().getResultInfo().getRetry() != null && processTransactionInfo.getBody().getResultInfo().getRetry()) {
                if (DependencyProvider.getPaytmHelper() != null) {
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("pay_clicked_error", paymentInstrument.getGaPaymentMethod(), processTransactionInfo.getBody().getResultInfo().getResultMsg()));
                }
                hidePaymentProgressbar(proceedButtonView);
                enableUiInteraction();
                if (context instanceof ActivityInteractor) {
                    ((ActivityInteractor) context).onPaymentFailed(processTransactionInfo.getBody().getResultInfo().getResultMsg(), processTransactionInfo.getBody().getResultInfo().getResultCode(), this);
                } else {
                    Gson gson = new Gson();
                    PayUtility.finishSdk(((Activity)context),gson.toJson(processTransactionInfo.getBody().getTxnInfo()), true, processTransactionInfo.getBody().getResultInfo().getResultMsg());
                }
            } else {
                if (DependencyProvider.getPaytmHelper() != null) {
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("", "pay_complete", paymentInstrument.getGaPaymentMethod(), paymentInstrument.getGaPaymentMode(), paymentInstrument.getGaFlowType(), "Failed"));
                }
                if (processTransactionInfo.getBody().getTxnInfo() == null) {
                    hidePaymentProgressbar(proceedButtonView);
                    enableUiInteraction();
                    PayUtility.finishSdk(((Activity)context),null, null, "TXN_FAILURE", "UNKNOWN");
                } else {
                    Gson gson = new Gson();
                    postDataOnCallBack(processTransactionInfo, gson.toJson(processTransactionInfo.getBody().getTxnInfo()));
                }
            }
        } else {
            // Every case without resultInfo is reported to analytics with the reason label
            // "timeout".
            hidePaymentProgressbar(proceedButtonView);
            enableUiInteraction();
            paramMap.put("paymentOptionType", paymentInstrument.getGaPaymentMethod());
            if (DependencyProvider.getEventLogger() != null){
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "pay_clicked_error", paramMap);
            }
            if (DependencyProvider.getPaytmHelper() != null) {
                DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("pay_clicked_error", paymentInstrument.getGaPaymentMethod(), "timeout"));
            }
            PayUtility.finishSdk(((Activity)context),null, null, "TXN_FAILURE", "NETWORK_OR_TIMEOUT_ERROR");
        }
    }

    /**
     * Expects the body and bank form to be non-null, as both callers check. A missing redirect
     * form becomes an error. With a listener, addPayFragment is deferred until the listener calls
     * the callback; returning null is the Unit value the Function0 signature needs.
     */
    private void handleInDirectPagesResponse(final ProcessTransactionInfo processTransactionInfo, final View proceedButtonView) {
        if (processTransactionInfo.getBody().getBankForm().getRedirectForm() == null) {
            handleErrorResponse(processTransactionInfo, proceedButtonView);
        } else if (listener != null) {
            listener.redirect(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    addPayFragment(processTransactionInfo);
                    return null;
                }
            });
        } else {
            addPayFragment(processTransactionInfo);
        }
    }

    /**
     * The analytics event reports "Success" even when txnInfo is missing; that case finishes as
     * PENDING/UNKNOWN, and otherwise the txnInfo JSON goes through postDataOnCallBack.
     */
    private void handlePaymentTransaction(ProcessTransactionInfo processTransactionInfo) {
        if (DependencyProvider.getPaytmHelper() != null) {
            DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("", "pay_complete", paymentInstrument.getGaPaymentMethod(), paymentInstrument.getGaPaymentMode(), paymentInstrument.getGaFlowType(), "Success"));
        }
        if (processTransactionInfo == null || processTransactionInfo.getBody() == null || processTransactionInfo.getBody().getTxnInfo() == null) {
            finishSDK(null, "PENDING", "UNKNOWN");
        } else {
            Gson gson = new Gson();
            postDataOnCallBack(processTransactionInfo, gson.toJson(processTransactionInfo.getBody().getTxnInfo()));
        }
    }

    /**
     * Progress is hidden and the UI unlocked before anything else, since on success the deep link
     * is handed to transactionProcessorListener rather than finishing here. Without deep link info
     * the error path runs and onIntentFlowComplete is still sent.
     */
    private void handleUpiIntentTransaction(ProcessTransactionInfo processTransactionInfo, View proceedButtonView) {
        enableUiInteraction();
        hidePaymentProgressbar(proceedButtonView);
        if (processTransactionInfo == null || processTransactionInfo.getBody() == null || processTransactionInfo.getBody().getDeepLinkInfo() == null) {
            handleErrorResponse(processTransactionInfo, proceedButtonView);
            if (transactionProcessorListener != null) {
                transactionProcessorListener.onIntentFlowComplete();
            }
            return;
        }
        if (transactionProcessorListener != null) {
            transactionProcessorListener.onProcessTransactionResponse(processTransactionInfo.getBody().getDeepLinkInfo());
        }
    }

    /**
     * txnInfo is read as a map only when it is one; the unchecked cast can still fail on a
     * non-string RESPCODE value, which is caught and sent as a crash log. A RESPCODE in the listed
     * set makes the host disable the chosen UPI option, and the general error handling runs in
     * every case.
     */
    private void handleUpiPushErrorResponse(@Nullable ProcessTransactionInfo processTransactionInfo, View view) {
        String resultStatus = null;
        if (processTransactionInfo != null && processTransactionInfo.getBody() != null && processTransactionInfo.getBody().getTxnInfo() != null && processTransactionInfo.getBody().getTxnInfo() instanceof Map<?, ?>) {
            try {
                Map<String, String> map = (Map<String, String>) processTransactionInfo.getBody().getTxnInfo();
                resultStatus = map.get("RESPCODE");
            } catch (Exception ex) {
                if (DependencyProvider.getEventLogger() != null) {
                    DependencyProvider.getEventLogger().sendCrashLogs("com.solnofen.customuisdk.data", "handleUpiPushErrorResponse", ex);
                }
            }
        }
        if (resultStatus != null && (resultStatus.equalsIgnoreCase("202") || resultStatus.equalsIgnoreCase("372") || resultStatus.equalsIgnoreCase("196") || resultStatus.equalsIgnoreCase("196"))) {
            if (context instanceof ActivityInteractor) {
                ((ActivityInteractor) context).disableSelectedUpiPayOption(resultStatus);
            }
        }
        handleErrorResponse(processTransactionInfo, view);
    }

    /**
     * Also dismisses the listener's sheet, so each caller that hides progress closes the sheet
     * too.
     */
    private void hidePaymentProgressbar(View proceedButtonView) {
        dismissSheet();
        if (DependencyProvider.getPaytmHelper() != null) {
            DependencyProvider.getPaytmHelper().hideProgressBar(proceedButtonView);
        }
    }

    /**
     * Same condition that chooses the enrollment lookup in handleProcessTransaction; it tells the
     * pay page whether it is a one-click flow.
     */
    private boolean isVisaSingleClickFlow() {
        return isVisaSingleClickEnabled && isNativeJsonFlowEnabled();
    }

    /**
     * The network is checked again because the one-click lookup can run between startTransaction's
     * check and this call. Offline, the UI locked by startTransaction is unlocked and the request
     * is dropped. The response callback dispatches on paymentType; a type not listed in the switch
     * reaches no handler.
     */
    private void makeProcessTransactionRequest(final String paymentType, String pgRequest, final View proceedButtonView) throws JSONException {
        if (!DependencyProvider.getUtilitiesHelper().isNetworkAvailable(context)) {
            hidePaymentProgressbar(proceedButtonView);
            if (context instanceof ActivityInteractor) {
                ((ActivityInteractor) context).enableUiInteraction();
            }
            DependencyProvider.getUtilitiesHelper().showNoInternetDialog(context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            return;
        }
        showPaymentProgressbar(proceedButtonView);
        if (context instanceof ActivityInteractor) {
            ((ActivityInteractor) context).disableUiInteraction();
        }
        PaymentRepository.Companion.getInstance(this.context.getApplicationContext()).fetchProcessTransactionInfo(pgRequest, new PaymentMethodDataSource.Callback<ProcessTransactionInfo>() {
            @Override
            public void onResponse(ProcessTransactionInfo response) {
                switch (paymentType) {
                    case "UPI_INTENT":
                        handleUpiIntentTransaction(response, proceedButtonView);
                        return;
                    case "COD":
                    case "UPI_PUSH":
                    case "WALLET":
                    case "POSTPAID":
                    case "GIFT_VOUCHER":
                        handlePaymentTransaction(response);
                        return;
                    case "PPB":
                    case "NB":
                    case "UPI_COLLECT":
                        handleBankTypeTransaction(response, proceedButtonView);
                        return;
                    case "CARD":
                        handleCardTypeTransaction(response, proceedButtonView);
                        return;
                }
            }

            // UPI push errors get option-disabling handling only when the helper reports that the
            // context is its own app; all other errors go to handleErrorResponse.
            public void onErrorResponse(@Nullable VolleyError error, ProcessTransactionInfo response) {
                if ("UPI_PUSH".equals(paymentType) && DependencyProvider.getPaytmHelper() != null && DependencyProvider.getPaytmHelper().isPaytmApp(context)) {
                    handleUpiPushErrorResponse(response, proceedButtonView);
                } else {
                    handleErrorResponse(response, proceedButtonView);
                }
            }
        });
    }

    /**
     * Either spelling of the callback URL counts. With both empty the SDK finishes at once;
     * otherwise the response is posted first and the SDK finishes with the same data whether the
     * post succeeds or fails.
     */
    private void postDataOnCallBack(final ProcessTransactionInfo processTransactionInfo, final String data) {
        if (processTransactionInfo == null || processTransactionInfo.getBody() == null || (TextUtils.isEmpty(processTransactionInfo.getBody().getCallBackUrl()) && TextUtils.isEmpty(processTransactionInfo.getBody().getCallbackUrl()))) {
            finishSDK(data, null, null);
        } else {
            PaymentRepository.Companion.getInstance(context.getApplicationContext()).postDataOnCallBack(processTransactionInfo, new PaymentMethodDataSource.Callback<Object>() {
                @Override
                public void onResponse(@Nullable Object response) {
                    finishSDK(data, null, null);
                }

                public void onErrorResponse(@Nullable VolleyError error, @Nullable Object response) {
                    finishSDK(data, null, null);
                }
            });
        }
    }

    /**
     * Stores the token under the same four keys that getVSCEnrollmentData and the enrollment
     * checks use, so a later payment with this card can find it.
     */
    private void setOneClickToken(Context context, CardData cardDetails, String oneClickToken) {
        DependencyProvider.getVisaHelper().setEnrollmentData(cardDetails.getFirstSixDigit(), cardDetails.getLastFourDigit(), cardDetails.getExpiryDate(), DependencyProvider.getMerchantHelper().getCustomerId(), oneClickToken);
    }

    private void showPaymentProgressbar(View proceedButtonView) {
        if (DependencyProvider.getPaytmHelper() != null) {
            DependencyProvider.getPaytmHelper().showPaymentProgressBar(proceedButtonView);
        }
    }

    /**
     * Risk data goes to one of two places. Without a PG params map, the piped risk string is put
     * into the JSON body under the key, replacing any value there, and a JSON error leaves the
     * body as it was. With a map, any existing value is appended after a pipe: holder "a|b" and
     * existing "c" give "a|b|c".
     */
    private void updatePGParamsWithRiskInfo() {
        if (paymentInstrument.getmPGParams() == null) {
            try {
                JSONObject jsonObject = new JSONObject(paymentInstrument.getRequestBody());
                jsonObject.put(getRiskInfoKey(), RiskExtendedInfoHolder.INSTANCE.getPipedRiskParams());
                paymentInstrument.setRequestBody(jsonObject.toString());
            } catch (JSONException e) {
                LogUtility.printStackTrace(e);
            }
            return;
        }
        String pipedRiskParams = RiskExtendedInfoHolder.INSTANCE.getPipedRiskParams();
        if (!TextUtils.isEmpty((CharSequence) paymentInstrument.getmPGParams().get(getRiskInfoKey()))) {
            pipedRiskParams = pipedRiskParams + "|" + (String) paymentInstrument.getmPGParams().get(getRiskInfoKey());
        }
        paymentInstrument.getmPGParams().put(getRiskInfoKey(), pipedRiskParams);
    }

    /**
     * False when no helper is registered, which sends the flow down the pay-activity branch and
     * turns off the one-click lookup.
     */
    public boolean isNativeJsonFlowEnabled() {
        return DependencyProvider.getPaytmHelper() != null && DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported();
    }

    /**
     * Returns the same flag as isVisaSingleClickEnabled.
     */
    public boolean isOnClickFlow() {
        return isVisaSingleClickEnabled;
    }

    public boolean isRepeatTransaction() {
        return isRepeatTransaction;
    }

    public boolean isVisaSingleClickEnabled() {
        return isVisaSingleClickEnabled;
    }

    /**
     * Polls UPI status by mId. Replies go through handlePaymentTransaction and
     * handleErrorResponse, so they finish the SDK the same way a process-transaction reply does.
     * Offline it only shows the dialog and leaves progress and UI state as they were.
     */
    public void makeTransactionStatusRequest(String mId, final View proceedButtonView) {
        if (DependencyProvider.getUtilitiesHelper() != null && !DependencyProvider.getUtilitiesHelper().isNetworkAvailable(context)) {
            DependencyProvider.getUtilitiesHelper().showNoInternetDialog(context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            PaymentRepository.Companion.getInstance(context).makeUpiTransactionStatusRequest(mId, new PaymentMethodDataSource.Callback<ProcessTransactionInfo>() {
                @Override
                public void onResponse(@Nullable ProcessTransactionInfo response) {
                    handlePaymentTransaction(response);
                }

                public void onErrorResponse(@Nullable VolleyError error, @Nullable ProcessTransactionInfo response) {
                    handleErrorResponse(response, proceedButtonView);
                }
            });
        }
    }

    public void setAssistParams(PaytmAssistParams assistParams) {
        this.assistParams = assistParams;
    }

    public void setCardDetails(CardData cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setCardPTCInfoRequired(boolean cardPTCInfoRequired) {
        isCardPTCInfoRequired = cardPTCInfoRequired;
    }

    public void setCoFTConsentGiven(boolean coFTConsentGiven) {
        isCoFTConsentGiven = coFTConsentGiven;
    }

    public void setEligibleForCoFT(boolean eligibleForCoFT) {
        isEligibleForCoFT = eligibleForCoFT;
    }

    public void setRepeatTransaction(boolean repeatTransaction) {
        isRepeatTransaction = repeatTransaction;
    }

    /**
     * Read in handleBankTypeTransaction: when true the bank form is never shown, and the
     * interceptor, if any, decides what follows.
     */
    public void setSkipBankForm(Boolean skipBankForm) {
        this.skipBankForm = skipBankForm;
    }

    public void setTransactionProcessorListener(TransactionProcessorListener transactionProcessorListener) {
        this.transactionProcessorListener = transactionProcessorListener;
    }

    /**
     * This listener also receives sheet dismissal on every progress hide and can defer the
     * redirect page.
     */
    public void setTranscationListener(TranscationListener listener) {
        this.listener = listener;
    }

    /**
     * Receives every bank-type response as JSON and, with skipBankForm, replaces the default SDK
     * finish.
     */
    public void setUPICollectInterceptor(UPICollectInterceptor collectInterceptor) {
        this.collectInterceptor = collectInterceptor;
    }

    /**
     * Takes effect only when native JSON requests are supported; it then turns on the enrollment
     * lookup before each request.
     */
    public void setVisaSingleClickEnabled(boolean oneClickEnabled) {
        isVisaSingleClickEnabled = oneClickEnabled;
    }
}
