// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.Utils;

import java.io.Serializable;

/** The card a payment is made with, as far as single-click enrollment needs it. */
public class CardData implements Serializable {
    private final String firstSixDigit;
    private final String lastFourDigit;
    private final String expiryDate;

    public CardData(String firstSixDigit, String lastFourDigit, String expiryDate) {
        this.firstSixDigit = firstSixDigit;
        this.lastFourDigit = lastFourDigit;
        this.expiryDate = expiryDate;
    }

    public String getFirstSixDigit() { return firstSixDigit; }

    public String getLastFourDigit() { return lastFourDigit; }

    public String getExpiryDate() { return expiryDate; }
}
