// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk;

import com.solnofen.customuisdk.app.CardProcessTransactionListener;
import com.solnofen.customuisdk.app.PaytmSDKCallbackListener;
import com.solnofen.customuisdk.base.OneClickTransactionInfo;

import java.util.HashMap;
import java.util.UUID;

/** Process-wide state of one SDK payment session: listeners, request id and flags. */
public final class DirectPaymentBL {
    private static DirectPaymentBL instance;

    private PaytmSDKCallbackListener callbackListener;
    private CardProcessTransactionListener cardProcessTransactionListener;
    private OneClickTransactionInfo oneClickTranscationListener;
    private String callingBridge;
    private String requestId = "";
    private String paymentFlowAvailable = "NONE";
    private final HashMap<String, Object> gtmStringValues = new HashMap<>();
    private final HashMap<String, Object> extraParamsPTC = new HashMap<>();
    private boolean openingAuto;
    private boolean nativeJsonRequestSupported;
    private boolean ptcCallbackUrlNull = true;
    private boolean loggingEnabled;

    private DirectPaymentBL() {
    }

    public static synchronized DirectPaymentBL getInstance() {
        if (instance == null) instance = new DirectPaymentBL();
        return instance;
    }

    /** Drops the session; the next getInstance starts a fresh one. */
    public void clearInstance() {
        synchronized (DirectPaymentBL.class) {
            instance = null;
        }
    }

    public PaytmSDKCallbackListener getCallbackListener() { return callbackListener; }

    public void setCallbackListener(PaytmSDKCallbackListener listener) { callbackListener = listener; }

    public CardProcessTransactionListener getCardProcessTransactionListener() { return cardProcessTransactionListener; }

    public void setCardProcessTransactionListener(CardProcessTransactionListener listener) { cardProcessTransactionListener = listener; }

    public OneClickTransactionInfo getOneClickTranscationListener() { return oneClickTranscationListener; }

    public void setOneClickTranscationListener(OneClickTransactionInfo listener) { oneClickTranscationListener = listener; }

    public String getCallingBridge() { return callingBridge; }

    public void setCallingBridge(String callingBridge) { this.callingBridge = callingBridge; }

    public void generateRequestId() { requestId = UUID.randomUUID().toString(); }

    public String getRequestId() { return requestId; }

    public String getPaymentFlowAvailable() { return paymentFlowAvailable; }

    public void setPaymentFlowAvailable(String flow) { paymentFlowAvailable = flow; }

    public HashMap<String, Object> getGtmStringValues() { return gtmStringValues; }

    public HashMap<String, Object> getExtraParamsPTC() { return extraParamsPTC; }

    public boolean isOpeningAuto() { return openingAuto; }

    public void setOpeningAuto(boolean openingAuto) { this.openingAuto = openingAuto; }

    public boolean isNativeJsonRequestSupported() { return nativeJsonRequestSupported; }

    public boolean isPTCCallbackUrlNull() { return ptcCallbackUrlNull; }

    public void setPTCCallbackUrlNull(boolean value) { ptcCallbackUrlNull = value; }

    public boolean isLoggingEnabled() { return loggingEnabled; }

    public void setLoggingEnabled(boolean loggingEnabled) { this.loggingEnabled = loggingEnabled; }
}
