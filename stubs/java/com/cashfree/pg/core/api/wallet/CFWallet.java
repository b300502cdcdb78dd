// Stand-in for the Cashfree PG SDK (not served): wallet provider and phone.
package com.cashfree.pg.core.api.wallet;

public final class CFWallet {
    public final String provider, phone;

    private CFWallet(String provider, String phone) { this.provider = provider; this.phone = phone; }

    public static final class CFWalletBuilder {
        private String provider, phone;

        public CFWalletBuilder setProvider(String p) { provider = p; return this; }
        public CFWalletBuilder setPhone(String p) { phone = p; return this; }
        public CFWallet build() { return new CFWallet(provider, phone); }
    }
}
