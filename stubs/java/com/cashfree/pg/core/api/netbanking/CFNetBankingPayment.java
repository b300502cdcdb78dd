// Stand-in for the Cashfree PG SDK (not served): a net-banking payment.
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;

public final class CFNetBankingPayment extends CFPayment {
    private final CFNetBanking netBanking;

    private CFNetBankingPayment(CFSession session, CFNetBanking netBanking) { super(session); this.netBanking = netBanking; }

    public CFNetBanking getCfNetBanking() { return netBanking; }

    public static final class CFNetBankingPaymentBuilder {
        private CFSession session;
        private CFNetBanking netBanking;

        public CFNetBankingPaymentBuilder setSession(CFSession s) { session = s; return this; }
        public CFNetBankingPaymentBuilder setCfNetBanking(CFNetBanking n) { netBanking = n; return this; }
        public CFNetBankingPayment build() { return new CFNetBankingPayment(session, netBanking); }
    }
}
