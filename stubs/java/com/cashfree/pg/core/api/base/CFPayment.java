// Stand-in for the Cashfree PG SDK (not served): what every payment carries, its session.
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

public abstract class CFPayment {
    private final CFSession session;

    protected CFPayment(CFSession session) { this.session = session; }

    public CFSession getSession() { return session; }
}
