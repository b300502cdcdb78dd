// Stand-in for the Cashfree PG SDK (not served): UPI details (mode and UPI id or app package).
package com.cashfree.pg.core.api.upi;

public final class CFUPI {
    public enum Mode { INTENT, COLLECT }

    public final Mode mode;
    public final String upiId;

    private CFUPI(Mode mode, String upiId) { this.mode = mode; this.upiId = upiId; }

    public static final class CFUPIBuilder {
        private Mode mode = Mode.INTENT;
        private String upiId;

        public CFUPIBuilder setMode(Mode m) { mode = m; return this; }
        public CFUPIBuilder setUPIID(String id) { upiId = id; return this; }
        public CFUPI build() { return new CFUPI(mode, upiId); }
    }
}
