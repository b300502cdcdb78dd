// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served: no store, so every purchase answers unpaid.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        private PurchaseState() {}
    }

    private Purchase() {}

    public int getPurchaseState() {
        return 0;
    }

    public String getPurchaseToken() {
        return "";
    }

    public String getPackageName() {
        return "";
    }

    public List<String> getProducts() {
        return Collections.emptyList();
    }

    public boolean isAcknowledged() {
        return false;
    }
}
