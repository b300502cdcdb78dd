// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.paymethods.model;

import java.io.Serializable;

/** What the bank-page assist needs to know about the payment. */
public class PaytmAssistParams implements Serializable {
    private final String bankCode;
    private final String payType;
    private final String cardType;

    public PaytmAssistParams(String bankCode, String payType, String cardType) {
        this.bankCode = bankCode;
        this.payType = payType;
        this.cardType = cardType;
    }

    public String getBankCode() { return bankCode; }

    public String getPayType() { return payType; }

    public String getCardType() { return cardType; }
}
