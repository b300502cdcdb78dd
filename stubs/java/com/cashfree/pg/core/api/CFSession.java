// Stand-in for the Cashfree PG SDK (not served): a payment session (environment, session id, order id).
package com.cashfree.pg.core.api;

public final class CFSession {
    public enum Environment { PRODUCTION, SANDBOX }

    private final Environment environment;
    private final String paymentSessionID;
    private final String orderId;

    private CFSession(Environment environment, String paymentSessionID, String orderId) {
        this.environment = environment;
        this.paymentSessionID = paymentSessionID;
        this.orderId = orderId;
    }

    public Environment getEnvironment() { return environment; }
    public String getPaymentSessionID() { return paymentSessionID; }
    public String getOrderId() { return orderId; }

    public static final class CFSessionBuilder {
        private Environment environment = Environment.SANDBOX;
        private String paymentSessionID;
        private String orderId;

        public CFSessionBuilder setEnvironment(Environment environment) { this.environment = environment; return this; }
        public CFSessionBuilder setPaymentSessionID(String id) { this.paymentSessionID = id; return this; }
        public CFSessionBuilder setOrderId(String orderId) { this.orderId = orderId; return this; }
        public CFSession build() { return new CFSession(environment, paymentSessionID, orderId); }
    }
}
