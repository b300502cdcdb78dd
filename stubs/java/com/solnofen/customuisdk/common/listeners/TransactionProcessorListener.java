// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.common.listeners;

import com.solnofen.customuisdk.paymethods.model.processtransaction.DeepLinkInfo;

/** Receives the outcome of a UPI-intent transaction. */
public interface TransactionProcessorListener {
    /** The deep link that opens the chosen UPI app for this transaction. */
    void onProcessTransactionResponse(DeepLinkInfo deepLinkInfo);

    /** The intent flow ended without a deep link. */
    void onIntentFlowComplete();
}
