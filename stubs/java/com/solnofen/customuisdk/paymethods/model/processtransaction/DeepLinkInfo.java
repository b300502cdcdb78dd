// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.paymethods.model.processtransaction;

import java.io.Serializable;

/** The UPI-intent part of a process-transaction answer. */
public class DeepLinkInfo implements Serializable {
    private String deepLink;
    private String orderId;

    public String getDeepLink() { return deepLink; }

    public String getOrderId() { return orderId; }
}
