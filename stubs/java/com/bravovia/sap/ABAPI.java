// Stand-in for the Bravovia SIM-binding SDK's entry point (com.bravovia.sap.ABAPI). The in-tree
// copy (src/main/java/com/bravovia/sap/ABAPI.java) stays out of the build: it needs the SDK's
// vendor packages (strings, config, auth, logging, processing, util), which are not in the tree,
// and it hides its strings behind the SDK's decoder, which is not written here. This stand-in keeps
// the request builder's checks; no SIM binding is made: a submitted request is answered on the main
// thread with AS310 (the SDK could not reach its server), and logout only drops the stored request.
package com.bravovia.sap;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ABAPI {
    /** The result a submitted request gets: no SIM binding can be made here. */
    public static final String RESULT_NOT_REACHABLE = "AS310";

    private Request lastRequest;

    public static class Request {
        public RequestData data;

        public Request(RequestData data) {
            this.data = data;
        }
    }

    public static final class RequestData {
        public ORC callback;
        public String merchantId;
        public String authFlow;
        public String transactionId;
        public String signature;
        public String purpose;
        public String extraData;
        public boolean autoAuth;
        public boolean rememberDevice;
        public int requestCode = -1;
    }

    public static class RequestBuilder {
        public RequestData data;

        public RequestBuilder() {
            data = new RequestData();
        }

        public RequestBuilder setAutoAuth(boolean autoAuthentication) {
            data.autoAuth = autoAuthentication;
            return this;
        }

        public RequestBuilder setAuthFlow(String authFlow) {
            data.authFlow = authFlow;
            return this;
        }

        public RequestBuilder setMerchantId(String merchantId) {
            data.merchantId = merchantId;
            return this;
        }

        public RequestBuilder setCallback(ORC callback) {
            data.callback = callback;
            return this;
        }

        public RequestBuilder setPurpose(String purpose) {
            data.purpose = purpose;
            return this;
        }

        public RequestBuilder setExtraData(String extraData) {
            data.extraData = extraData;
            return this;
        }

        public RequestBuilder setRequestCode(int requestCode) {
            data.requestCode = requestCode;
            return this;
        }

        public RequestBuilder setSignature(String signature) {
            data.signature = signature;
            return this;
        }

        public RequestBuilder setTransactionId(String transactionId) {
            data.transactionId = transactionId;
            return this;
        }

        /** Validates the mandatory data, as the SDK does, and builds the request. */
        public Request build() {
            if (data.callback == null) {
                throw new IllegalArgumentException("Missing mandatory callback argument");
            }
            if (data.merchantId == null || data.merchantId.isEmpty()) {
                throw new IllegalArgumentException("Invalid MerchantID argument");
            }
            if (data.transactionId == null || data.transactionId.isEmpty()) {
                throw new IllegalArgumentException("Invalid TransactionID argument");
            }
            if (data.signature == null || data.signature.isEmpty()) {
                throw new IllegalArgumentException("Invalid signature argument");
            }
            if (data.purpose == null || data.purpose.isEmpty()) {
                throw new IllegalArgumentException("Invalid Purpose argument");
            }
            if (data.extraData == null) {
                data.extraData = "";
            }
            if (data.authFlow == null || data.authFlow.isEmpty()) {
                data.authFlow = "no";
            }
            if (!data.authFlow.equalsIgnoreCase("yes") && !data.authFlow.equalsIgnoreCase("no")) {
                throw new IllegalArgumentException("Invalid auth flow argument value. Only yes or no allowed");
            }
            AApp.getInstance().setListener(data.callback);
            return new Request(data);
        }
    }

    public void submit(final Request request) {
        lastRequest = request;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                request.data.callback.onResult(RESULT_NOT_REACHABLE, new Bundle());
            }
        });
    }

    public void logout() {
        lastRequest = null;
        AApp.getInstance().setListener(null);
    }
}
