// Stand-in for the Cashfree PG SDK (not served): a card payment.
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;

public final class CFCardPayment extends CFPayment {
    private final CFCard card;

    private CFCardPayment(CFSession session, CFCard card) { super(session); this.card = card; }

    public CFCard getCard() { return card; }

    public static final class CFCardPaymentBuilder {
        private CFSession session;
        private CFCard card;

        public CFCardPaymentBuilder setSession(CFSession s) { session = s; return this; }
        public CFCardPaymentBuilder setCard(CFCard c) { card = c; return this; }
        public CFCardPayment build() { return new CFCardPayment(session, card); }
    }
}
