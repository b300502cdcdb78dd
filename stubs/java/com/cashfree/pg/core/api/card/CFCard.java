// Stand-in for the Cashfree PG SDK (not served): card details.
package com.cashfree.pg.core.api.card;

public final class CFCard {
    public final String cardHolderName, cardNumber, cardExpiryMonth, cardExpiryYear, cvv;

    private CFCard(CFCardBuilder b) {
        cardHolderName = b.cardHolderName; cardNumber = b.cardNumber; cardExpiryMonth = b.cardExpiryMonth;
        cardExpiryYear = b.cardExpiryYear; cvv = b.cvv;
    }

    public static final class CFCardBuilder {
        private String cardHolderName, cardNumber, cardExpiryMonth, cardExpiryYear, cvv;

        public CFCardBuilder setCardHolderName(String v) { cardHolderName = v; return this; }
        public CFCardBuilder setCardNumber(String v) { cardNumber = v; return this; }
        public CFCardBuilder setCardExpiryMonth(String v) { cardExpiryMonth = v; return this; }
        public CFCardBuilder setCardExpiryYear(String v) { cardExpiryYear = v; return this; }
        public CFCardBuilder setCVV(String v) { cvv = v; return this; }
        public CFCard build() { return new CFCard(this); }
    }
}
