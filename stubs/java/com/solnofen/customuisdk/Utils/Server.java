// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.Utils;

/** The payments servers the SDK can talk to. */
public enum Server {
    PRODUCTION("https://securegw.paytm.in"),
    STAGING("https://securegw-stage.paytm.in");

    private final String baseUrl;

    Server(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
