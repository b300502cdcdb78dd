// Stand-in for the Cashfree PG SDK (not served): the chosen bank.
package com.cashfree.pg.core.api.netbanking;

public final class CFNetBanking {
    public final int bankCode;

    private CFNetBanking(int bankCode) { this.bankCode = bankCode; }

    public static final class CFNetBankingBuilder {
        private int bankCode;

        public CFNetBankingBuilder setBankCode(int code) { bankCode = code; return this; }
        public CFNetBanking build() { return new CFNetBanking(bankCode); }
    }
}
