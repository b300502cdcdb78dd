// Stand-in for the Cashfree PG SDK (not served): no payment is made; every payment answers unpaid unless a test sets payForTest.
package com.cashfree.pg.core.api;

import android.content.Context;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public final class CFCorePaymentGatewayService {
    private static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();
    /** Only a test sets this: the next payments are reported paid. */
    public static volatile boolean payForTest = false;

    private CFCorePaymentGatewayService() {}

    private CFCheckoutResponseCallback callback;

    public static CFCorePaymentGatewayService getInstance() { return INSTANCE; }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) { this.callback = callback; }

    public void doPayment(Context context, CFPayment payment) {
        CFCheckoutResponseCallback cb = callback;
        if (cb == null) return;
        String orderId = payment.getSession() == null ? null : payment.getSession().getOrderId();
        if (payForTest) {
            cb.onPaymentVerify(orderId);
        } else {
            cb.onPaymentFailure(new CFErrorResponse("payment_not_served", "Payment gateway not available"), orderId);
        }
    }
}
