// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.transaction;

import com.solnofen.customuisdk.Utils.CardData;

import java.io.Serializable;
import java.util.HashMap;

/** One payment request: its body or PG params, the card and the analytics labels. */
public class PaymentInstrument implements Serializable {
    private String requestBody;
    private HashMap<String, Object> mPGParams;
    private CardData cardDetails;
    private String oneClickInfo;
    private String gaPaymentMethod;
    private String gaPaymentMode;
    private String gaFlowType;

    public String getRequestBody() { return requestBody; }

    public void setRequestBody(String requestBody) { this.requestBody = requestBody; }

    public HashMap<String, Object> getmPGParams() { return mPGParams; }

    public CardData getCardDetails() { return cardDetails; }

    public void setCardDetails(CardData cardDetails) { this.cardDetails = cardDetails; }

    public void setOneClickInfo(String oneClickInfo) { this.oneClickInfo = oneClickInfo; }

    public String getGaPaymentMethod() { return gaPaymentMethod; }

    public String getGaPaymentMode() { return gaPaymentMode; }

    public String getGaFlowType() { return gaFlowType; }

    public void setGaFlowType(String gaFlowType) { this.gaFlowType = gaFlowType; }
}
