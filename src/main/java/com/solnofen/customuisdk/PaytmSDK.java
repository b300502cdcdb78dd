// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk;

import android.app.Application;
import android.content.Context;

import com.solnofen.customuisdk.app.PaytmSDKCallbackListener;

/** The merchant-facing SDK object: set up once per app with init, then one per order. */
public class PaytmSDK extends BasePaytmSDK {

    public PaytmSDK(Builder builder) {
        super(builder);
    }

    /** Registers the SDK's default helpers with the application context. */
    public static void init(Application application) {
        initializeDataLayerParent(application);
    }

    public static class Builder extends BaseBuilder {
        public Builder(Context context, String mid, String orderId, String txnToken, double amount,
                       PaytmSDKCallbackListener callbackListener) {
            super(context, mid, orderId, txnToken, amount, callbackListener);
        }

        @Override
        public PaytmSDK build() {
            return new PaytmSDK(this);
        }
    }
}
