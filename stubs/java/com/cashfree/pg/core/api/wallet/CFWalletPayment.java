// Stand-in for the Cashfree PG SDK (not served): a wallet payment.
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;

public final class CFWalletPayment extends CFPayment {
    private final CFWallet wallet;

    private CFWalletPayment(CFSession session, CFWallet wallet) { super(session); this.wallet = wallet; }

    public CFWallet getCfWallet() { return wallet; }

    public static final class CFWalletPaymentBuilder {
        private CFSession session;
        private CFWallet wallet;

        public CFWalletPaymentBuilder setSession(CFSession s) { session = s; return this; }
        public CFWalletPaymentBuilder setCfWallet(CFWallet w) { wallet = w; return this; }
        public CFWalletPayment build() { return new CFWalletPayment(session, wallet); }
    }
}
