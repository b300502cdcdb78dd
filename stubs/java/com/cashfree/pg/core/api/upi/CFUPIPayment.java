// Stand-in for the Cashfree PG SDK (not served): a UPI payment.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;

public final class CFUPIPayment extends CFPayment {
    private final CFUPI upi;

    private CFUPIPayment(CFSession session, CFUPI upi) { super(session); this.upi = upi; }

    public CFUPI getCfUPI() { return upi; }

    public static final class CFUPIPaymentBuilder {
        private CFSession session;
        private CFUPI upi;

        public CFUPIPaymentBuilder setSession(CFSession s) { session = s; return this; }
        public CFUPIPaymentBuilder setCfUPI(CFUPI u) { upi = u; return this; }
        public CFUPIPayment build() { return new CFUPIPayment(session, upi); }
    }
}
