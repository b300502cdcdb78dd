// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk;

/** The merchant's parameters for the current payment (mid, order, token, amount, flags). */
public final class MerchantBL {
    private static MerchantBL instance;

    private String mid;
    private String orderId;
    private String token;
    private String amount = "0";
    private String clientId;
    private String mobileNumber;
    private String merchantCallbackUrl;
    private String authentication;
    private String ssoToken;
    private boolean aoaEnabled;
    private boolean appInvoke;
    private boolean transparentAppInvoke;
    private boolean paytmAssistEnabled;

    private MerchantBL() {
    }

    public static synchronized MerchantBL getMerchantInstance() {
        if (instance == null) instance = new MerchantBL();
        return instance;
    }

    public void clearInstance() {
        synchronized (MerchantBL.class) {
            instance = null;
        }
    }

    /** Token flow: the order was created with a transaction token. */
    public void setParseData(String txnToken, boolean appInvoke, double amount, String orderId, String mid, String clientId) {
        this.token = txnToken;
        this.appInvoke = appInvoke;
        this.amount = String.valueOf(amount);
        this.orderId = orderId;
        this.mid = mid;
        this.clientId = clientId;
    }

    /** Tokenless flow: only amount and merchant are known. */
    public void setParseData(double amount, String mid, String orderId, String clientId) {
        this.amount = String.valueOf(amount);
        this.mid = mid;
        this.orderId = orderId;
        this.clientId = clientId;
    }

    public String getMid() { return mid; }

    public void setMid(String mid) { this.mid = mid; }

    public String getOrderId() { return orderId; }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public String getToken() { return token; }

    public void setTxnToken(String token) { this.token = token; }

    public String getAmount() { return amount; }

    public void setAmount(String amount) { this.amount = amount; }

    public String getClientId() { return clientId; }

    public void setClientId(String clientId) { this.clientId = clientId; }

    public String getMobileNumber() { return mobileNumber; }

    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }

    public String getMerchantCallbackUrl() { return merchantCallbackUrl; }

    public void setMerchantCallbackUrl(String url) { merchantCallbackUrl = url; }

    public String getAuthentication() { return authentication; }

    public String getSsoToken() { return ssoToken; }

    public boolean isAoaEnabled() { return aoaEnabled; }

    public boolean isAppInvoke() { return appInvoke; }

    public boolean isTransparentAppInvoke() { return transparentAppInvoke; }

    public boolean isPaytmAssistEnabled() { return paytmAssistEnabled; }

    public void setPaytmAssistEnabled(boolean enabled) { paytmAssistEnabled = enabled; }
}
