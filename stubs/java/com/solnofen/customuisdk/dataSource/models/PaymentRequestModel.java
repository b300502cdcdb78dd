// Stand-in for the payments SDK's base payment request (the SDK is not in the repo).
package com.solnofen.customuisdk.dataSource.models;

public class PaymentRequestModel {
    private final String paymentFlow;

    public PaymentRequestModel(String paymentFlow) {
        this.paymentFlow = paymentFlow;
    }

    public String getPaymentFlow() {
        return paymentFlow;
    }
}
