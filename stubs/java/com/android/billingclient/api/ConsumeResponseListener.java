// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served: no store, so every purchase answers unpaid.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
